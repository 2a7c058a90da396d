/*
 * A three-option filter bar inflated from a layout: each option is a text plus its surrounding
 * layout, and tapping either one calls select with the option's 1-based number. select recolors
 * the texts and then reports the number to the single stored listener. The first option starts
 * highlighted without notifying anyone.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ViewAuctionFilterBinding
import com.kotlin.android.ktx.ext.core.resolveColor

/**
 * 三项筛选条：点中的一项高亮，并以其序号（从 1 起）回调
 */
class AuctionFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callback whose method receives the 1-based number of the tapped option, 1 to 3.
     */
    interface OnClickFilter {
        fun setOnClickFilter(position: Int)
    }

    /** 同 [OnClickFilter]，回调点中项的序号 */
    interface OnFilterClickListener {
        fun onFilterClick(type: Int)
    }

    private val binding = ViewAuctionFilterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The order here fixes the numbering: current price is 1, fixed price 2, time 3.
     */
    private val items = listOf(
        binding.currentOrderText to binding.currentPriceLayout,
        binding.fixPriceText to binding.fixPriceLayout,
        binding.timeText to binding.timeLayout
    )
    private var listener: OnClickFilter? = null

    init {
        items.forEachIndexed { index, (text, layout) ->
            val click = View.OnClickListener { select(index + 1) }
            text.setOnClickListener(click)
            layout.setOnClickListener(click)
        }
        // Only recolors; the listener is not called for this default.
        highlight(1)
    }

    fun setTextValue(first: String, second: String, third: String) {
        binding.currentOrderText.text = first
        binding.fixPriceText.text = second
        binding.timeText.text = third
    }

    fun setOnClickFilter(listener: OnClickFilter) {
        this.listener = listener
    }

    /**
     * Wraps this listener type into an OnClickFilter, so it replaces any listener set before; only
     * one is held at a time.
     */
    fun setOnClickFilter(listener: OnFilterClickListener) {
        setOnClickFilter(object : OnClickFilter {
            override fun setOnClickFilter(position: Int) = listener.onFilterClick(position)
        })
    }

    /**
     * Highlighting runs before the callback, and tapping the already highlighted option still
     * calls the listener again.
     */
    private fun select(position: Int) {
        highlight(position)
        listener?.setOnClickFilter(position)
    }

    private fun highlight(position: Int) {
        // For position 2 the second text gets color_12c7e9 and the other two color_4e5e73; a
        // position outside 1..3 leaves all three in color_4e5e73.
        items.forEachIndexed { index, (text, _) ->
            text.setTextColor(resolveColor(if (index + 1 == position) R.color.color_12c7e9 else R.color.color_4e5e73))
        }
    }
}
