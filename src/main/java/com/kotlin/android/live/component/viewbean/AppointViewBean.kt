package com.kotlin.android.live.component.viewbean

/**
 * 预约视图：[startTime] 开播时间文字，[appointStatus] 1 已预约，[appointCount] 预约人数
 */
data class AppointViewBean(var startTime: String, var appointStatus: Int, var appointCount: Long)
