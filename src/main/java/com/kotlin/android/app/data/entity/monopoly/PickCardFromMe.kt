package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 从口袋取卡结果
 */
data class PickCardFromMe(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var cardList: List<Card>? = null
) : ProguardRule
