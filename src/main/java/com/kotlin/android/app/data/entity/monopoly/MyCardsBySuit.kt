package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 某套装下我的卡片
 */
data class MyCardsBySuit(
    var cardList: List<Card>? = null,
    var suit: Suit? = null
) : ProguardRule
