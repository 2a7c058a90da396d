/*
 * Inline style strings for bold, italic, underline and strikethrough; the last two both set
 * text-decoration.
 */
package com.kotlin.android.publish.component.widget.article.sytle

/**
 * 文字样式
 * @param style style 字符串
 */
enum class TextStyle(val style: String) {

    BOLD("font-weight: bold;"),

    ITALIC("font-style: italic;"),

    UNDERLINE("text-decoration: underline;"),

    STRIKETHROUGH("text-decoration: line-through;")
}
