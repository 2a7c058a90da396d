package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的口袋卡片
 */
data class MyPocketCards(
    var cardList: List<Card>? = null,
    var hitToolCard: PropCard? = null
) : ProguardRule
