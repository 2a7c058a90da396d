/*
 * Holds an unstyled run of paragraph text and returns it as a new SpannableStringBuilder on each
 * getBody call.
 */
package com.kotlin.android.publish.component.widget.article.content.text

import android.text.SpannableStringBuilder
import app.spannable.SpannableBodyHolder

/**
 * 段落里不带样式的一段文字
 */
class PlainTextContent : SpannableBodyHolder {

    var text: CharSequence = ""

    override fun getBody() = SpannableStringBuilder(text)
}
