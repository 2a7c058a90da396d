package com.kotlin.android.community.ui.person.center.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 个人主页头部的简介区（可展开的文字），布局中以 text_info 出现
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
