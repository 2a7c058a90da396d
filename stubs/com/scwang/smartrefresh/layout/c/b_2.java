// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.j;

/** The v1 load-more listener (OnLoadMoreListener) as the minified v1 code names it: a(layout) is called to load more. */
public interface b_2 extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        a((j) refreshLayout);
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        a((j) refreshLayout);
    }

    default void a(j refreshLayout) {
        a((RefreshLayout) refreshLayout);
    }

    default void a(RefreshLayout refreshLayout) {
    }
}
