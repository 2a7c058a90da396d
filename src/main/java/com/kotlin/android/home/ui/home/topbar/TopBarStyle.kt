/*
 * Holds the top bar's look and derives it either from how far the page has scrolled or from the
 * header image it covers.
 */
package com.kotlin.android.home.ui.home.topbar

/**
 * 首页顶栏的样子：白底的不透明度（0 透明，1 全白）与是否用深色的字和图标
 */
data class TopBarStyle(
    val backgroundAlpha: Float,
    val darkContent: Boolean
) {
    companion object {

        /**
         * 随页面滚动：滚过顶栏高度 [topBarHeight] 时全白；高度未知（0）时滚动即全白
         */
        fun fromScrollOffset(scrollOffset: Int, topBarHeight: Int): TopBarStyle {
            // With a bar height of 100, an offset of 30 gives alpha 0.3 and light content, and an
            // offset of 70 gives 0.7 and dark content.
            val alpha = if (topBarHeight <= 0) {
                if (scrollOffset > 0) 1f else 0f
            } else {
                (scrollOffset.toFloat() / topBarHeight).coerceIn(0f, 1f)
            }
            return TopBarStyle(alpha, alpha >= 0.5f)
        }

        /**
         * 顶栏还压在头图上（[overlap] 为头图之后的区块离顶栏底部的距离，像素）：透明底、浅色字
         */
        fun fromOverlap(overlap: Float): TopBarStyle = TopBarStyle(0f, false)
    }
}
