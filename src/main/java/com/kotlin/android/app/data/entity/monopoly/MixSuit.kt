package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 合成套装结果
 */
data class MixSuit(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var suit: Suit? = null
) : ProguardRule
