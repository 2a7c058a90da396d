package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者奖励：当前等级与各等级的奖励
 */
data class RewardEntity(
    var levelInfo: LevelInfo? = null,
    var creatorRewardInfos: MutableList<CreatorRewardInfo> = mutableListOf()
) : ProguardRule
