package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 套装展示结果
 */
data class SuitShow(
    var bizCode: Long = 0L,
    var bizMessage: String? = null
) : ProguardRule
