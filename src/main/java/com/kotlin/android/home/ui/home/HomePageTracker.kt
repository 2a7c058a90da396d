/*
 * Sends a page-view event with the page code, but only while the given fragment is visible.
 */
package com.kotlin.android.home.ui.home

import analytics.EventTracker
import androidx.fragment.app.Fragment

/**
 * 首页展示中的页面（页码）埋点；不在显示的页面不上报
 */
object HomePageTracker {
    fun trackPage(page: Fragment, pageCode: Int) {
        if (!page.isVisible) return
        EventTracker.customEvent("Time_APP_pageView", mapOf("Time_APP_pageCode_var" to pageCode.toString()))
    }
}
