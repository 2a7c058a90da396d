/*
 * Turns a LiveDetail into the three values a poster shows.
 */
package com.kotlin.android.live.component.viewbean

import com.kotlin.android.app.data.entity.live.LiveDetail

/**
 * 直播海报上的标题、简介与封面
 */
data class LiveDetailViewBean(
    var title: String? = null,
    var description: String? = null,
    var image: String? = null
) {
    /**
     * Missing data stays null: with no movie the description is null, and the image is null too
     * unless appointedImage is set.
     */
    companion object {
        /**
         * 直播详情的标题；简介为直播的影片名，封面为直播的预约图（没有时用影片海报）
         */
        fun from(detail: LiveDetail): LiveDetailViewBean = LiveDetailViewBean(
            title = detail.title,
            description = detail.movie?.name,
            image = detail.appointedImage ?: detail.movie?.img
        )
    }
}
