package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 好友
 */
data class Friend(
    var userId: Long = 0L,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var isRobot: Boolean = false,
    var suitCount: Long = 0L,
    var cardGold: Long = 0L,
    var openPocketCount: Long = 0L,
    var openPocketRemainCount: Long = 0L,
    var isOnline: Boolean = false
) : ProguardRule
