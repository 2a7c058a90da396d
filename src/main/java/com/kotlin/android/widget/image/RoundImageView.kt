package com.kotlin.android.widget.image

import android.content.Context
import android.util.AttributeSet

/**
 * 圆角图片（布局中的名字），即 [com.dravenix.bussiness.ticket.movie.widget.RoundImageView]
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.dravenix.bussiness.ticket.movie.widget.RoundImageView(context, attrs, defStyleAttr)
