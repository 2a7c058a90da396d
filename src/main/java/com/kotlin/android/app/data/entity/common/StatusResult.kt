package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 状态结果
 *
 */
open class StatusResult(
        var status: Long = 0,
        var statusMsg: String? = ""
) : ProguardRule
