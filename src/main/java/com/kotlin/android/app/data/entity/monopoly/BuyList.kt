package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 拍卖求购列表
 */
data class BuyList(
    var buyList: List<Card>? = null,
    var hasMore: Boolean = false
) : ProguardRule
