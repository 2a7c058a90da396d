/*
 * Wraps a text run in span markup carrying its color, font size and style, adding strong and em
 * tags when bold or italic are set, and returns the result as a builder.
 */
package com.kotlin.android.publish.component.widget.article.content.text

import android.text.SpannableStringBuilder

import com.kotlin.android.publish.component.widget.article.sytle.TextColor
import com.kotlin.android.publish.component.widget.article.sytle.TextFontSize
import com.kotlin.android.publish.component.widget.article.sytle.TextStyle

import app.publish.html.EmTags
import app.publish.html.SpanTags
import app.publish.html.StrongTags
import app.spannable.SpannableBodyHolder

class StyledTextContent : SpannableBodyHolder {

    var style: TextStyle? = null
    var bold: Boolean = false
    var italic: Boolean = false
    var color: TextColor = TextColor.BLACK
    var fontSize: TextFontSize = TextFontSize.STANDARD
    var text: CharSequence = ""

    /**
     * Each call builds a new builder, so field changes made between calls appear in the next
     * result.
     */
    override fun getBody(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(SpanTags.instance.openTag(color, fontSize, style, null))
        if (bold) {
            builder.append(StrongTags.instance.openTag())
        }
        if (italic) {
            builder.append(EmTags.instance.openTag())
        }
        builder.append(text)
        // Tags close in reverse order of opening so they nest: with bold and italic set, the
        // output is span, strong, em, text, then em, strong and span closing.
        if (italic) {
            builder.append(EmTags.instance.closeTag())
        }
        if (bold) {
            builder.append(StrongTags.instance.closeTag())
        }

        builder.append(SpanTags.instance.closeTag())

        return builder
    }
}
