package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 电影分项评分
 *
 */
data class MovieSubItemRating(
        var index: Long = 0, // 下标
        var rating: Float? = 0f, // 分项评分
        var title: String? = "" // 标题
): ProguardRule
