// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.b.j;

/** The v1 refresh layout: the v2 one under its v1 name. */
public interface RefreshLayout extends j {
}
