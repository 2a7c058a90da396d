package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 卡片宝箱
 */
data class Box(
    var cardBoxId: Long = 0L,
    var cardBoxName: String? = null,
    var cover: String? = null,
    var description: String? = null,
    var type: Int = 0,
    var price: Long = 0L,
    var position: Long = 0L,
    var remainCount: Long = 0L,
    var activityEndTime: Long? = null
) : ProguardRule
