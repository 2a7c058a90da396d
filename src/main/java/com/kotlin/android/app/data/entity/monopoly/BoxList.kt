package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 宝箱列表
 */
data class BoxList(
    var commonBoxList: List<Box>? = null,
    var activityBoxList: List<Box>? = null,
    var limitBoxList: List<Box>? = null,
    var boughtBox: Box? = null
) : ProguardRule
