package com.kotlin.android.app.data.entity.bonus

import com.kotlin.android.app.data.ProguardRule

/**
 * Des: 奖金场景实体
 *
 */
data class BonusScene(
    var prizeType: Long = 0L,
    var quantity: Long = 0L,
    var prizeName: String? = "",
    var msg: String? = "",
    var success: Boolean = false
) : ProguardRule
