package com.kotlin.android.app.data.entity.video

import com.kotlin.android.app.data.ProguardRule

/**
 * 视频详情
 */
data class VideoDetail(
    var videoId: Long = 0L,
    var title: String? = null,
    var image: String? = null,
    var length: Long = 0L
) : ProguardRule
