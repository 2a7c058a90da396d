/*
 * A node in an article tree: a text node when tag is null, otherwise a tag with attribute fields
 * and child items. getBody writes the tree back to html recursively. isEmpty decides whether a
 * node holds content. buildSpan walks the same tree into a SpannableStringBuilder and hands
 * several tags to node classes. view links the node to its editor card and is transient.
 */
package com.kotlin.android.publish.component.widget.article.xml.entity

import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.article.span.AnchorNode
import app.article.span.ArticleNode
import app.article.span.BrNode
import app.article.span.DivNode
import app.article.span.EmNode
import app.article.span.FigcaptionNode
import app.article.span.FigureNode
import app.article.span.SourceNode
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.publish.component.widget.article.view.item.EditorItem

/**
 * 文章内容节点：[tag] 为空时是文本节点（[text]），否则是带属性的标签，子节点在 [items]
 */
data class Element(
    val tag: String? = null,
    var text: String? = null,
    var clazz: String? = null,
    var style: String? = null,
    var editable: String? = null,
    var movieId: String? = null,
    var type: String? = null,
    var dataV6: String? = null,
    var goodsUrl: String? = null,
    var href: String? = null,
    var target: String? = null,
    var rel: String? = null,
    var src: String? = null,
    var fileId: String? = null,
    var imageFormat: String? = null,
    var mTimeImg: String? = null,
    var controls: String? = null,
    var width: String? = null,
    var height: String? = null,
    var videoId: String? = null,
    var videoType: String? = null,
    var mceFragment: String? = null,
    var poster: String? = null,
    var items: ArrayList<Element>? = null,
    var index: Int = -1
) : ArticleNode, ProguardRule {

    /**
     * 编辑器里显示这个节点的条目（不参与解析与序列化）
     */
    @Transient
    var view: EditorItem? = null

    /**
     * 节点的 html：文本节点为转义后的文字，标签节点写出属性与子节点
     */
    fun getBody(): String {
        if (tag == null) {
            // Text is html-escaped, so a < in the text becomes &lt;; null text gives an empty
            // string.
            return TextUtils.htmlEncode(text ?: "")
        }
        if (tag == "br") {
            // br is self-closing and ignores its attributes and children.
            return "<br/>"
        }
        val sb = StringBuilder("<").append(tag)
        listOf(
            "class" to clazz, "style" to style, "contenteditable" to editable, "data-mtime-movie-id" to movieId,
            "href" to href, "target" to target, "rel" to rel, "src" to src, "type" to type,
            "data-mt-fileId" to fileId, "data-mt-format" to imageFormat, "data-mtime-img" to mTimeImg,
            "poster" to poster, "controls" to controls, "width" to width, "height" to height,
            "data-video-id" to videoId, "data-video-type" to videoType
        ).forEach { (name, value) ->
            if (value != null) {
                // Only non-null attributes are written, in this fixed order and with escaped
                // values; an empty string still writes name="".
                sb.append(" ").append(name).append("=\"").append(TextUtils.htmlEncode(value)).append("\"")
            }
        }
        sb.append(">")
        // Children are written recursively in order; a tag with no items still gets an open and
        // close pair, e.g. <p></p>.
        items?.forEach { sb.append(it.getBody()) }
        return sb.append("</").append(tag).append(">").toString()
    }

    /**
     * 没有内容：空文本，或只含空节点的文字标签（段落、span 等）；图片、视频等媒体标签不为空
     */
    fun isEmpty(): Boolean = when (tag) {
        // A text node is empty when its text is null or "". The text tags p, span, strong, em and
        // a are empty when every child is empty, or when items is null or an empty list. Any other
        // tag, such as img or video, counts as content.
        null -> text.isNullOrEmpty()
        "p", "span", "strong", "em", "a" -> items?.all { it.isEmpty() } ?: true
        else -> false
    }

    /**
     * 按标签交给对应的节点生成文字样式；文本节点追加文字，其他标签只生成子节点
     */
    override fun buildSpan(ssb: SpannableStringBuilder) {
        when (tag) {
            // Text nodes append their text; tags without a case here, such as p or strong, only
            // add their children's spans.
            null -> text?.let(ssb::append)
            "a" -> AnchorNode(this).buildSpan(ssb)
            "em" -> EmNode(this).buildSpan(ssb)
            "br" -> BrNode(this).buildSpan(ssb)
            "div" -> DivNode(this).buildSpan(ssb)
            "figure" -> FigureNode(this).buildSpan(ssb)
            "figcaption" -> FigcaptionNode(this).buildSpan(ssb)
            "source" -> SourceNode(this).buildSpan(ssb)
            else -> items?.forEach { it.buildSpan(ssb) }
        }
    }
}
