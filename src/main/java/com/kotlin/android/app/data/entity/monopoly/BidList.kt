package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 竞拍列表
 */
data class BidList(
    var bidList: List<Card>? = null,
    var hasMore: Boolean = false
) : ProguardRule
