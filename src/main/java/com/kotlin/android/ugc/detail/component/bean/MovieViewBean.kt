/*
 * Movie card model for the content detail page, exposing its stored fields under the names the
 * card binding reads and deriving score visibility and a duration-and-genre line.
 */
package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 内容详情页的影片卡
 * @property btnShow Long 按钮状态（1预售 2购票 3想看 4已想看），影片卡初始状态
 * @property isWanna Boolean 是否已想看
 * @property ugcType Int 卡片样式
 */
data class MovieViewBean(
    var movieId: Long = 0L,
    var movieName: String = "",
    var movieNameEn: String = "",
    var imgUrl: String = "",
    var rating: String = "",
    var minutes: String = "",
    var genreTypes: String = "",
    var releaseDate: String = "",
    var btnShow: Long = 0L,
    var isWanna: Boolean = false,
    var ugcType: Int = 0
) : ProguardRule {

    /**
     * Copied from btnShow once at construction, so later btnShow changes don't reach it; being
     * outside the primary constructor, it is left out of equals, hashCode and copy.
     */
    var movieStatus: Long = btnShow

    val nameCn: String
        get() = movieName

    val picUrl: String
        get() = imgUrl

    val mTimeScore: String
        get() = rating

    val isShowScore: Boolean
        get() = rating.isNotEmpty()

    /**
     * 时长与类型，如 "120分钟 / 剧情"；空的一项略去
     */
    val durationAndMovieType: String
        get() = listOf(minutes, genreTypes).filter { it.isNotEmpty() }.joinToString(" / ")
}
