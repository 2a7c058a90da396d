package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页正在热映 [showing] 和即将上映 [coming] 的影片
 */
data class HomeShowingComingMovies(
    var showing: List<Movie>? = null,
    var coming: List<Movie>? = null
) : ProguardRule {

    /**
     * [btnState] 1、2 售票中，3 想看，4 已想看；[score] 为空或 0 时显示想看人数
     */
    data class Movie(
        var id: Long = 0L,
        var name: String? = null,
        var pic: String? = null,
        var score: String? = null,
        var wantSeeCount: Long = 0L,
        var releaseDate: String? = null,
        var tag: String? = null,
        var btnState: Long = 0L
    ) : ProguardRule
}
