/*
 * Shows a prompt for digging up a limit box; it starts hidden, a caller makes it visible, and the
 * inflated close button hides it again.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.card.monopoly.databinding.ViewDigLimitBoxBinding

/**
 * 挖到限量宝箱的提示，点关闭隐藏
 */
class DigLimitBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDigLimitBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hides the whole overlay, not only the close button.
        binding.closeView.setOnClickListener { visibility = GONE }
        visibility = GONE
    }
}
