package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 游戏排行榜上的用户
 */
data class GameRankUser(
    var userInfo: GameUserInfo? = null,
    var orderNumber: Long? = null,
    var rankFluctuation: Long? = null,
    var reasonDesc: String? = null,
    var rewardGoldDesc: String? = null
) : ProguardRule
