package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 检索套装
 */
data class SearchSuitList(
    var suit: Suit? = null,
    var suitList: List<Suit>? = null
) : ProguardRule
