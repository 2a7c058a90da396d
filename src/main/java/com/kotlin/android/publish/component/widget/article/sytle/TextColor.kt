package com.kotlin.android.publish.component.widget.article.sytle

/**
 * 文字颜色
 * @param style style 字符串，默认黑色不写 style
 */
enum class TextColor(val style: String) {

    BLACK("")
}
