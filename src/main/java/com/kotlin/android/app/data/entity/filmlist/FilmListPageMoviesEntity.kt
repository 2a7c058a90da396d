package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 片单内容（分页）
 */
data class FilmListPageMoviesEntity(
    var movies: List<Movy>? = null,
    var numPlayable: Long? = null,
    var numUnread: Long? = null,
    var hasNext: Boolean = false,
    var nextStamp: String? = null
) : ProguardRule
