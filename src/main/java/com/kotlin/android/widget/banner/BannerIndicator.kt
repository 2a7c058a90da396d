/*
 * Sets the contract between Banner and its page indicator. The banner places the view from
 * getView, positioned by params, and forwards ViewPager2 scroll, selection and scroll-state
 * callbacks along with page-count updates.
 */
package com.kotlin.android.widget.banner

import android.view.View
import android.widget.RelativeLayout

/**
 * [Banner] 的页码指示器
 */
interface BannerIndicator {

    /**
     * 加到 [Banner] 中时的位置；为 null 时放在底部居中
     */
    val params: RelativeLayout.LayoutParams?

    fun getView(): View

    /**
     * 页数或当前页变化时调用
     */
    fun initIndicatorCount(pagerCount: Int, selectedPage: Int)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
