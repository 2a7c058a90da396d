/*
 * Holds one live news entry, with contentType constants for articles and posts.
 */
package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

data class LiveNews(
    var img: String? = "",
    var contentType: Long = 0,
    var contentId: Long = 0,
    var tag: String? = "",
    var title: String? = ""
) : ProguardRule {
    /**
     * contentType codes, typed Long to match the field.
     */
    companion object {
        const val CONTENT_TYPE_ARTICLE = 1L
        const val CONTENT_TYPE_POST = 2L
    }
}
