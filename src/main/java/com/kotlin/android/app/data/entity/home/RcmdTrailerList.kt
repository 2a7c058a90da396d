/*
 * Holds one page of recommended trailers. The nullable items and nextStamp default to null, so a
 * response that lacks them gives no items and hasNext false.
 */
package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页推荐预告片的一页
 */
data class RcmdTrailerList(
    var nextStamp: String? = null,
    var hasNext: Boolean = false,
    var items: List<Trailer>? = null
) : ProguardRule {

    /**
     * One trailer entry: each numeric id defaults to 0 and each text field to null when the
     * response omits it.
     */
    data class Trailer(
        var videoId: Long = 0L,
        var videoSource: Long = 0L,
        var movieId: Long = 0L,
        var title: String? = null,
        var bigPic: String? = null,
        var releaseDate: String? = null
    ) : ProguardRule
}
