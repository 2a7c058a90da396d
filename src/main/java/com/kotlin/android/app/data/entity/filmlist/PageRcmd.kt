package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 推荐片单
 */
data class PageRcmd(
    var filmListId: Long? = null,
    var numFavorites: Long? = null,
    var numRead: Long? = null,
    var numMovie: Long? = null
) : ProguardRule
