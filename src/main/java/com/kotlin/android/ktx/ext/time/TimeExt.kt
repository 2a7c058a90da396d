package com.kotlin.android.ktx.ext.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间格式化（GMT+8）
 */
object TimeExt {

    private const val TIME_ZONE = "GMT+8"

    /**
     * 当前时间（毫秒）
     */
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * 毫秒按 [pattern] 格式化
     */
    fun formatTime(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone(TIME_ZONE)
        }.format(Date(timeMillis))

    /**
     * 星期名（如“周一”）
     */
    fun formatWeek(timeMillis: Long): String = formatTime(timeMillis, "EEE")
}
