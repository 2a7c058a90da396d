package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 交易/游戏记录
 */
data class Record(
    var recordDetailId: Long = 0L,
    var recordType: Long = 0L,
    var recordStatus: Long = 0L,
    var actionType: Long = 0L,
    var message: String? = null,
    var enterTime: String? = null,
    var senderInfo: UserInfo? = null,
    var gold: Long = 0L,
    var auctionGold: Long = 0L,
    var auctionFee: Long = 0L,
    var cards: List<Card>? = null,
    var suits: List<Suit>? = null,
    var toolCards: List<PropCard>? = null,
    var fakes: List<Suit>? = null
) : ProguardRule
