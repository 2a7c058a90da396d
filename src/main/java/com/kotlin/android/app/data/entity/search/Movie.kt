package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule
import java.io.Serializable

/**
 * 搜索结果——影片
 */
data class Movie(
    var movieId: Long? = null,
    var name: String? = null,
    var nameEn: String? = null,
    var img: String? = null,
    var year: String? = null,
    var rating: Double? = null,
    var movieType: String? = null,
    var locationName: String? = null,
    var releaseStatus: Long? = null,
    var canPlay: Long? = null,
    var saleType: Long? = null,
    /** 影单：是否已加入 */
    var isAdd: Boolean = false
) : ProguardRule, Serializable
