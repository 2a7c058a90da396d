/*
 * Lets the user pick one of three buy-request filter modes. The chosen mode is kept in state, and
 * only the matching view is marked selected. A tap selects a mode and reports it to the action.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.card.monopoly.databinding.ViewAucFiltertBinding

/**
 * 求购筛选方式：卡片（1）、道具卡（2）、套装（3），点中一项即选中并回调其值
 */
class AuctionCardFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAucFiltertBinding.inflate(LayoutInflater.from(context), this, true)
    private val items = listOf(
        1L to binding.cardView,
        2L to binding.toolsView,
        3L to binding.suitView
    )
    private var action: ((Long) -> Unit)? = null

    var state: Long = 1L
        private set

    init {
        items.forEach { (mode, view) ->
            view.setOnClickListener { setState(mode, true) }
        }
        // The initial selection of mode 1 is silent; taps always notify.
        setState(1L, false)
    }

    fun setAction(action: (Long) -> Unit) {
        this.action = action
    }

    /**
     * 选中 [mode]；[notify] 为 true 时回调
     */
    fun setState(mode: Long, notify: Boolean) {
        state = mode
        // A mode outside 1 to 3 leaves no view selected but is still stored in state.
        items.forEach { (m, view) -> view.isSelected = m == mode }
        if (notify) {
            action?.invoke(mode)
        }
    }
}
