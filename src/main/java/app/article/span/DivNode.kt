/*
 * Stands for a div element that adds nothing to rich text; parse emits the "div" tag with its
 * class and contenteditable attributes.
 */
package app.article.span

import android.text.SpannableStringBuilder
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

class DivNode(val element: Element) : ArticleNode {

    /**
     * Held only on this node and never written to element; the empty buildSpan does not read it.
     */
    var clazz: String? = null

    var editable: String? = null

    /**
     * Empty body, so neither the div nor its child items add text or spans.
     */
    override fun buildSpan(ssb: SpannableStringBuilder) {
    }

    companion object {
        fun parse(parser: XmlPullParser, sb: StringBuilder) {
            startItemWithAttributes(parser, sb, "div", "class" to "clazz", "contenteditable" to "editable")
        }
    }
}
