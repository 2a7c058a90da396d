package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 关注/粉丝列表中的用户
 */
data class MyFriendViewBean(
    var userId: Long = 0,
    var nikeName: String? = null,
    var avatarUrl: String? = null,
    var sign: String? = null,
    var followed: Boolean = false,
    var isAuthUser: Boolean = false, // 个人认证
    var isInstitutionAuthUser: Boolean = false, // 机构认证
    var isHead: Boolean = false, // 列表头（显示总数）
    var isFollowBinder: Boolean = false, // true 关注列表，false 粉丝列表
    var count: Long = 0 // 关注/粉丝总数
) : ProguardRule
