// Stand-in for IRecyclerView (com.aspsine.irecyclerview, not served): a RecyclerView with pull-to-refresh, header and
// footer views and a load-more footer, under the readable and the minified names the code calls.
package com.aspsine.irecyclerview;

import androidx.recyclerview.widget.RecyclerView;

/** Told of every scroll, with the distances. */
public interface OnIScrollListener {
    void a(RecyclerView recyclerView, int dx, int dy);
}
