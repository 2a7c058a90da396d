/*
 * Fades the detail header's toolbar in as the app bar collapses. Each offset change turns the
 * scrolled fraction into alpha for the toolbar background and the name text. Halfway through, it
 * swaps both icon images to other drawables.
 */
package com.kotlin.android.home.ui.toplist

import com.google.android.material.appbar.AppBarLayout
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.LayoutToplistDetailHeadBinding

class HeaderOffsetListener(val binding: LayoutToplistDetailHeadBinding) : AppBarLayout.OnOffsetChangedListener {
    /**
     * Low 24 bits all set, so with an alpha byte placed above them the toolbar colour is always
     * white, differing only in opacity.
     */
    val rgbMask = 0x00FFFFFF
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarLayout.let {
            val totalScrollRange = it.totalScrollRange
            // The offset is negative while collapsing, so its absolute value is clamped into
            // 0..totalScrollRange.
            val absOffset = kotlin.math.abs(verticalOffset).coerceIn(0, totalScrollRange)
            val scrollPercent = absOffset.toFloat() / totalScrollRange
            // Example: offset -100 with a range of 200 gives 0.5, so alpha is (255 × 0.5).toInt()
            // = 127 and barColor is 0x7FFFFFFF.
            val alpha = (0xFF * scrollPercent).toInt()
            val barColor = (alpha shl 24) or rgbMask

            binding.toolbarLayout.setBackgroundColor(barColor)

            // 根据当前滚动比例动态调整图片和背景的可见性
            if (scrollPercent < 0.5) {
                // 小于5成的透明度
                binding.backgroundImage.setImageResource(R.drawable.ic_back_light)
                binding.coverImage.setImageResource(R.drawable.ic_more_light)
                binding.backgroundImage.alpha = 1f
                binding.coverImage.alpha = 1f
            } else {
                // 大于5成的透明度
                binding.backgroundImage.setImageResource(R.drawable.icon_back)
                binding.coverImage.setImageResource(R.drawable.ic_ver_more)
                binding.backgroundImage.alpha = scrollPercent
                binding.coverImage.alpha = scrollPercent
            }
            binding.nameText.alpha = scrollPercent
        }
    }
}
