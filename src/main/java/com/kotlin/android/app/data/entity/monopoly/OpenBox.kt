package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 开宝箱结果
 */
data class OpenBox(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var box: Box? = null,
    var rewardInfo: RewardInfo? = null
) : ProguardRule
