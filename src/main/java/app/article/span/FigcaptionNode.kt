/*
 * Stands for a figcaption element whose rendering is empty; parse emits the "figcaption" tag with
 * no attributes.
 */
package app.article.span

import android.text.SpannableStringBuilder
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

class FigcaptionNode(val element: Element) : ArticleNode {

    /**
     * Child items are not visited, so caption text never reaches the spanned output.
     */
    override fun buildSpan(ssb: SpannableStringBuilder) {

    }

    companion object {
        fun parse(parser: XmlPullParser, sb: StringBuilder) {
            startItemWithAttributes(parser, sb, "figcaption")
        }
    }
}
