package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 收藏的片单
 */
data class MyFavorites(
    var filmListId: Long? = null,
    var title: String? = null,
    var coverUrl: String? = null,
    var lastModifyTime: Long = 0L,
    var status: Long? = null,
    var numMovie: Long? = null,
    var numRead: Long? = null,
    var userNickName: String? = null,
    var userAvatarUrl: String? = null,
    var userUserAuthType: Long? = null
) : ProguardRule {

    /**
     * 作者是否认证（认证类型 2、3 为影人，4 为机构）
     */
    val isCert: Boolean
        get() = userUserAuthType in 2L..4L
}
