/*
 * Holds one live show's detail as parsed from the response. The status codes in the KDoc are plain
 * Longs, so a value outside the listed ones arrives unchanged and is the caller's to handle. movie
 * and video stay null when absent.
 */
package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 直播详情：[liveStatus] 1 预告 2 直播中 4 回放，[ticketStatus] 0 不售票 1 在售 2 预售，
 * [movieIsShow] 1 展示关联电影
 */
data class LiveDetail(
    var liveId: Long = 0,
    var title: String? = null,
    var startTime: Long = 0,
    var liveStatus: Long = 0,
    var ticketStatus: Long = 0,
    var movieIsShow: Long = 0,
    var appointed: Boolean = false,
    var appointCount: Long = 0,
    var appointedImage: String? = null,
    var onlineCount: Long = 0,
    var roomNum: String? = null,
    var easeMobRoomNum: String? = null,
    var movie: Movie? = null,
    var video: List<Video>? = null
) : ProguardRule {

    /**
     * The linked film: overallRating is a Float defaulting to 0f, and type is a nullable list of
     * strings.
     */
    data class Movie(
        var movieId: Long = 0,
        var name: String? = null,
        var nameEn: String? = null,
        var img: String? = null,
        var overallRating: Float = 0f,
        var wantCount: Long = 0,
        var mins: String? = null,
        var type: List<String>? = null,
        var releaseDate: String? = null,
        var releaseArea: String? = null
    ) : ProguardRule

    /**
     * One video of the show. isSelect is a mutable flag defaulting to false, so a list can mark
     * the chosen entry on the parsed objects themselves.
     */
    data class Video(
        var videoId: Long = 0,
        var title: String? = null,
        var img: String? = null,
        var length: Long = 0,
        var isSelect: Boolean = false
    ) : ProguardRule
}
