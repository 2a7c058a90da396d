/*
 * Extends a top-bar host with a bar style chosen per host.
 */
package com.kotlin.android.home.ui.home.topbar

/**
 * 首页的一页：除滚动距离外，还按顶栏所在的 [TopBarHost] 给出顶栏的样子
 */
interface TopBarStyleProvider : TopBarHost {

    fun getTopBarStyle(host: TopBarHost): TopBarStyle
}
