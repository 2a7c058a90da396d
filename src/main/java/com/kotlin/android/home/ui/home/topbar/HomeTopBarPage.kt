/*
 * Lets a home page report its own page code for tracking.
 */
package com.kotlin.android.home.ui.home.topbar

/**
 * 首页的一页：给出自己的页码（埋点用）
 */
interface HomeTopBarPage {
    fun getCurrentPageCode(): Int
}
