package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 片单分享信息
 */
data class FilmListShareEntity(
    var title: String? = null,
    var synopsis: String? = null,
    var userNickName: String? = null,
    var userAvatarUrl: String? = null,
    var movies: List<ShareMovy>? = null
) : ProguardRule
