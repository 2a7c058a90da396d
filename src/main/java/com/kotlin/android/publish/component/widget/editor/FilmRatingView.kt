package com.kotlin.android.publish.component.widget.editor

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 编辑器影片评分（布局 act_editor 里声明）
 */
class FilmRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
