package com.kotlin.android.app.data.entity.video

import com.kotlin.android.app.data.ProguardRule

/**
 * 视频的各清晰度播放地址
 */
data class VideoPlayList(
    var playUrlList: List<PlayUrl>? = null
) : ProguardRule {

    /**
     * [resolutionType] 越大越清晰
     */
    data class PlayUrl(
        var url: String? = null,
        var resolutionType: Long = 0,
        var name: String? = null,
        var fileSize: Long = 0
    ) : ProguardRule
}
