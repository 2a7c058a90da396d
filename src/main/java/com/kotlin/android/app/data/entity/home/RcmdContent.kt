package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommunityContent

/**
 * 推荐信息流的一条内容（帖子、影评、日志、视频等）：[type] 内容类型，[imgWidth]/[imgHeight] 封面图尺寸
 */
data class RcmdContent(
    var id: Long = 0L,
    var type: Long = 0L,
    var title: String? = null,
    var content: String? = null,
    var pic: String? = null,
    var imgWidth: Long = 0L,
    var imgHeight: Long = 0L,
    var mediaTime: String? = null,
    var userId: Long = 0L,
    var userName: String? = null,
    var userProfile: String? = null,
    var authType: Long = 0L,
    var isLike: Boolean = false,
    var likeCount: Long = 0L,
    var movieId: String? = null,
    var movieName: String? = null,
    var familyId: String? = null,
    var familyName: String? = null,
    var topTag: String? = null,
    var applinkData: String? = null,
    // 原创频道的一条：完整的社区内容，列表按它建文章项
    var commContent: CommunityContent? = null
) : ProguardRule
