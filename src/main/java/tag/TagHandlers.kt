/*
 * Tag handlers for the editor's XML parser, each appending JSON to a shared StringBuilder.
 * TextTagHandler writes a text node itself, separating it from an earlier sibling with a comma.
 * The other handlers pass a tag name and pairs of XML attribute to JSON key to
 * startItemWithAttributes.
 */
package tag

import com.kotlin.android.publish.component.widget.article.xml.appendKeyValue
import com.kotlin.android.publish.component.widget.article.xml.startItemWithAttributes
import org.xmlpull.v1.XmlPullParser

/**
 * 编辑器解析器（XmlParser）的标签处理：把标签写成 json 节点，标签节点的 items 留给结束标签关闭
 */
object TextTagHandler {
    /** 文本节点：{"text":"..."}（开始标签本身没有文字，不写） */
    fun handle(parser: XmlPullParser, sb: StringBuilder) {
        // A null parser text writes nothing.
        val text = parser.text ?: return
        // A comma goes in only when the last character is not an opener or a comma, e.g. after a
        // sibling's closing brace.
        if (!sb.endsWith("{") && !sb.endsWith("[") && !sb.endsWith(",")) sb.append(",")
        sb.append("{")
        sb.appendKeyValue("text", text)
        sb.append("}")
    }
}

object StrongTagHandler {
    fun handle(parser: XmlPullParser, sb: StringBuilder) {
        // Passes no attribute pairs.
        startItemWithAttributes(parser, sb, "strong")
    }
}

object ParagraphTagHandler {
    fun handle(parser: XmlPullParser, sb: StringBuilder) {
        // Each pair maps an XML attribute to its JSON key, so class is written as clazz.
        startItemWithAttributes(parser, sb, "p", "style" to "style", "class" to "clazz", "contenteditable" to "editable")
    }
}

object SpanTagHandler {
    fun handle(parser: XmlPullParser, sb: StringBuilder) {
        startItemWithAttributes(parser, sb, "span", "style" to "style", "class" to "clazz")
    }
}

object ImageTagHandler {
    fun handle(parser: XmlPullParser, sb: StringBuilder) {
        startItemWithAttributes(
            parser, sb, "img", "src" to "src", "data-mt-fileId" to "fileId", "data-mt-format" to "imageFormat",
            "data-mtime-img" to "mTimeImg", "width" to "width", "height" to "height"
        )
    }
}

object VideoTagHandler {
    fun handle(parser: XmlPullParser, sb: StringBuilder) {
        startItemWithAttributes(
            parser, sb, "video", "src" to "src", "poster" to "poster", "controls" to "controls", "width" to "width",
            "height" to "height", "data-video-id" to "videoId", "data-video-type" to "videoType"
        )
    }
}
