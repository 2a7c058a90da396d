package com.kotlin.android.publish.component.widget.article.label

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 帖子编辑页底部的PK观点选项
 */
class EditorPKOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
