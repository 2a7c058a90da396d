// Stand-in for IRecyclerView (com.aspsine.irecyclerview, not served): a RecyclerView with pull-to-refresh, header and
// footer views and a load-more footer, under the readable and the minified names the code calls.
package com.aspsine.irecyclerview;

/** The refresh listener as the minified code names it: either onRefresh() or its short name a() is given. */
public interface f extends OnRefreshListener {
    @Override
    default void onRefresh() {
        a();
    }

    default void a() {
    }
}
