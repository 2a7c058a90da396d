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
    // scheme may be null and is forwarded to the repository as given.
    return repo.videoPlayUrl(videoId, source, scheme)
}
