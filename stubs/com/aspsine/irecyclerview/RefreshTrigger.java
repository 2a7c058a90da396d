// Stand-in for IRecyclerView (com.aspsine.irecyclerview, not served): a RecyclerView with pull-to-refresh, header and
// footer views and a load-more footer, under the readable and the minified names the code calls.
package com.aspsine.irecyclerview;

/** A refresh header view that implements this is told how the pull goes. */
public interface RefreshTrigger {
    /** A pull starts. */
    void onStart();

    /** The header is pulled; over: pulled far enough that letting go refreshes. */
    void onMove(boolean over);

    /** The refresh runs. */
    void onRefresh();

    /** The refresh ended. */
    void onComplete();
}
