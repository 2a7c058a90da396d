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

    /** [getCurrentTime] under the name the creator task row calls. */
    fun now(): Long = getCurrentTime()

    /**
     * Whole [unitMillis] units from now until [stamp] (0 once it has passed).
     */
    fun getDaysRemaining(stamp: Long, unitMillis: Long): Long = ((stamp - now()) / unitMillis).coerceAtLeast(0L)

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

    /**
     * 当前时间（GMT+8）的 [java.util.Calendar] 字段值
     */
    fun getDateField(field: Int): Int =
        java.util.Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE)).get(field)

    /**
     * 当前时间按 [pattern] 格式化
     */
    fun getFormattedDate(pattern: String = "yyyy.MM"): String = formatTime(getCurrentTime(), pattern)
}
