package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 片单详情基本信息
 */
data class FilmListBasicInfoEntity(
    var filmListId: Long? = null,
    var title: String? = null,
    var synopsis: String? = null,
    var numFavorites: Long? = null,
    var approvalStatusStr: String? = null,
    var userNickName: String? = null,
    var userAvatarUrl: String? = null
) : ProguardRule
