package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 好友心愿
 */
data class FriendWish(
    var userInfo: UserInfo? = null,
    var card: Card? = null,
    var content: String? = null
) : ProguardRule
