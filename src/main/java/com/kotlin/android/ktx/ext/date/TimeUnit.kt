package com.kotlin.android.ktx.ext.date

/**
 * Time unit.
 *
 * @param time
 * - [MILLISECOND] Milliseconds.
 * - [SECOND] Seconds.
 * - [MINUTE] Minutes.
 * - [HOUR] Hours.
 * - [DAY] Days.
 * - [WEEK] Weeks.
 * - [MONTH] Months.
 * - [YEAR] Years.
 */
enum class TimeUnit(val time: Long) {
    MILLISECOND(1L),
    SECOND(1000L),
    MINUTE(60000L),
    HOUR(3600000L),
    DAY(86400000L),
    WEEK(604800000L),
    /**
     * MONTH is a fixed 30 days and YEAR a fixed 365 days. Real calendar lengths are ignored.
     */
    MONTH(2592000000L),
    YEAR(31536000000L)
}
