package com.kotlin.android.mine.bean

/**
 * One chip of the movie-type choice on the movier authentication page: [id] 0 is the "role"
 * placeholder, real roles count from 1. [canClick] false shows the chip muted; [isSelected] is the
 * chip the user picked.
 */
data class AuthMovieTypeBean(
    var id: Long = 0L,
    var name: String = "",
    var canClick: Boolean = true,
    var isSelected: Boolean = false
)
