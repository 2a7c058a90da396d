package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 口袋卡片
 */
data class PocketCards(
    var cardList: List<Card>? = null
) : ProguardRule
