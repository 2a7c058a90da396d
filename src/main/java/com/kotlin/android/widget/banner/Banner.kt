/*
 * Hosts a full-size ViewPager2 and, while auto-paging is on and the view is attached, moves it
 * forward one page every 3000 ms, wrapping from the last page to the first. The pager's
 * page-change callbacks and the adapter's data changes both go to an optional BannerIndicator. The
 * indicator is re-sent the page count and current page whenever the adapter, the indicator or the
 * data changes. restartPolling is the one place that cancels and reschedules the timer, and
 * setPolling, setAdapter and attaching all call it.
 */
package com.kotlin.android.widget.banner

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 轮播：[ViewPager2] 翻页，[setPolling] 为 true 时每 [interval] 毫秒自动翻到下一页（末页后回到首页），
 * [setIndicator] 设置页码指示器。
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private var indicator: BannerIndicator? = null
    private var polling = true
    private val interval = 3000L

    private val pollTask = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1) {
                // The modulo wraps, e.g. with 4 pages it goes from page 3 to page 0. With 0 or 1
                // pages the pager doesn't move, but the task still reschedules.
                pager.currentItem = (pager.currentItem + 1) % count
            }
            // The task reposts itself unconditionally, so the loop runs until restartPolling or
            // onDetachedFromWindow removes it.
            postDelayed(this, interval)
        }
    }

    /**
     * Only whole-data changes, insertions and removals refresh the indicator. Item-range changes
     * and moves leave it as it is.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshIndicator()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshIndicator()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshIndicator()
    }

    init {
        addView(pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator?.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * 是否自动轮播
     */
    fun setPolling(polling: Boolean) {
        this.polling = polling
        restartPolling()
    }

    /**
     * [addToBanner] 为 true 时把指示器的 View 加到轮播上（位置见 [BannerIndicator.params]），
     * 否则指示器留在布局中原来的位置
     */
    fun setIndicator(indicator: BannerIndicator, addToBanner: Boolean = true) {
        // The old indicator's view is removed only when the new one is being added to the banner.
        // When addToBanner is false, the old view stays where it is.
        this.indicator?.takeIf { addToBanner }?.getView()?.let { removeView(it) }
        this.indicator = indicator
        if (addToBanner) {
            // Without custom params the indicator sits at the bottom, horizontally centered.
            val params = indicator.params ?: LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(ALIGN_PARENT_BOTTOM)
                addRule(CENTER_HORIZONTAL)
            }
            addView(indicator.getView(), params)
        }
        // The new indicator is synced with the current page count and position right away.
        refreshIndicator()
    }

    /**
     * 按 [radius]（像素）裁出圆角
     */
    fun setRoundCorners(radius: Float): Banner {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Clipping is turned on only for a positive radius. For 0 or less, the outline provider is
        // still set but nothing is clipped.
        clipToOutline = radius > 0f
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Unregistering from the previous adapter first stops its data changes from refreshing
        // this banner's indicator.
        pager.adapter?.unregisterAdapterDataObserver(dataObserver)
        pager.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        refreshIndicator()
        restartPolling()
    }

    private fun refreshIndicator() {
        indicator?.initIndicatorCount(pager.adapter?.itemCount ?: 0, pager.currentItem)
    }

    private fun restartPolling() {
        removeCallbacks(pollTask)
        // Polling starts only while the view is attached; otherwise onAttachedToWindow schedules
        // it later.
        if (polling && isAttachedToWindow) {
            postDelayed(pollTask, interval)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartPolling()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before detaching keeps a pending page turn from running on a detached view.
        removeCallbacks(pollTask)
        super.onDetachedFromWindow()
    }
}
