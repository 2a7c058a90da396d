package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 本期发行套装
 */
data class CurrentIssueSuitList(
    var suitList: List<Suit>? = null
) : ProguardRule
