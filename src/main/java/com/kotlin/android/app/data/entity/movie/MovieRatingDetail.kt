package com.kotlin.android.app.data.entity.movie

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.common.MovieSubItemRating

/**
 * 影片评分详情：总评分与评分人数、各分段占比、分项评分
 */
data class MovieRatingDetail(
    var img: String? = null,
    var movieSubItemRatings: List<MovieSubItemRating>? = null,
    var overallRating: Float = 0f,
    var ratingCount: Long = 0L,
    var ratingCountRatios: List<RatingCountRatio>? = null,
    var ratingCountShow: String? = null,
    var subItemRatingCount: Long = 0L,
    var subItemRatingCountShow: String? = null
) : ProguardRule {

    /** 一个评分段的占比（百分数）与标题 */
    data class RatingCountRatio(
        var ratio: Float = 0f,
        var title: String? = null
    ) : ProguardRule
}
