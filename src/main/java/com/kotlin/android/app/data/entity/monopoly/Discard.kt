package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 丢弃卡片结果
 */
data class Discard(
    var bizCode: Long = 0L,
    var bizMessage: String? = null,
    /** 放入后对方（机器人）的开放口袋 */
    var openPocketCards: PocketCards? = null
) : ProguardRule
