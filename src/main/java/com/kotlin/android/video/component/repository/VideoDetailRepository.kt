/*
 * Fetches a video's detail for a location and its praise state, each as one mTimeApi call inside
 * the inherited request wrapper.
 */
package com.kotlin.android.video.component.repository

import com.kotlin.android.comment.component.repository.DetailBaseRepository

class VideoDetailRepository : DetailBaseRepository() {

    suspend fun getVideoPraiseState(videoId: Long) = request {
        mTimeApi.getPraiseState(8L, videoId)
    }

    suspend fun loadVideoDetail(videoId: Long, locationId: Long) = request {
        mTimeApi.getVideoDetail(videoId, locationId)
    }
}
