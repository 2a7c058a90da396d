/*
 * Converts a styled Android Editable into an article element tree, and hands that tree back for
 * building a new Editable. applySpans reads alignment, font-size, color, underline, strikethrough,
 * bold, italic and link spans into ranges, each tagged with one type bit. buildRuns then cuts the
 * text at range boundaries into sections and ORs together the bits of every range touching each
 * section. appendStyledRun and appendSpan turn each section into one child Element under the root
 * paragraph. The root is shared state: each applySpans call replaces its children, and the element
 * setter swaps in a whole new tree that toEditable2 and setText2 then use.
 */
package com.kotlin.android.publish.component.widget.article.view.entity

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import com.kotlin.android.publish.component.widget.article.sytle.TextAlign
import com.kotlin.android.publish.component.widget.article.sytle.TextColor
import com.kotlin.android.publish.component.widget.article.sytle.TextFontSize
import com.kotlin.android.publish.component.widget.article.xml.entity.Element

class ArticleTextConverter : ElementData {

    /**
     * Initial empty text child, so a fresh converter holds a paragraph with one empty run until
     * spans are applied.
     */
    private var blankElement: Element = Element(
        text = ""
    )

    /**
     * Paragraph node that all runs are appended to; buildRuns clears its items, which also drops
     * blankElement.
     */
    private var root: Element = Element(
        tag = "p",
        items = arrayListOf(blankElement)
    )

    /**
     * Only setText2 writes this; collectSpans and buildRuns read the Editable passed in and never
     * this field.
     */
    var text: CharSequence = ""
        private set

    /**
     * Reads and writes go straight to root, so assigning a new Element changes what later appends,
     * toEditable2 and setText2 operate on.
     */
    override var element: Element
        get() = root
        set(value) {
            root = value
        }

    /**
     * Produces a bare a element with one text child, used when a section's only style bit is the
     * link bit.
     */
    private fun appendLink(text: String, href: String) {
        val aElement = Element(
            "a",
            href = href
        )
        aElement.items = arrayListOf(
            Element(
                text = text
            )
        )
        element.items?.add(aElement)
    }

    // 类型位：1 粗体、2 斜体、4 下划线、8 删除线、16 字号、32 颜色、64 链接
    private fun appendStyledRun(e: SectionRange) {
        // Type is the OR of the bits in the comment above; 0 means unstyled text and exactly 64
        // means a link with no other style, and both skip the span wrapper.
        when (e.type) {
            0 -> {
                appendText(e.text)
            }
            64 -> {
                appendLink(text = e.text, href = e.href)
            }
            else -> {
                var color = ""
                var size = ""
                var underline = ""
                var strikethrough = ""
                var bold = false
                var italic = false
                var link = false
                // Each bit is tested on its own, so a section can carry several styles at once,
                // e.g. type 1|16|64 = 81 yields bold, size and link together.
                if (e.type and 16 == 16) {
                    size = e.size
                }
                if (e.type and 32 == 32) {
                    color = e.color
                }
                if (e.type and 4 == 4) {
                    underline = " underline"
                }
                if (e.type and 8 == 8) {
                    strikethrough = " line-through"
                }
                if (e.type and 1 == 1) {
                    bold = true
                }
                if (e.type and 2 == 2) {
                    italic = true
                }
                if (e.type and 64 == 64) {
                    link = true
                }
                // Underline and strikethrough share one CSS property, so both values are joined,
                // e.g. type 4|8 gives text-decoration: underline line-through; which is appended
                // after the color style.
                val decorations = if (underline.isNotEmpty() || strikethrough.isNotEmpty()) {
                    "text-decoration:${underline}${strikethrough};"
                } else {
                    ""
                }
                appendSpan(
                    style = "${color}${decorations}",
                    size = size,
                    text = e.text,
                    href = e.href,
                    bold = bold,
                    italic = italic,
                    link = link
                )
            }
        }
    }

    /**
     * Always emits one span carrying the style string and the size as its class, then nests
     * strong, then em, then a around the text, leaving out the layers whose flags are false.
     */
    private fun appendSpan(
        style: String = "",
        size: String = "",
        text: String? = null,
        href: String? = null,
        bold: Boolean = false,
        italic: Boolean = false,
        link: Boolean = false
    ) {
        val spanElement = Element(
            tag = "span",
            style = style,
            clazz = size
        )

        if (bold && italic) {
            val strongElement = Element(
                tag = "strong"
            )
            val emElement = Element(
                tag = "em"
            )
            if (link) {
                val aElement = Element(
                    tag = "a",
                    href = href
                )
                aElement.items = arrayListOf(Element(text = text))
                emElement.items = arrayListOf(aElement)
            } else {
                emElement.items = arrayListOf(Element(text = text))
            }
            spanElement.items = arrayListOf(strongElement)
            strongElement.items = arrayListOf(emElement)
        } else if (bold) {
            val strongElement = Element(
                tag = "strong"
            )
            if (link) {
                val aElement = Element(
                    tag = "a",
                    href = href
                )
                aElement.items = arrayListOf(Element(text = text))
                strongElement.items = arrayListOf(aElement)
            } else {
                strongElement.items = arrayListOf(Element(text = text))
            }
            spanElement.items = arrayListOf(strongElement)
        } else if (italic) {
            val emElement = Element(
                tag = "em"
            )
            if (link) {
                val aElement = Element(
                    tag = "a",
                    href = href
                )
                aElement.items = arrayListOf(Element(text = text))
                emElement.items = arrayListOf(aElement)
            } else {
                emElement.items = arrayListOf(Element(text = text))
            }
            spanElement.items = arrayListOf(emElement)
        } else if (link) {
            val aElement = Element(
                tag = "a",
                href = href
            )
            aElement.items = arrayListOf(Element(text = text))
            spanElement.items = arrayListOf(aElement)
        } else {
            spanElement.items = arrayListOf(Element(text = text))
        }

        // Runs are appended in call order, which buildRuns keeps in ascending text position.
        element.items?.add(spanElement)
    }

    private fun appendText(text: String) {
        element.items?.add(Element(text = text))
    }

    /**
     * A null Editable returns early, leaving the existing items unchanged; otherwise each
     * supported span kind becomes a SpanRange and buildRuns rebuilds the children.
     */
    private fun collectSpans(content: Editable?) {
        if (content == null) {
            return
        }

        val length = content.length

        // Each alignment span overwrites the paragraph style, so when there are several, the last
        // one returned decides it.
        content.getSpans(0, length, AlignmentSpan::class.java).forEach {
            element.style = TextAlign.fromAlignment(it.alignment)?.value
        }

        val ranges = arrayListOf<SpanRange>()

        // 读取字号
        content.getSpans(0, length, RelativeSizeSpan::class.java).forEach {
            // A size change with no TextFontSize match still adds a range with an empty class.
            val size = TextFontSize.fromSizeChange(it.sizeChange)?.clazz ?: ""
            ranges.add(
                SpanRange(
                    type = 16,
                    start = content.getSpanStart(it),
                    end = content.getSpanEnd(it),
                    span = it,
                    size = size
                )
            )
        }

        // 读取颜色
        content.getSpans(0, length, ForegroundColorSpan::class.java).forEach {
            val color = TextColor.fromColor(it.foregroundColor)?.style ?: ""
            ranges.add(
                SpanRange(
                    type = 32,
                    start = content.getSpanStart(it),
                    end = content.getSpanEnd(it),
                    span = it,
                    color = color
                )
            )
        }

        // 读取下划线
        content.getSpans(0, length, UnderlineSpan::class.java).forEach {
            ranges.add(
                SpanRange(
                    type = 4,
                    start = content.getSpanStart(it),
                    end = content.getSpanEnd(it),
                    span = it
                )
            )
        }

        // 读取删除线
        content.getSpans(0, length, StrikethroughSpan::class.java).forEach {
            ranges.add(
                SpanRange(
                    type = 8,
                    start = content.getSpanStart(it),
                    end = content.getSpanEnd(it),
                    span = it
                )
            )
        }

        // 读取字体样式
        content.getSpans(0, length, StyleSpan::class.java).forEach {
            // Only plain BOLD and ITALIC add ranges; any other style value, such as
            // Typeface.BOLD_ITALIC, is ignored.
            when (it.style) {
                Typeface.BOLD -> {
                    ranges.add(
                        SpanRange(
                            type = 1,
                            start = content.getSpanStart(it),
                            end = content.getSpanEnd(it),
                            span = it
                        )
                    )
                }
                Typeface.ITALIC -> {
                    ranges.add(
                        SpanRange(
                            type = 2,
                            start = content.getSpanStart(it),
                            end = content.getSpanEnd(it),
                            span = it
                        )
                    )
                }
            }
        }

        // 读取链接
        content.getSpans(0, length, URLSpan::class.java).forEach {
            // A null URL becomes an empty href rather than dropping the range.
            ranges.add(
                SpanRange(
                    type = 64,
                    start = content.getSpanStart(it),
                    end = content.getSpanEnd(it),
                    span = it,
                    href = it.url ?: ""
                )
            )
        }

        buildRuns(content, ranges)

    }

    /**
     * Sections are the gaps between consecutive boundary positions; each gets the OR of the types
     * of the ranges touching it and becomes one run.
     */
    private fun buildRuns(content: Editable, ranges: ArrayList<SpanRange>) {

        val textLength = content.length

        // Children are rebuilt from scratch on every call, so earlier runs, including the blank
        // placeholder, do not survive.
        if (element.items == null) {
            element.items = arrayListOf()
        } else {
            element.items?.clear()
        }

        // 计算所有相关的开始结束位置
        val sections = arrayListOf<SectionRange>()
        val positions = hashSetOf<Int>()

        // Link ranges are collected first so that other boundaries falling inside a link can be
        // left out, which keeps each link text in one section.
        val hrefPositions = hashSetOf<IntRange>()
        ranges.forEach {
            if (it.type == 64) {
                hrefPositions.add(it.start..it.end)
            }
        }

        ranges.forEach {
            val start = it.start
            val end = it.end
            if (hrefPositions.isEmpty()) {
                positions.add(start)
                positions.add(end)
            } else {
                // A boundary is added when it lies outside a link range, checked against each link
                // in turn; with one link 4..8, a bold range 2..6 adds 2 but not 6.
                hrefPositions.forEach { pos ->
                    if (start > pos.last || pos.first > start) {
                        positions.add(start)
                    }
                    if (end > pos.last || pos.first > end) {
                        positions.add(end)
                    }
                }
            }
        }

        // Link ends are added unconditionally, because the check above skipped them as lying
        // inside their own range.
        hrefPositions.forEach {
            positions.add(it.first)
            positions.add(it.last)
        }

        // 0 and the text length close off the first and last sections; the set removes duplicates,
        // so sections are never empty.
        positions.add(0)
        positions.add(textLength)

        val sortedPositions = positions.sorted()

        // Position 0 only opens the first section; e.g. sorted 0,2,4,8,10 gives sections 0-2, 2-4,
        // 4-8 and 8-10.
        sortedPositions.forEach {
            if (it > 0) {
                val lastNodeEndPos = sections.lastOrNull()?.end ?: 0
                val newNode = SectionRange(
                    start = lastNodeEndPos,
                    end = it
                )
                sections.add(newNode)
            }
        }

        // 将所有的 Range 逐个取交集
        sections.forEach { section ->
            val sectionStart = section.start
            val sectionEnd = section.end
            section.text = content.subSequence(sectionStart, sectionEnd).toString()
            // A range matches when it covers the whole section, the section's start, or its end;
            // e.g. bold 2..6 matches section 4-8 because 4 < 6, so that section gets bold plus
            // link, type 65.
            ranges.forEach { range ->
                if (range.start <= sectionStart && sectionEnd <= range.end
                    || range.start <= sectionStart && sectionStart < range.end
                    || range.start < sectionEnd && sectionEnd <= range.end
                ) {
                    // Bits accumulate across ranges, but for size, color and href a later matching
                    // range of the same kind overwrites the earlier value.
                    section.type = section.type or range.type
                    when (range.type) {
                        16 -> {
                            section.size = range.size
                        }
                        32 -> {
                            section.color = range.color
                        }
                        64 -> {
                            section.href = range.href
                        }
                    }
                }
            }
        }

        sections.forEach {
            appendStyledRun(it)
        }

    }

    /**
     * Builds the spans into a new empty builder via the element's buildSpan, so the result
     * reflects the current tree, not the text field.
     */
    fun toEditable2(): Editable? {
        return SpannableStringBuilder().also(element::buildSpan)
    }

    /**
     * Sets the text on the current root element, not on its run children.
     */
    fun setText2(value: CharSequence) {
        this.text = value
        element.text = value.toString()
    }

    /**
     * This is the entry point that fills the tree from an Editable; it is the only caller of
     * collectSpans.
     */
    fun applySpans(content: Editable?) {
        collectSpans(content)
    }

}
