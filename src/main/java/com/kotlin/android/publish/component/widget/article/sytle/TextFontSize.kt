package com.kotlin.android.publish.component.widget.article.sytle

/**
 * 字号
 * @param clazz class字符串，标准字号不写 class
 */
enum class TextFontSize(val clazz: String) {

    STANDARD("")
}
