package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 从宝箱选卡结果
 */
data class DrawBox(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var cardList: List<Card>? = null,
    var pocketCards: PocketCards? = null
) : ProguardRule
