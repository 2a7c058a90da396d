package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 个人主页信息
 */
data class UserHome(
    var albumCount: Long = 0,
    var articleCount: Long = 0,
    var authType: Long = 0,
    var avatarUrl: String? = null,
    var fansCount: Long = 0,
    var filmCommentCount: Long = 0,
    var followCount: Long = 0,
    var followed: Boolean? = null,
    var gender: Long = 0,
    var groupCount: Long = 0,
    var hasSeenCount: Long = 0,
    var info: String? = null,
    var journalCount: Long = 0,
    var nikeName: String? = null,
    var postCount: Long = 0,
    // 注册时长
    var registDuration: String? = null,
    var showArticle: Boolean = false,
    var userId: Long = 0,
    var wantSeeCount: Long = 0,
    var userLevel: Long = 0,
    var status: Long = 0,
    var authRole: String? = null,
    var imId: String? = null,
    var backgroundAppUrl: String? = null,
    var videoCount: Long = 0,
    var filmListCount: Long = 0,
    var audioCount: Long = 0,
    var showAudio: Boolean = false,
    // 是否创作者
    var creator: Boolean = false,
    var creatorInfo: CreatorInfo? = null,
    // 电商认证类型
    var ecommerceAuthType: String? = null,
    var tags: List<UserTag>? = null,
    var contentCount: Long? = null,
    // 众筹数
    var crowdfundingCount: Long? = null,
    // 个人作品数
    var personalWorksCount: Long? = null
) : ProguardRule {

    /**
     * 创作者数据
     */
    data class CreatorInfo(
        var praiseCount: Long? = null,
        var collectCount: Long? = null,
        var commentCount: Long? = null,
        var viewsCount: Long? = null,
        var ongoingMedalInfos: List<OngoingMedalInfo>? = null,
        var creatorAppLogoUrl: String? = null
    ) : ProguardRule
}
