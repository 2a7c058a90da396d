/*
 * Helpers that set a TextView's text with styling. Keyword highlighting goes through HTML with
 * escaping, digit colouring uses spans on a SpannableString, and formatted text comes from a
 * string resource.
 */
package com.kotlin.android.ktx.ext

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.kotlin.android.ktx.ext.core.getFormattedString
import java.util.regex.Pattern

/**
 *  高亮搜索部分
 */
fun TextView.highlightKeyword(
    title: String,
    color: String,
    keyword: String,
) {
    // Each piece between keyword matches, and the keyword itself, are HTML-encoded before the font
    // tag is added, so markup-like characters in the title show literally. Matching is
    // case-sensitive.
    val replace = title.split(keyword).joinToString(
        "<font color=\"$color\">${TextUtils.htmlEncode(keyword)}</font>"
    ) { TextUtils.htmlEncode(it) }

    val source = Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY)
    text = source
}

/**
 * 格式化字符串
 */
fun TextView.setFormattedText(@StringRes resourceId: Int, vararg params: Any) {
    text = getFormattedString(resourceId, *params)
}

/**
 * 给字体中的所有的数字设置颜色
 */
fun TextView.colorizeDigits(str: String, @ColorInt color: Int) {

    // 使用正则表达式匹配数字
    val pattern = Pattern.compile("\\d+")
    // "\d+" matches whole runs, so "a12b3" gets two spans, [1,3) and [4,5).
    val matcher = pattern.matcher(str)

    // 创建SpannableString对象
    val spannableString = SpannableString(str)

    // 遍历所有匹配到的数字，设置颜色
    while (matcher.find()) {
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at a span's edges from taking the colour.
        spannableString.setSpan(
            ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // 设置TextView的文本
    text = spannableString
}

/**
 * 高亮文字中的数字（同 [colorizeDigits]）
 */
fun TextView.setHighlightText(str: String, @ColorInt color: Int) = colorizeDigits(str, color)
