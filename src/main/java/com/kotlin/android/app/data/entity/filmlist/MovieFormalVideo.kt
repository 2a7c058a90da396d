package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 影片的正片播放源
 */
data class MovieFormalVideo(
    var iconUrl: String? = null
) : ProguardRule
