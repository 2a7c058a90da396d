package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 布尔结果
 */
data class BooleanResult(
    var result: Boolean = false
) : ProguardRule
