package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者奖励一项：所属等级、奖励名、状态（1 未获得，2 已获得）与说明（html）
 */
data class CreatorRewardInfo(
    var levelId: Long? = null,
    var levelName: String? = null,
    var rewardName: String? = null,
    var status: Long? = null,
    var details: String? = null
) : ProguardRule
