package com.kotlin.android.publish.component.widget.article.xml.entity

import android.text.SpannableStringBuilder
import app.article.span.AnchorNode
import app.article.span.ArticleNode
import app.article.span.BrNode
import app.article.span.DivNode
import app.article.span.EmNode
import app.article.span.FigcaptionNode
import app.article.span.FigureNode
import app.article.span.SourceNode
import com.kotlin.android.app.data.ProguardRule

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
     * 按标签交给对应的节点生成文字样式；文本节点追加文字，其他标签只生成子节点
     */
    override fun buildSpan(ssb: SpannableStringBuilder) {
        when (tag) {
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
