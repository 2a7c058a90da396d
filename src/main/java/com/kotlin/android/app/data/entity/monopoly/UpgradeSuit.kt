package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 套装升级结果
 */
data class UpgradeSuit(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var suit: Suit? = null
) : ProguardRule
