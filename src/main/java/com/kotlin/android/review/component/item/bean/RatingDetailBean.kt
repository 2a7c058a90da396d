package com.kotlin.android.review.component.item.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 评分详情页：总评分与评分人数、各分段占比、分项评分
 */
data class RatingDetailBean(
    val img: String,
    val movieSubItemRatings: List<MovieSubItemRatingBean>,
    val overallRating: Float,
    val ratingCount: Long,
    val ratingCountRatios: List<RatingCountRatioBean>,
    val ratingCountShow: String,
    val subItemRatingCount: Long,
    val subItemRatingCountShow: String
) : ProguardRule
