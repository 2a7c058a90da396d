package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 开箱奖励
 */
data class RewardInfo(
    var position: Long = 0L,
    var cardList: List<Card>? = null,
    var gold: Long = 0L,
    var toolCardList: List<PropCard>? = null,
    var remainTime: Long = 0L
) : ProguardRule
