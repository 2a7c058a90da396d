package com.kotlin.android.review.component.item.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 一个评分段的占比（百分数）
 */
data class RatingCountRatioBean(
    val ratio: Float,
    val title: String
) : ProguardRule
