package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 我创建的片单（分页）；投稿时为可投稿的片单 myManuscriptsFilmLists
 */
data class MyCreateFilmListResult(
    var myCreates: List<MyCreate>? = null,
    var count: Long? = null,
    var myManuscriptsFilmLists: List<MyCreate>? = null,
    var hasNext: Boolean? = null,
    var nextStamp: String? = null
) : ProguardRule
