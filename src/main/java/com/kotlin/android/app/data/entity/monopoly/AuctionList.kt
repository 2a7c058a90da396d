package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 拍卖列表
 */
data class AuctionList(
    var auctionList: List<Card>? = null,
    var hasMore: Boolean = false
) : ProguardRule
