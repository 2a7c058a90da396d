package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的口袋
 */
data class MyPocket(
    var userInfo: UserInfo? = null,
    var pocketCards: List<Card>? = null,
    var strongBoxCards: List<Card>? = null,
    var strongBoxPositions: List<StrongBoxPosition>? = null,
    var boxList: List<Box>? = null,
    var pocketCount: Long = 0L
) : ProguardRule
