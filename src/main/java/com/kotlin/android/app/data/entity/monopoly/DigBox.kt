package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 挖宝箱结果
 */
data class DigBox(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var box: Box? = null,
    var rewardInfo: RewardInfo? = null
) : ProguardRule
