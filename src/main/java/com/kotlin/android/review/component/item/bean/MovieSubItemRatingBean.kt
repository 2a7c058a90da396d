package com.kotlin.android.review.component.item.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 一项分项评分
 */
data class MovieSubItemRatingBean(
    val index: Long,
    val rating: Float,
    val title: String
) : ProguardRule
