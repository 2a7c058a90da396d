package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 限量套装的拥有者排行（及登堂入室者）
 */
data class LimitSuitUsers(
    var suitId: Long = 0L,
    var suitName: String? = null,
    var suitCover: String? = null,
    var userCount: Long = 0L,
    var enterId: Long = 0L,
    var enterUser: String? = null,
    var enterUserHeadImg: String? = null,
    var enterTime: String? = null,
    var enterCount: Long = 0L,
    var maxinumUser: UserInfo? = null,
    var userList: List<UserInfo>? = null
) : ProguardRule
