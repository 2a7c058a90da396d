/*
 * Shows a buff description overlay that starts hidden; a caller shows it by changing its
 * visibility, and tapping the inflated buffView hides the whole overlay again.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.card.monopoly.databinding.ViewBuffDetailBinding

/**
 * 道具效果（buff）说明，点击隐藏
 */
class BuffDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBuffDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hides this whole view, not just buffView.
        binding.buffView.setOnClickListener { visibility = GONE }
        visibility = GONE
    }
}
