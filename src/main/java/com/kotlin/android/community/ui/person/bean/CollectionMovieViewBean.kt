/*
 * Mutable holder for one collected movie; only year is nullable, and the other fields default to
 * empty, zero or false.
 */
package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 收藏的影片
 */
data class CollectionMovieViewBean(
    var movieId: Long = 0,
    var movieName: String = "",
    var moviePic: String = "",
    var movieType: String = "",
    var actors: String = "",
    var year: String? = null, // 上映年份
    var releaseContent: String = "", // 上映日期(地区)
    var score: String = "",
    var nameEn: String = "",
    var directors: String = "",
    var canPlay: Boolean = false, // 可购票
    var isShowing: Boolean = false // 预售/热映，显示操作按钮
) : ProguardRule {

    /**
     * Only an empty string counts as no score; a value such as "0.0" counts as present.
     */
    fun isScoreEmpty(): Boolean = score.isEmpty()
}
