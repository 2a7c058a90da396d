// Stand-in for IRecyclerView (com.aspsine.irecyclerview, not served): a RecyclerView with pull-to-refresh, header and
// footer views and a load-more footer, under the readable and the minified names the code calls.
package com.aspsine.irecyclerview;

import android.view.View;

public interface OnLoadMoreListener {
    /** Called with the load-more footer view when the list is scrolled to its end. */
    void onLoadMore(View loadMoreView);
}
