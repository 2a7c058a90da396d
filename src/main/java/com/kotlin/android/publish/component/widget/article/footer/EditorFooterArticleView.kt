package com.kotlin.android.publish.component.widget.article.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 编辑器文章底栏（布局 act_editor 里声明）
 */
class EditorFooterArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
