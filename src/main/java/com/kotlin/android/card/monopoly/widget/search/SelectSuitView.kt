package com.kotlin.android.card.monopoly.widget.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 用户详情里展示的一个套装位
 */
class SelectSuitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
