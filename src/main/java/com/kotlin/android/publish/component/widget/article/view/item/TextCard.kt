package com.kotlin.android.publish.component.widget.article.view.item

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 文字卡片：编辑器里的一段文字
 */
class TextCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
