/*
 * Stands for a figure element that renders nothing into rich text; parse emits the "figure" tag
 * with its class, contenteditable and data-mtime-movie-id attributes.
 */
package app.article.span

import android.text.SpannableStringBuilder
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

class FigureNode(val element: Element) : ArticleNode {

    /**
     * These three values live only on the node, not on element, and buildSpan leaves them unused.
     */
    var clazz: String? = null
    var movieId: String? = null
    var editable: String? = null

    /**
     * Empty, so neither the figure nor its child items contribute text or spans.
     */
    override fun buildSpan(ssb: SpannableStringBuilder) {
    }

    companion object {
        fun parse(parser: XmlPullParser, sb: StringBuilder) {
            startItemWithAttributes(
                parser, sb,
                "figure",
                "class" to "clazz",
                "contenteditable" to "editable",
                "data-mtime-movie-id" to "movieId"
            )
        }
    }
}
