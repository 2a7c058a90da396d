package com.kotlin.android.publish.component.widget.article.sytle

/**
 * 段落对齐
 * @param value style 字符串，NONE 不写 style
 */
enum class TextAlign(val value: String) {

    NONE(""),

    LEFT("text-align: left;"),

    CENTER("text-align: center;"),

    RIGHT("text-align: right;")
}
