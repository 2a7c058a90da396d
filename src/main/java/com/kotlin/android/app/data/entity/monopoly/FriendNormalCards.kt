package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 好友卡片
 */
data class FriendNormalCards(
    var cardList: List<Card>? = null
) : ProguardRule
