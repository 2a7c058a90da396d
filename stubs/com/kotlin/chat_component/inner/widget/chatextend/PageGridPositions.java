// Stand-in for the Easemob chat UI kit's page-grid interface (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): where a position falls in a paged grid, as HorizontalPageLayoutManager answers it.
package com.kotlin.chat_component.inner.widget.chatextend;

public interface PageGridPositions {
    boolean isLastInPage(int position);

    boolean isLastInRow(int position);

    boolean isInLastRow(int position);
}
