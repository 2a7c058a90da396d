package com.kotlin.android.home.ui.home.topbar

/**
 * A page whose scrolling drives the home top bar: [getScrollOffset] is how far its content is
 * scrolled. A host that holds the top bar (the home page) hears the offsets its pages report
 * through [onScrollOffsetChanged].
 */
interface TopBarHost {

    fun getScrollOffset(): Int

    fun onScrollOffsetChanged(offset: Int) {
    }
}
