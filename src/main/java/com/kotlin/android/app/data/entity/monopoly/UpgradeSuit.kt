package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 套装升级结果
 */
data class UpgradeSuit(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    var suit: Suit? = null,
    var suitName: String? = null,
    var suitCover: String? = null,
    var suitClassText: String? = null,
    var rewardGold: Long = 0L,
    var rewardToolInfo: PropCard? = null,
    /** 升级后该套装图层的数量及能否再升级 */
    var suitDetailLayerUpdateInfo: SuitDetailLayerUpdateInfo? = null
) : ProguardRule
