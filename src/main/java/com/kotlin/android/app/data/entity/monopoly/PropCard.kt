package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 道具卡
 */
data class PropCard(
    var toolId: Long = 0L,
    var toolName: String? = null,
    var toolCover: String? = null,
    var description: String? = null,
    var price: Long = 0L,
    var buyNum: Long = 0L,
    var remainCount: Long = 0L,
    var todaySaleCount: Long = 0L,
    var cardId: Long = 0L,
    var count: Long = 0L,
    var buy: Boolean? = null,
    var isHitHackerCard: Boolean? = null,
    var hackerCardCover: String? = null
) : ProguardRule
