package com.kotlin.android.app.data.entity.community.album

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommunityContent

/**
 * 相册（个人中心相册列表的一项；相册详情页的相册信息）
 */
data class AlbumInfo(
    var id: Long = 0L,
    var name: String? = null,
    var enterTimeLong: Long? = null,
    var commentCount: Long = 0L,
    var praiseCount: Long = 0L,
    var userPraised: Long? = null,
    var userHomePage: CommunityContent.CreateUser? = null
) : ProguardRule
