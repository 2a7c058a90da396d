package com.kotlin.android.publish.component.widget.article.sytle

import android.graphics.Color

/**
 * 文字颜色
 * @param style style 字符串，默认黑色不写 style
 */
enum class TextColor(val style: String) {

    BLACK("");

    companion object {
        /** 文字颜色（ForegroundColorSpan）对应的颜色 */
        fun fromColor(color: Int): TextColor? = if (color == Color.BLACK) BLACK else null
    }
}
