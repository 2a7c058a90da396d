package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 从好友处拿卡结果
 */
data class PickCard(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var cardList: List<Card>? = null,
    /** 拾取后对方（机器人）的开放口袋 */
    var openPocketCards: PocketCards? = null
) : ProguardRule
