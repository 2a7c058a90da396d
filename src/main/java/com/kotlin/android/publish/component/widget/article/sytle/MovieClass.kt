package com.kotlin.android.publish.component.widget.article.sytle

/**
 * 影片卡片各部分的 class
 * @param clazz class字符串
 */
enum class MovieClass(val clazz: String) {

    WRAPPER("movie-wrapper"),

    ITEM("movie-item"),

    COVER("movie-cover"),

    INFO("movie-info"),

    TITLE("movie-title"),

    SCORE("movie-score"),

    RATING("movie-rating"),

    DESC("movie-desc");

    /** 写进 class 属性时用 class 字符串 */
    override fun toString(): String = clazz
}
