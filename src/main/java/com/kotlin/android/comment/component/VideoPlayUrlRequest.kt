package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.video.VideoPlayList

/**
 * 获取视频播放信息
 * @param videoId 视频 ID
 * @param source 视频来源
 * @param scheme 播放协议
 */
internal suspend fun DetailBaseViewModel.videoPlayUrlRequest(
    videoId: Long,
    source: Long,
    scheme: String?
): ApiResult<VideoPlayList> {
    // A null scheme is sent as an empty string.
    return mRepo.getVideoPlayUrl(videoId, source, scheme.orEmpty())
}
