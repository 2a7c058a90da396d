// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.constant;

/** The v1 names of the layout states; getState() answers the v2 states these stand for. */
public final class RefreshState {
    public static final com.scwang.smart.refresh.layout.constant.RefreshState None =
            com.scwang.smart.refresh.layout.constant.RefreshState.None;
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Refreshing =
            com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Loading =
            com.scwang.smart.refresh.layout.constant.RefreshState.Loading;

    private RefreshState() {
    }
}
