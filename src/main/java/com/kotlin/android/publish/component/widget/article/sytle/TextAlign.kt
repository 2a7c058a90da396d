/*
 * Paragraph alignments, each carrying the inline style text written for it; NONE writes no style.
 */
package com.kotlin.android.publish.component.widget.article.sytle

import android.text.Layout

/**
 * 段落对齐
 * @param value style 字符串，NONE 不写 style
 */
enum class TextAlign(val value: String) {

    NONE(""),

    LEFT("text-align: left;"),

    CENTER("text-align: center;"),

    RIGHT("text-align: right;");

    companion object {
        /** 文本对齐（AlignmentSpan）对应的段落对齐 */
        fun fromAlignment(alignment: Layout.Alignment?): TextAlign? = when (alignment) {
            // ALIGN_NORMAL maps to left and ALIGN_OPPOSITE to right. A null or other alignment
            // gives null, not NONE.
            Layout.Alignment.ALIGN_NORMAL -> LEFT
            Layout.Alignment.ALIGN_CENTER -> CENTER
            Layout.Alignment.ALIGN_OPPOSITE -> RIGHT
            else -> null
        }
    }
}
