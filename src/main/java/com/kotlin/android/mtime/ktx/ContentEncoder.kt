package com.kotlin.android.mtime.ktx

/**
 * 正文 html 转成 xml 解析器能读的文本：&nbsp; 写成数字实体，单独的 & 转义，<br> 自闭合
 */
object ContentEncoder {
    fun encode(content: String): String = content
        .replace("&nbsp;", "&#160;")
        .replace(Regex("&(?!#?\\w+;)"), "&amp;")
        .replace(Regex("<br\\s*>"), "<br/>")
}
