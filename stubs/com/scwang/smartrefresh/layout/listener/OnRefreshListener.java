// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The v1 refresh listener; the v2 layout calls it through the v2 method. */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
