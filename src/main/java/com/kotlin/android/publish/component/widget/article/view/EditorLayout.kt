package com.kotlin.android.publish.component.widget.article.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import app.publish.html.ParagraphTag

/**
 * 编辑器正文：一个文本段落
 */
class EditorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = EditText(context)

    init {
        orientation = VERTICAL
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * 正文（html 段落）
     */
    val body: String
        get() = "${ParagraphTag.openTag()}${textView.text}${ParagraphTag.closeTag}"
}
