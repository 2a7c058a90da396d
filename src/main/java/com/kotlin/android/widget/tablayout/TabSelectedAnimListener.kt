/*
 * Highlights the selected tab by scaling it to 1.285 and bolding its mTabTextView, and returns the
 * previously selected tab to scale 1 and normal weight. selectedPosition remembers which tab to
 * undo. Tab 0 is highlighted by a posted call because no selection callback fires for the first
 * page. Scroll callbacks are ignored.
 */
package com.kotlin.android.widget.tablayout

import android.graphics.Typeface
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.widget.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * 选中/未选中 效果
 */
class TabSelectedAnimListener(private val tabLayout: SmartTabLayout) : ViewPager.OnPageChangeListener {

    /**
     * Starts at 0, so the initial highlight assumes the pager opens on the first page.
     */
    private var selectedPosition = 0

    init {
        tabLayout.post { reselectCurrent() }
    }

    private fun reselectCurrent() {
        animateTab(selectedPosition, true)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Old tab first, then new: reselecting the same position still ends selected.
        animateTab(selectedPosition, false)
        animateTab(position, true)
        selectedPosition = position
    }

    private fun animateTab(position: Int, selected: Boolean) {
        // Skipped when getTabAt gives null, as for a position with no tab.
        tabLayout.getTabAt(position)?.let {
            // 放大、缩小
            var scale: Float = 1.0f
            if (selected) scale = 1.285f
            // The 200 ms animation starts from the current scale, so quick successive selections
            // blend.
            it.animate().scaleX(scale).scaleY(scale).setDuration(200).start()

            // tab 字体加粗
            val tabTextView = it.findViewById<TextView>(R.id.mTabTextView)
            tabTextView?.let {
                if (selected) {
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }


    }
}
