/*
 * Measures anchor minus start in milliseconds and splits it into whole days plus the hours,
 * minutes and seconds left over. A start after the anchor gives zero or negative parts, because
 * Kotlin's / and % truncate toward zero.
 */
package app.timespan

import com.kotlin.android.ktx.ext.date.TimeUnit

/**
 * 时间段：从时间点 [value] 到锚点 [anchorMillis] 经过的时间（毫秒），可拆成天、时、分、秒。
 */
class TimeSpan(val value: Long, val anchorMillis: Long = getNowMillis()) {

    val elapsedMillis: Long
        get() = anchorMillis - value

    val elapsedSeconds: Long
        get() = elapsedMillis / TimeUnit.SECOND.time

    val elapsedMinutes: Long
        get() = elapsedMillis / TimeUnit.MINUTE.time

    val days: Long
        get() = elapsedMillis / TimeUnit.DAY.time

    /**
     * If TimeUnit times are milliseconds, 90,061,000 elapsed gives 1 day, then 1 hour, 1 minute
     * and 1 second from the remainders.
     */
    val hours: Long
        get() = elapsedMillis % TimeUnit.DAY.time / TimeUnit.HOUR.time

    val minutes: Long
        get() = elapsedMillis % TimeUnit.HOUR.time / TimeUnit.MINUTE.time

    val seconds: Long
        get() = elapsedMillis % TimeUnit.MINUTE.time / TimeUnit.SECOND.time

    /**
     * 同一时间点，换一个锚点
     */
    fun withAnchor(anchor: Long): TimeSpan = TimeSpan(value, anchor)
}
