/*
 * Both functions treat null as empty text and drop blank pieces.
 */
package com.kotlin.android.mtime.ktx

/**
 * 榜单详情的文字整理（供数据绑定调用）
 */

/**
 * 影人职业：各种分隔符（逗号、斜杠、竖线、空白）分开的职业，去空去重后以 " / " 连接，如 "导演,演员" 为 "导演 / 演员"
 */
fun formatProfession(profession: String?): String {
    // For example, "导演/演员，导演" becomes "导演 / 演员".
    return profession.orEmpty()
        .split(',', '，', '/', '|', '、', ' ', '\t', '\n')
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .joinToString(" / ")
}

/**
 * 榜单简介：统一换行符，去掉每行首尾空白与空行
 */
fun getTopListDetailDescription(description: String?): String {
    // For example, the lines " a ", "" and "b" become "a" and "b" joined by one newline.
    return description.orEmpty()
        .replace("\r\n", "\n")
        .replace('\r', '\n')
        .lines()
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString("\n")
}
