package com.kotlin.android.card.monopoly.widget.user

import android.content.Context
import android.util.AttributeSet

/**
 * 主页面顶部的用户栏，同 [com.kotlin.android.card.monopoly.widget.UserView]
 */
class UserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.kotlin.android.card.monopoly.widget.UserView(context, attrs, defStyleAttr)
