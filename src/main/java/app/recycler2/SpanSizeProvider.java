/*
 * Returns how many grid columns an item spans, given the GridLayoutManager and the item's view
 * type and position.
 */
package app.recycler2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {

    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);

}
