package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的道具卡
 */
data class MyPropCards(
    var userInfo: UserInfo? = null,
    var toolCardList: List<PropCard>? = null
) : ProguardRule
