package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 游戏排行榜用户信息
 */
data class GameUserInfo(
    var userId: Long = 0L,
    var nickName: String? = null,
    var avatarUrl: String? = null
) : ProguardRule
