package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 好友
 */
@Parcelize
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
) : ProguardRule, Parcelable
