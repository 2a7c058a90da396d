/*
 * Renders a link as Android rich text. Its four properties read and write straight through to the
 * backing Element. buildSpan renders the children and then links their range, and parse emits the
 * "a" tag with href, target and rel attributes.
 */
package app.article.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

class AnchorNode(val element: Element) : ArticleNode {

    var href: String?
        get() = element.href
        set(value) {
            element.href = value
        }

    var rel: String?
        get() = element.rel
        set(value) {
            element.rel = value
        }

    var target: String?
        get() = element.target
        set(value) {
            element.target = value
        }

    var text: String?
        get() = element.text
        set(value) {
            element.text = value
        }

    override fun buildSpan(ssb: SpannableStringBuilder) {
        // Taken before the children render so the URLSpan covers only their output: a length of 5
        // plus a child appending "link" gives the range 5 to 9.
        val start = ssb.length
        element.items?.forEach { it.buildSpan(ssb) }
        val end = ssb.length
        // A null href keeps the children's text but sets no link.
        href?.let {
            ssb.setSpan(URLSpan(it), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        fun parse(parser: XmlPullParser, sb: StringBuilder) {
            startItemWithAttributes(parser, sb, "a", "href" to "href", "target" to "target", "rel" to "rel")
        }
    }
}
