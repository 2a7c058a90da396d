package com.kotlin.android.publish.component.widget.article.view.entity

/**
 * 文本里一个样式的范围，[type] 为类型位（见 ArticleTextConverter）
 */
data class SpanRange(
    val type: Int,
    val start: Int,
    val end: Int,
    val span: Any? = null,
    val size: String = "",
    val color: String = "",
    val href: String = ""
)

/**
 * 按样式边界切出的一段文本，[type] 为覆盖它的样式类型位之和
 */
data class SectionRange(
    val start: Int,
    val end: Int,
    var text: String = "",
    var type: Int = 0,
    var size: String = "",
    var color: String = "",
    var href: String = ""
)
