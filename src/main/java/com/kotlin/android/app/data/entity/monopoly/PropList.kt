package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 道具卡商店列表
 */
data class PropList(
    var toolCardList: List<PropCard>? = null
) : ProguardRule
