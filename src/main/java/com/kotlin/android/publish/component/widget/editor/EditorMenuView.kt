package com.kotlin.android.publish.component.widget.editor

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 编辑器菜单栏（布局 act_editor 里声明）
 */
class EditorMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
