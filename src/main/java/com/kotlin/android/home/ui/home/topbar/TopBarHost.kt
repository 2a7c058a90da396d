package com.kotlin.android.home.ui.home.topbar

/**
 * A page whose scrolling drives the home top bar: [getScrollOffset] is how far its content is
 * scrolled. A host that holds the top bar (the home page) hears the offsets its pages report
 * through [onScrollOffsetChanged], and gives the bar's place ([getTopPaddingPx] above it, its
 * height [getTopBarHeightPx]) to pages that style it.
 */
interface TopBarHost {

    fun getScrollOffset(): Int

    fun onScrollOffsetChanged(offset: Int) {
    }

    fun getTopPaddingPx(): Int = 0

    fun getTopBarHeightPx(): Int = 0

    /** Left edge of the host's tab [index], px; 0 when the host has no tabs there. */
    fun tabStartOffset(index: Int): Int = 0
}
