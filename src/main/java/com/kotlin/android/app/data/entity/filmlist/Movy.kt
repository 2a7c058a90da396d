package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 片单中的影片
 */
data class Movy(
    var movieId: Long? = null,
    var serialNumber: String? = null,
    var imageUrl: String? = null,
    var rating: String? = null,
    var synopsis: String? = null,
    var playableTag: Boolean = false,
    var readTag: Boolean = false,
    var movieFormalVideos: List<MovieFormalVideo>? = null
) : ProguardRule
