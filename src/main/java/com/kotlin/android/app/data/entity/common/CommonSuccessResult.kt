package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 只带成功标志的结果
 */
data class CommonSuccessResult(
    var success: Boolean = false
) : ProguardRule
