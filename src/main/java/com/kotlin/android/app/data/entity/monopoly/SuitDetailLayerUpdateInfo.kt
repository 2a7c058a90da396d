package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 套装升级后的图层信息：[suitCount] 套装数量，[canUpgrade] 能否继续升级
 */
data class SuitDetailLayerUpdateInfo(
    var suitCount: Long = 0L,
    var canUpgrade: Boolean = false
) : ProguardRule
