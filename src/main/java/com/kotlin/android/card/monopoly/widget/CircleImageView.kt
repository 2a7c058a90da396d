package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 大富翁的圆形头像：即通用的圆形图片
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.kotlin.android.widget.views.CircleImageView(context, attrs, defStyleAttr)
