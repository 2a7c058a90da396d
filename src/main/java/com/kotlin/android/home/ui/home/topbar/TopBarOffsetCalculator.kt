/*
 * Measures in pixels how far a list item's top edge still sits below the top bar's bottom edge.
 */
package com.kotlin.android.home.ui.home.topbar

import androidx.recyclerview.widget.RecyclerView

/**
 * 头图之后的区块（位置 [sectionIndex]）的顶边离顶栏底边（状态栏 [topPaddingPx] 加顶栏 [topBarHeightPx]）
 * 还有多远，像素；区块已滚过顶栏、不在屏上或没有时为 0
 */
object TopBarOffsetCalculator {

    fun calculate(
        recyclerView: RecyclerView,
        sectionIndex: Int?,
        scrollOffset: Int,
        topPaddingPx: Int,
        topBarHeightPx: Int
    ): Float {
        val index = sectionIndex ?: return 0f
        val sectionView = recyclerView.layoutManager?.findViewByPosition(index) ?: return 0f
        // With top 300, padding 60 and bar 120, the result is 120; a top of 150 would give -30,
        // which is clamped to 0.
        return (sectionView.top - topPaddingPx - topBarHeightPx).coerceAtLeast(0).toFloat()
    }
}
