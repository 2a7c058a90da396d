package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 按卡名查询套装
 */
data class QuerySuitList(
    var suitList: List<Suit>? = null
) : ProguardRule
