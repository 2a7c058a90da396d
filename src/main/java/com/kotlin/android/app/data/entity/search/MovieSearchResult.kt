package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule
import java.io.Serializable

/**
 * 找影视的筛选结果：[total] 为全部条数
 */
data class MovieSearchResult(
    var total: Long = 0L,
    var movies: List<Movie>? = null
) : ProguardRule, Serializable
