package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule
import java.io.Serializable

/**
 * 搜索结果——影人
 */
data class Person(
    var personId: Long? = null,
    var name: String? = null,
    var nameEn: String? = null,
    var img: String? = null,
    var profession: String? = null,
    var loveDeep: Double? = null,
    var personMovies: List<PersonMovie>? = null
) : ProguardRule, Serializable

/**
 * 影人的代表作
 */
data class PersonMovie(
    var movieId: Long? = null,
    var title: String? = null
) : ProguardRule, Serializable
