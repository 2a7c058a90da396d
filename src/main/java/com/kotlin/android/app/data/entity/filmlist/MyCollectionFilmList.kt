package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 我收藏的片单（分页）
 */
data class MyCollectionFilmList(
    var count: Long? = null,
    var myFavorites: List<MyFavorites>? = null,
    var hasNext: Boolean? = null,
    var nextStamp: String? = null
) : ProguardRule
