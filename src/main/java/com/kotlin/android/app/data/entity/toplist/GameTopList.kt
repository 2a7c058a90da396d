package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 游戏排行榜
 */
data class GameTopList(
    var rankType: Long = 0L,
    var rankName: String? = null,
    var rankDesc: String? = null,
    var userList: List<GameRankUser>? = null
) : ProguardRule
