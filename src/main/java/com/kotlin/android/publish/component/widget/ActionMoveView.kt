package com.kotlin.android.publish.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 发布卡片上的操作按钮（布局 view_publish_*_card 里声明）
 */
class ActionMoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
