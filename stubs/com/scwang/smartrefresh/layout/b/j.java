// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.b;

/** The refresh layout as the minified v1 code names it; it is the v2 layout. */
public interface j extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
