package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 保险柜位置实体类
 */
data class StrongBoxPosition(
    var strongBoxCount: Long = 0L,
    var unlockStrongBoxCount: Long = 0L,
    var position: Long = 0L,
    var isActive: Boolean = false,
    var cardList: List<Card>? = null
) : ProguardRule
