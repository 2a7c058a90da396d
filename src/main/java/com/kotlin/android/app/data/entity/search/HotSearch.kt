package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 热门搜索：热门影片、影人、小组及推荐影评
 */
data class HotSearch(
    var hotMovies: List<HotSearchItem>? = null,
    var hotPersons: List<HotSearchItem>? = null,
    var hotGroups: List<HotSearchItem>? = null,
    var hotFcRcmds: List<HotReview>? = null
) : ProguardRule

/**
 * 一条热搜：[compare] 与上期相比的名次变化
 */
data class HotSearchItem(
    var name: String? = null,
    var rating: String? = null,
    var compare: Long? = null,
    var relateId: Long? = null
) : ProguardRule

/**
 * 推荐影评
 */
data class HotReview(
    var id: Long? = null,
    var title: String? = null,
    var content: String? = null,
    var userId: Long? = null,
    var userName: String? = null,
    var userPic: String? = null,
    var userScore: String? = null,
    var isAuthUser: Boolean? = null,
    var movieId: Long? = null,
    var movieName: String? = null,
    var moviePic: String? = null,
    var movieScore: String? = null,
    var likeCount: Long? = null,
    var dislikeCount: Long? = null,
    var isLike: Boolean? = null,
    var isDislike: Boolean? = null
) : ProguardRule
