/*
 * Stands for a source element that adds no rich text; parse emits the "source" tag with its src
 * and type attributes.
 */
package app.article.span

import android.text.SpannableStringBuilder
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

class SourceNode(val element: Element) : ArticleNode {

    /**
     * Empty body, so the node neither appends characters nor sets spans in the shared builder.
     */
    override fun buildSpan(ssb: SpannableStringBuilder) {

    }

    companion object {
        fun parse(parser: XmlPullParser, sb: StringBuilder) {
            startItemWithAttributes(parser, sb, "source", "src" to "src", "type" to "type")
        }
    }
}
