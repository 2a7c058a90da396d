/*
 * Holds a title and content and renders them as one SpannableStringBuilder for
 * SpannableBodyHolder, placing the content between AnchorTag.openTag(title) and
 * AnchorTag.closeTag.
 */
package app.message

import android.text.SpannableStringBuilder
import app.publish.html.AnchorTag
import app.spannable.SpannableBodyHolder

class SpannableMessage : SpannableBodyHolder {
    private var title: CharSequence = ""
    private var content: CharSequence = ""

    fun getContent(): CharSequence = content

    fun getTitle(): CharSequence = title

    fun setContent(content: CharSequence) {
        this.content = content
    }

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    override fun getBody(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // An empty title yields an empty body and drops the content; each call builds a fresh
            // builder.
            if (title.isNotEmpty()) {
                append(AnchorTag.openTag(title))
                append(content)
                append(AnchorTag.closeTag)
            }
        }
    }
}
