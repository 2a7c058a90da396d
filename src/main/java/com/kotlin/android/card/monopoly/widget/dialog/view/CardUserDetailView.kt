/*
 * An overlay container that starts hidden and hides itself when tapped; a caller makes it visible.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 用户详情浮层，默认隐藏，点击隐藏
 */
class CardUserDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnClickListener { visibility = GONE }
        visibility = GONE
    }
}
