// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.b;

/** The refresh layout as the minified v1 code names it; it is the v2 layout. */
public interface j extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    /** Whether pull-to-refresh is on for the refresh layouts created from now on (the v2 default initializer). */
    static void a(boolean enableRefresh) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshInitializer(
                (context, layout) -> layout.setEnableRefresh(enableRefresh));
    }
}
