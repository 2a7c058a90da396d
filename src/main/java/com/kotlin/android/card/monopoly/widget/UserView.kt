package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 页面顶部的用户栏
 */
class UserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
