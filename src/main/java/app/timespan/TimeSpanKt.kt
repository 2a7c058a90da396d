/*
 * Builds TimeSpan values from a millisecond time and an anchor time, and formats them as Chinese
 * text. The parsing and Date helpers turn their input into millis and pass it to createSpan with
 * an anchor that defaults to now. The parsers return null when a string does not parse. The two
 * formatters read the span's fields to print either a length or a relative label.
 */
package app.timespan

import com.kotlin.android.ktx.ext.date.TimeUnit
import java.util.Date

fun getOrCreate(value: Int, that: TimeSpan? = null): TimeSpan {
    return getOrCreate(value.toLong(), that)
}

fun getOrCreate(value: Long, that: TimeSpan? = null): TimeSpan {
    // When that is given, its withAnchor result takes the value; a new TimeSpan is built from the
    // value alone only when that is null.
    return that?.withAnchor(value) ?: TimeSpan(value)
}

fun createSpan(value: Long, anchor: Long = getNowMillis()) = TimeSpan(value, anchor)

fun TimeSpan.formatDuration(timeUnit: TimeUnit): String {
    val sb = StringBuilder()
    // Days are printed only when positive, so a span under a day starts at hours.
    if (this.days > 0) {
        sb.append(this.days).append("天 ")
    }
    // The unit sets the smallest field shown. DAY adds nothing, so a span under one day yields an
    // empty string. Any unit not listed prints down to seconds.
    when (timeUnit) {
        TimeUnit.MINUTE -> sb.append(this.hours).append("小时")
            .append(this.minutes).append("分钟")
        TimeUnit.HOUR -> sb.append(this.hours).append("小时")
        TimeUnit.DAY -> Unit
        else -> sb.append(this.hours).append("小时")
            .append(this.minutes).append("分钟")
            .append(this.seconds).append("秒")
    }

    return sb.toString()
}


fun TimeSpan.formatTimeAgo(): String {
    val sb = StringBuilder()
    when {
        // The checks run in order and the first match wins; spans of an hour or more fall through
        // to the calendar-day checks on anchorMillis.
        this.elapsedMillis < TimeUnit.SECOND.time -> sb.append("刚刚")
        this.elapsedMillis < TimeUnit.MINUTE.time -> sb.append(this.elapsedSeconds).append("秒前")
        this.elapsedMillis < TimeUnit.HOUR.time -> sb.append(this.elapsedMinutes).append("分钟前")
        this.anchorMillis.isToday() -> sb.append("今天").append(this.hours).append(":").append(this.minutes)
        this.anchorMillis.isYesterday() -> sb.append("昨天").append(this.hours).append(":").append(this.minutes)
        else -> sb.append(this.anchorMillis.formatDate("yyyy-MM-dd"))
    }
    return sb.toString()
}

fun String.parseSpan(
    anchor: Long = getNowMillis(),
    format: String = "yyy-MM-dd HH:mm:ss",
    zone: String = "GMT+8"
): TimeSpan? {
    // A string that fails to parse gives null rather than a span.
    val millis = this.toTimeMillisOrNull(format, zone)
    return millis?.let { createSpan(it, anchor) }
}

fun String.parseSpanBetween(
    anchorTime: String,
    format: String = "yyy-MM-dd HH:mm:ss",
    zone: String = "GMT+8"
): TimeSpan? {
    var result: TimeSpan? = null
    val anchor = anchorTime.toTimeMillisOrNull(format, zone)
    // The result stays null if either string fails to parse.
    if (anchor != null) {
        val sourceMillis = this.toTimeMillisOrNull(format, zone)
        if (sourceMillis != null) {
            result = createSpan(sourceMillis, anchor)
        }
    }
    return result
}

fun Date.fromDate(anchor: Long = getNowMillis()): TimeSpan {
    return createSpan(this.time, anchor)
}

fun Date.fromDates(anchorDate: Date = getNow()): TimeSpan {
    return createSpan(this.time, anchorDate.time)
}
