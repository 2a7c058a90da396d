/*
 * The editor body is one EditText plus an html tail. The typed text is html-escaped and wrapped in
 * a single paragraph tag, and any images or links added through addHtml follow it. setBody loads
 * an existing html body as plain text only, so its tags are not restored and the tail is left as
 * it was.
 */
package com.kotlin.android.publish.component.widget.article.view

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import app.publish.html.ParagraphTag

/**
 * 编辑器正文：一个文本段落
 */
class EditorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = EditText(context)

    // 接在文本段落后的 html（图片、链接）
    private val tail = StringBuilder()

    /**
     * Set through setTextCountChange; until then, text changes are not reported.
     */
    private var textCountChange: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // 布局里的 android:hint 给正文输入框
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply {
            // Takes the hint declared on this layout in xml and shows it in the inner input.
            textView.hint = getText(0)
            recycle()
        }
        // Reports the character count after every edit, or 0 when the editable is null.
        textView.doAfterTextChanged { textCountChange?.invoke(it?.length ?: 0) }
    }

    /**
     * 正文（html 段落，文字按 html 转义）
     */
    val body: String
        get() = "${ParagraphTag.openTag()}${TextUtils.htmlEncode(textView.text.toString())}${ParagraphTag.closeTag}$tail"

    var hint: CharSequence?
        get() = textView.hint
        set(value) {
            textView.hint = value
        }

    /**
     * 正文字数变化回调
     */
    fun setTextCountChange(change: (Int) -> Unit) {
        textCountChange = change
    }

    /**
     * 正文始终有一个文本段落：聚焦它
     */
    fun autoAddItemWithText() {
        textView.requestFocus()
    }

    fun clearEditFocus() {
        textView.clearFocus()
    }

    fun addHtml(html: CharSequence) {
        tail.append(html)
    }

    fun addTextCard(text: CharSequence) {
        textView.append(text)
    }

    /**
     * 载入已有正文（html），取其文字
     */
    fun setBody(body: String) {
        // Keeps only the text of the loaded html, trimmed of surrounding whitespace.
        textView.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString().trim())
    }
}
