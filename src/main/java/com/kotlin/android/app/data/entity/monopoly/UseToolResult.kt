package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 使用道具卡结果
 */
data class UseToolResult(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var cardList: List<Card>? = null,
    var isHitHackerCard: Boolean = false
) : ProguardRule
