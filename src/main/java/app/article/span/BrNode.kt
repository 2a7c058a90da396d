/*
 * Turns a line-break element into rich text and XML: buildSpan appends newlines, and parse emits
 * the "br" tag with no attribute pairs.
 */
package app.article.span

import android.text.SpannableStringBuilder
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

class BrNode(val element: Element) : ArticleNode {

    override fun buildSpan(ssb: SpannableStringBuilder) {
        // Always two newlines, so each break leaves an empty line in the output.
        ssb.append("\n\n")
    }

    companion object {
        fun parse(parser: XmlPullParser, sb: StringBuilder) {
            startItemWithAttributes(parser, sb, "br")
        }
    }
}
