package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.person.OngoingMedalInfo

/**
 * 个人主页 view bean
 */
data class UserHomeViewBean(
    var albumCount: Long = 0L,
    var articleCount: Long = 0L,
    var authType: Long = 0L,
    var avatarUrl: String? = null,
    var fansCount: Long = 0L,
    var filmCommentCount: Long = 0L,
    var followCount: Long = 0L,
    var followed: Boolean = false,
    var gender: Long = 0L,
    var groupCount: Long = 0L,
    var hasSeenCount: Long = 0L,
    var info: String? = null,
    var journalCount: Long = 0L,
    var nikeName: String? = null,
    var postCount: Long = 0L,
    var registDuration: String? = null,
    var showArticle: Boolean = false,
    var userId: Long = 0L,
    var wantSeeCount: Long = 0L,
    var userLevel: Long = 0L,
    var status: Long = 0L,
    var authRole: String? = null,
    var imId: String? = null,
    var backgroundAppUrl: String? = null,
    var videoCount: Long = 0L,
    var filmListCount: Long = 0L,
    var audioCount: Long = 0L,
    var showAudio: Boolean = false,
    var creator: Boolean = false,
    var praiseCount: Long? = null,
    var collectCount: Long? = null,
    var commentCount: Long? = null,
    var viewsCount: Long? = null,
    var ongoingMedalInfos: List<OngoingMedalInfo> = emptyList(),
    var creatorAppLogoUrl: String? = null,
    var ecommerceAuthType: String = "",
    var tags: List<UserTagViewBean> = emptyList(),
    var contentCount: Long = 0L,
    var crowdfundingCount: Long = 0L,
    var personalWorksCount: Long = 0L
) : ProguardRule
