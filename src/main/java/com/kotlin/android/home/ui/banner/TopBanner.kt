/*
 * Sets up a Banner with the hero adapter, an indicator centred at the bottom, and optional
 * polling. It also gives a bottom-to-top gradient that a view can use as a shadow.
 */
package com.kotlin.android.home.ui.banner

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.kotlin.android.widget.banner.Banner

/**
 * 首页顶部 banner：[HomeHeroBannerAdapter] 的页面与 [HomeHeroBannerIndicator]，点击交出被点的一页；
 * [autoPlay] 为 false 时不自动轮播
 */
fun Banner.bindTopBanner(
    items: List<BannerItem2>,
    onItemClick: (BannerItem2) -> Unit,
    autoPlay: Boolean = true
) {
    // The adapter reports a HomeJumpVo, so the page is found by identity against each item's
    // jumpVo. Items without a jump each have their own empty HomeJumpVo, so they still match. A
    // jump that matches no item calls nothing.
    setAdapter(
        HomeHeroBannerAdapter(
            items,
            onItemClick = { jump -> items.firstOrNull { it.jumpVo === jump }?.let(onItemClick) },
            onFirstPage = null,
            crossfade = false
        )
    )
    val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addRule(RelativeLayout.CENTER_HORIZONTAL)
    }
    setIndicator(HomeHeroBannerIndicator(context, params))
    setPolling(autoPlay)
}

/**
 * banner 底部的阴影：自下而上由半透明黑渐变到透明
 */
object BannerShadow {

    fun setup(view: View) {
        view.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(0x33000000, 0x00000000)
        )
    }
}
