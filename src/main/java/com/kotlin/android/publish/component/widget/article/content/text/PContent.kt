/*
 * Builds one paragraph's markup: an open tag carrying alignment and font size, optional em and
 * strong tags around the main text, then each added link or plain-text piece in insertion order,
 * then the close tag. Set the fields and add pieces before reading body, which is rebuilt on every
 * read.
 */
package com.kotlin.android.publish.component.widget.article.content.text

import android.text.SpannableStringBuilder
import app.message.SpannableMessage
import app.publish.html.EmTags
import app.publish.html.ParagraphTag
import app.publish.html.StrongTags
import app.spannable.SpannableBodyHolder
import com.kotlin.android.publish.component.widget.article.sytle.TextAlign
import com.kotlin.android.publish.component.widget.article.sytle.TextFontSize

class PContent : SpannableBodyHolder {

    /**
     * 段落对齐方式
     */
    var align = TextAlign.NONE

    /**
     * 字体大小
     */
    var fontSize = TextFontSize.STANDARD

    /**
     * 是否缩进
     */
    var indent: Boolean? = null

    /**
     * 段落斜体
     */
    var italic = false

    /**
     * 段落粗体
     */
    var bold = false

    /**
     * 段落文本
     */
    var text: CharSequence = String()

    private val contentList by lazy { arrayListOf<SpannableBodyHolder>() }

    override fun getBody() = SpannableStringBuilder().apply {
        // 段落开始
        append(ParagraphTag.openTag(align, fontSize))

        // 斜体开始
        if (italic) {
            append(EmTags.instance.openTag())
        }

        // 粗体开始
        if (bold) {
            append(StrongTags.instance.openTag())
        }

        // 文本
        append(text)

        // 粗体结束
        if (bold) {
            // Strong closes before em so the tags nest: italic plus bold gives em, strong, text,
            // /strong, /em.
            append(StrongTags.instance.closeTag())
        }

        // 斜体结束
        if (italic) {
            append(EmTags.instance.closeTag())
        }

        // 其他
        contentList.forEach {
            // Added pieces sit outside the em/strong wrapper, so paragraph italic or bold does not
            // cover them.
            append(it.body)
        }

        // 段落结束
        append(ParagraphTag.closeTag)
    }

    fun addLink(linkContent: SpannableMessage) {
        contentList.add(linkContent)
    }

    fun addContent(textContent: PlainTextContent) {
        contentList.add(textContent)
    }

    /**
     * Throws NoSuchElementException if no piece has been added yet.
     */
    fun lastContent(): SpannableBodyHolder = contentList.last()
}
