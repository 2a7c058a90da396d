package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 修改片单内容时的现有影片
 */
data class FilmListModifyMovieInfo(
    var movies: List<Movy>? = null
) : ProguardRule
