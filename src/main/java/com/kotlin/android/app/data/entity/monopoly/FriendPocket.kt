package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 好友口袋
 */
data class FriendPocket(
    var userInfo: UserInfo? = null,
    var cardList: List<Card>? = null
) : ProguardRule
