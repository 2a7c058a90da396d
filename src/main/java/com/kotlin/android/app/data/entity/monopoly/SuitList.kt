package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 套装列表
 */
data class SuitList(
    var suitList: List<Suit>? = null,
    var categoryInfos: List<SuitCategory>? = null,
    var mixSuitCount: MixSuitInfo? = null,
    var categoryId: Long = 0L,
    var hasMore: Boolean = false
) : ProguardRule
