package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 直播预约结果：[appointCount] 预约人数，[dataMsg] 提示文字
 */
data class LiveAppointResult(
    var bizCode: Long = 0,
    var appointCount: Long = 0,
    var dataMsg: String? = null
) : ProguardRule
