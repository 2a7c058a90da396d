/*
 * Renders emphasis as italic text. buildSpan lets each child item append itself to the shared
 * builder and then styles the appended range with an italic StyleSpan. parse emits the "em" tag
 * without attributes.
 */
package app.article.span

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

class EmNode(val element: Element) : ArticleNode {

    override fun buildSpan(ssb: SpannableStringBuilder) {
        // With null or empty items, start equals end and the span has zero length. Text inserted
        // later at the start offset joins the italic range, but text at the end does not.
        val start = ssb.length
        element.items?.forEach { it.buildSpan(ssb) }
        val end = ssb.length
        ssb.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    companion object {
        fun parse(parser: XmlPullParser, sb: StringBuilder) {
            startItemWithAttributes(parser, sb, "em")
        }
    }
}
