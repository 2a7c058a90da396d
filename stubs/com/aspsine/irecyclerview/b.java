// Stand-in for IRecyclerView (com.aspsine.irecyclerview, not served): a RecyclerView with pull-to-refresh, header and
// footer views and a load-more footer, under the readable and the minified names the code calls.
package com.aspsine.irecyclerview;

/** Told when the refresh header starts to be pulled. */
public interface b {
    void a();
}
