package com.kotlin.android.app.data.entity.bonus

import com.kotlin.android.app.data.ProguardRule

/**
 * Des: 奖金场景实体
 *
 */
data class PopupBonusScene(
    var success: Boolean = false,
    var code: Long = 0L,
    var msg: String? = ""
) : ProguardRule
