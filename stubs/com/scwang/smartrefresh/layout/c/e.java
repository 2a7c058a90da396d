// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.c;

/** Refresh and load more in one, as the minified v1 code names it. */
public interface e extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, d, b_2 {
}
