/*
 * Maps a numeric publish type to an editor style: only 3 and 5 get the comment styles, and any
 * other value, unknown ones included, yields JOURNAL.
 */
package com.kotlin.android.publish.component.widget

/**
 * 发布样式：单评、长评、日志（家族帖子也用日志样式）
 */
enum class PublishStyle {
    FILM_COMMENT,
    LONG_COMMENT,
    JOURNAL;

    companion object {
        /**
         * 发布类型 3 单评、5 长评，其余（1 日志、2 帖子）为日志样式
         */
        fun fromType(type: Long): PublishStyle {
            return when (type) {
                3L -> FILM_COMMENT
                5L -> LONG_COMMENT
                else -> JOURNAL
            }
        }
    }
}
