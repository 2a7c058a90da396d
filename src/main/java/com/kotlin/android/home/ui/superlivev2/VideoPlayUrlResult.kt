package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.video.VideoPlayList

/**
 * Suspend helper to fetch the video play list and return ApiResult.
 */
internal suspend fun SuperLiveCommunityViewModel.getVideoPlayUrlResult(videoId: Long, source: Long, scheme: String): ApiResult<VideoPlayList> = repositoryInstance.getPlayUrlList(videoId, source, scheme)
