package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页导航: the tabs of a home page. A tab is a web page ([TabNav.redirectType] 2, [TabNav.h5Url])
 * or one of the app's pages ([TabNav.appPageCode] 1 推荐, 2 原创, 3 TA说, 4 种草).
 */
data class HomeTabNavList(
    val tabList: List<TabNav> = emptyList()
) : ProguardRule {

    data class TabNav(
        val name: String? = null,
        val tips: String? = null,
        val redirectType: Long = 0L,
        val h5Url: String? = null,
        val appPageCode: Long = 0L
    ) : ProguardRule

    companion object {
        /**
         * The tabs shown when the server gives none: the app's four home pages.
         */
        @JvmStatic
        fun getDefaultNavList(): HomeTabNavList = HomeTabNavList(
            listOf(
                TabNav(name = "推荐", appPageCode = 1L),
                TabNav(name = "原创", appPageCode = 2L),
                TabNav(name = "TA说", appPageCode = 3L),
                TabNav(name = "种草", appPageCode = 4L)
            )
        )
    }
}
