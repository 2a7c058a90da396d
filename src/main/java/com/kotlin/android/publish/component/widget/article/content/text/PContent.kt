package com.kotlin.android.publish.component.widget.article.content.text

import android.text.SpannableStringBuilder
import span.BoldSpan
import span.ItalicSpan
import span.ParagraphSpan
import com.kotlin.android.publish.component.widget.article.sytle.TextAlign
import com.kotlin.android.publish.component.widget.article.sytle.TextFontSize
import link.LinkContent
import content.TextContent

class PContent : TextContent {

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

    private val contentList by lazy { arrayListOf<TextContent>() }

    override fun build() = SpannableStringBuilder().apply {
        // 段落开始
        append(ParagraphSpan.open(align, fontSize, indent))

        // 斜体开始
        if (italic) {
            append(ItalicSpan.open())
        }

        // 粗体开始
        if (bold) {
            append(BoldSpan.open())
        }

        // 文本
        append(text)

        // 粗体结束
        if (bold) {
            // Closes in reverse order of opening, so the bold markup stays nested inside the
            // italic markup.
            append(BoldSpan.close())
        }

        // 斜体结束
        if (italic) {
            append(ItalicSpan.close())
        }

        // 其他
        contentList.forEach {
            // Added items come after the styled text, inside the paragraph but outside the bold
            // and italic markup, in the order they were added.
            append(it.build())
        }

        // 段落结束
        append(ParagraphSpan.close())
    }

    fun addLink(linkContent: LinkContent) {
        contentList.add(linkContent)
    }

    fun addContent(textContent: PlainTextContent) {
        contentList.add(textContent)
    }

    /**
     * Throws NoSuchElementException if neither addLink nor addContent has been called.
     */
    fun lastContent(): TextContent = contentList.last()
}
