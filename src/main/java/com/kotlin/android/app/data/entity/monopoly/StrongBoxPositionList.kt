package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 保险柜列表实体类
 */
data class StrongBoxPositionList(
    var positionList: List<StrongBoxPosition>? = null
) : ProguardRule
