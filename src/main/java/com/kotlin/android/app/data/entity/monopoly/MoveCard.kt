package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 移动卡片结果
 */
data class MoveCard(
    var bizCode: Long = 0L,
    var bizMessage: String? = null
) : ProguardRule
