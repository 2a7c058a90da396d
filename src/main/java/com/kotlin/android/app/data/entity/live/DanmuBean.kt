package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 弹幕：[isBundeSocket] 为 true 时是本人发送
 */
data class DanmuBean(
    var content: String? = null,
    var time: Long = 0,
    var userName: String? = null,
    var userId: Long = 0,
    var type: Long = 0,
    var isBundeSocket: Boolean = false
) : ProguardRule
