package com.kotlin.android.publish.component.widget.article.sytle

/**
 * 字号
 * @param clazz class字符串，标准字号不写 class
 */
enum class TextFontSize(val clazz: String) {

    STANDARD("");

    companion object {
        /** 相对字号（RelativeSizeSpan）对应的字号：标准字号为 1 倍 */
        fun fromSizeChange(sizeChange: Float): TextFontSize? = if (sizeChange == 1f) STANDARD else null
    }
}
