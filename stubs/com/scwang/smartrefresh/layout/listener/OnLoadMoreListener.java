// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The v1 load-more listener; the v2 layout calls it through the v2 method. */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
