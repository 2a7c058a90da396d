package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 卡片大富翁用户信息
 */
@Parcelize
data class UserInfo(
    var userId: Long = 0L,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var signature: String? = null,
    var gold: Long = 0L,
    var level: Long = 0L,
    var suitCount: Long = 0L,
    var cardCount: Long = 0L,
    var isOnline: Boolean = false,
    var isRobot: Boolean = false,
    var isFriend: Boolean = false,
    var name: String? = null,
    var headImg: String? = null,
    var count: Long = 0L,
    var title: String? = null
) : ProguardRule, Parcelable
