// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.j;

/** The v1 refresh listener (OnRefreshListener) as the minified v1 code names it: b(layout) is called to refresh. */
public interface d extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        b((j) refreshLayout);
    }

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        b((j) refreshLayout);
    }

    default void b(j refreshLayout) {
        b((RefreshLayout) refreshLayout);
    }

    default void b(RefreshLayout refreshLayout) {
    }
}
