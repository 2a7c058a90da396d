package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 机位视频流地址
 */
data class CameraPlayUrl(
    var videoId: Long = 0,
    var playUrl: String? = null
) : ProguardRule
