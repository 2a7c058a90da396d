/*
 * Holds one publish entry as plain data: an icon value, a name, an optional tag that defaults to
 * null, and a type code from the companion constants.
 */
package com.dravenix.bussiness.main.dialogs

internal data class PublishItem(
    val icon: Int,
    val name: String,
    val tag: String? = null,
    val type: Int
) {

    /**
     * Type codes are consecutive Ints from 0 to 5, and the type field holds one of them as a plain
     * number.
     */
    companion object {
        /**
         * 类型 - 文章
         */
        const val TYPE_ARTICLE = 0

        /**
         * 类型 - 视频
         */
        const val TYPE_VIDEO = 1

        /**
         * 类型 - 种草
         */
        const val TYPE_SEED = 2

        /**
         * 类型 - 日志
         */
        const val TYPE_JOURNAL = 3

        /**
         * 类型 - 众筹
         */
        const val TYPE_CROWDFUNDING = 4

        /**
         * 类型 - 预留项
         */
        const val TYPE_RESERVED = 5
    }
}
