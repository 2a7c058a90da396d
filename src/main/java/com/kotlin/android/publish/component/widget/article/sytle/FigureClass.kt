/*
 * Maps a class string onto one of two figure kinds by exact match.
 */
package com.kotlin.android.publish.component.widget.article.sytle

/**
 * @param clazz class字符串
 */
enum class FigureClass(val clazz: String) {

    IMAGE("image"),

    MOVIE_CARD("movieCard");

    companion object {

        /**
         * Comparison is case-sensitive; a null, empty or unlisted string returns null rather than
         * throwing.
         */
        fun fromClazz(clazz: String?): FigureClass? {
            return when (clazz) {
                IMAGE.clazz -> {
                    IMAGE
                }
                MOVIE_CARD.clazz -> {
                    MOVIE_CARD
                }
                else -> null
            }
        }
    }
}
