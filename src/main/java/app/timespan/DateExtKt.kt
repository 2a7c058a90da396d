package app.timespan

import com.kotlin.android.ktx.ext.date.TimeUnit

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val TIME_ZONE_GMT8 = "GMT+8"
const val EMPTY_PREFIX = ""
const val EMPTY_SUFFIX = ""
const val DATE_PATTERN = "yyyy-MM-dd"
const val MILLIS_PER_SECOND = 1000
const val SECONDS_PER_HOUR = 3600
const val SECONDS_PER_DAY = 86400

// --- 日期文本解析与格式化 ---
/**
 * 按格式和时区解析日期，失败返回 null
 */
fun String.toDateOrNull(format: String, zone: String = TIME_ZONE_GMT8): Date? = try {
    getDateFormat(format, zone).parse(this)
} catch (e: Throwable) {
    null
}

/**
 * 按格式和时区解析为毫秒，失败返回 null
 */
fun String.toTimeMillisOrNull(format: String, zone: String = TIME_ZONE_GMT8): Long? =
    toDateOrNull(format, zone)?.time

fun getDateFormat(format: String, zone: String = TIME_ZONE_GMT8): SimpleDateFormat =
    SimpleDateFormat(format, Locale.CHINA).apply { timeZone = TimeZone.getTimeZone(zone) }

fun Date.format(format: String, zone: String = TIME_ZONE_GMT8): String =
    getDateFormat(format, zone).format(this)

/**
 * 毫秒直接格式化为日期字符串。
 */
fun Long.formatDate(format: String, zone: String = TIME_ZONE_GMT8): String =
    toDate().format(format, zone)

/**
 * 毫秒按 GMT+8 格式化为日期字符串
 */
fun Long.formatInGmt8(format: String): String = Date(this).format(format, TIME_ZONE_GMT8)

fun Long.toDate(): Date = Date(this)

/**
 * 当前时间按格式输出
 */
fun getNowString(format: String = "", zone: String = TIME_ZONE_GMT8): String =
    getNowMillis().formatDate(format, zone)

// --- 基于毫秒/日期的时间计算 ---
fun Long.plusDay(day: Long, timeUnit: TimeUnit = TimeUnit.MILLISECOND): Long = this + day * timeUnit.time

fun Date.plusDay(day: Long, timeUnit: TimeUnit = TimeUnit.MILLISECOND): Date =
    (time + day * timeUnit.time).toDate()

/**
 * 解析日期字符串，加上指定时长后按同一格式输出，解析失败返回 null
 */
fun String.plusDay(
    day: Long,
    timeUnit: TimeUnit = TimeUnit.MILLISECOND,
    format: String = "",
    zone: String = TIME_ZONE_GMT8
): String? = toDateOrNull(format, zone)?.let { (it.time + day * timeUnit.time).formatDate(format, zone) }

/**
 * 毫秒转目标时间单位。
 */
fun Long.to(timeUnit: TimeUnit = TimeUnit.SECOND): Long = this / timeUnit.time

fun Int.to(timeUnit: TimeUnit = TimeUnit.SECOND): Long = this / timeUnit.time

/**
 * 时间单位数量转毫秒
 */
fun Long.toMillis(timeUnit: TimeUnit = TimeUnit.SECOND): Long = this * timeUnit.time

fun Int.toMillis(timeUnit: TimeUnit = TimeUnit.SECOND): Long = this * timeUnit.time

/**
 * 两个时间点的差值，按目标时间单位返回
 */
fun Long.minusDay(anchorMillis: Long, timeUnit: TimeUnit = TimeUnit.MILLISECOND): Long =
    (this - anchorMillis).to(timeUnit)

fun Date.minusDay(anchorDate: Date, timeUnit: TimeUnit = TimeUnit.MILLISECOND): Long =
    (time - anchorDate.time).to(timeUnit)

fun String.minusDay(
    anchorTime: String,
    timeUnit: TimeUnit = TimeUnit.MILLISECOND,
    format: String = "",
    zone: String = TIME_ZONE_GMT8
): Long? {
    val anchorDate = anchorTime.toDateOrNull(format, zone)
    val date = toDateOrNull(format, zone)
    return if (anchorDate != null && date != null) date.minusDay(anchorDate, timeUnit) else null
}

/**
 * 与当前时间的差值
 */
fun Long.minusNow(timeUnit: TimeUnit = TimeUnit.MILLISECOND): Long = minusDay(getNowMillis(), timeUnit)

fun Date.minusNow(timeUnit: TimeUnit = TimeUnit.MILLISECOND): Long = minusDay(getNow(), timeUnit)

fun String.minusNow(
    timeUnit: TimeUnit = TimeUnit.MILLISECOND,
    format: String = "",
    zone: String = TIME_ZONE_GMT8
): Long? = toDateOrNull(format, zone)?.minusDay(getNow(), timeUnit)

/**
 * 计算本日开始的时间戳
 */
fun getTodayStartTimestampMillis(): Long = getCalendar().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * 计算次日开始的时间戳
 */
fun getTomorrowStartTimestampMillis(): Long = getCalendar().apply {
    set(Calendar.HOUR_OF_DAY, 24)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * 是否是明天
 */
fun Long.isTomorrow(): Boolean {
    val tomorrow = getTomorrowStartTimestampMillis()
    val nextDayAfterTomorrow = getTomorrowStartTimestampMillis() + TimeUnit.DAY.time
    return this < nextDayAfterTomorrow && tomorrow <= this
}

fun Date.isTomorrow(): Boolean = time.isTomorrow()

fun String.isTomorrow(format: String = "", zone: String = TIME_ZONE_GMT8): Boolean? =
    toTimeMillisOrNull(format, zone)?.isTomorrow()

/**
 * 是否是后天
 */
fun Long.isDayAfterTomorrow(): Boolean {
    val dayAfterTomorrow = getDayAfterTomorrowTimestampMillis()
    val nextDayAfterDayAfterTomorrow = getDayAfterTomorrowTimestampMillis() + TimeUnit.DAY.time
    return this < nextDayAfterDayAfterTomorrow && dayAfterTomorrow <= this
}

fun Date.isDayAfterTomorrow(): Boolean = time.isDayAfterTomorrow()

fun String.isDayAfterTomorrow(format: String = "", zone: String = TIME_ZONE_GMT8): Boolean? =
    toTimeMillisOrNull(format, zone)?.isDayAfterTomorrow()

/**
 * 计算后天开始的时间戳
 */
fun getDayAfterTomorrowTimestampMillis(): Long = getCalendar().apply {
    set(Calendar.HOUR_OF_DAY, 48)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * 是否是昨天
 */
fun Long.isYesterday(): Boolean {
    val yesterday = getYesterdayTimestampMillis()
    val today = getTodayStartTimestampMillis()
    return this < today && yesterday <= this
}

fun Date.isYesterday(): Boolean = time.isYesterday()

fun String.isYesterday(format: String = "", zone: String = TIME_ZONE_GMT8): Boolean? =
    toTimeMillisOrNull(format, zone)?.isYesterday()

/**
 * 计算昨日开始的时间戳
 */
fun getYesterdayTimestampMillis(): Long = getCalendar().apply {
    set(Calendar.HOUR_OF_DAY, -24)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * GMT+8 日历，同时将其设为默认时区
 */
fun getCalendar(): Calendar = Calendar.getInstance(
    TimeZone.getTimeZone(TIME_ZONE_GMT8).apply { TimeZone.setDefault(this) }
)

/**
 * 是否是本日
 */
fun Long.isToday(): Boolean {
    val todayStart = getTodayStartTimestampMillis()
    val tomorrowStart = getTomorrowStartTimestampMillis()
    return this < tomorrowStart && todayStart <= this
}

fun Date.isToday(): Boolean = time.isToday()

fun String.isToday(format: String = "", zone: String = TIME_ZONE_GMT8): Boolean? =
    toTimeMillisOrNull(format, zone)?.isToday()

/**
 * 是否是闰年
 */
fun Date.isLeapYear(): Boolean {
    val year = getCalendar().apply { time = this@isLeapYear }.get(Calendar.YEAR)
    return isLeapYear(year)
}

fun Long.isLeapYear(): Boolean = toDate().isLeapYear()

fun String.isLeapYear(format: String, zone: String = TIME_ZONE_GMT8): Boolean =
    toDateOrNull(format, zone)?.isLeapYear() ?: false

fun isLeapYear(year: Int): Boolean = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0

/**
 * 计算上午下午
 */
fun Long.isAm(): Boolean = toDate().isAm()
fun Date.isAm(): Boolean = getCalendar().apply { time = this@isAm }.get(Calendar.AM_PM) == 0
fun String.isAm(format: String = "", zone: String = TIME_ZONE_GMT8): Boolean = toDateOrNull(format, zone)
    ?.isAm() ?: false

fun Long.isPm(): Boolean = toDate().isPm()
fun Date.isPm(): Boolean = getCalendar().apply { time = this@isPm }.get(Calendar.AM_PM) != 0
fun String.isPm(format: String = "", zone: String = TIME_ZONE_GMT8): Boolean = toDateOrNull(format, zone)
    ?.isPm() ?: false

/**
 * 获取当前年
 */
fun getYear(): Int = getCalendar().get(Calendar.YEAR)

val currentYear: Int
    get() = getYear()

/**
 * 获取当前小时
 */
val currentHour: Int
    get() = getCalendar().get(Calendar.HOUR_OF_DAY)

// --- 日期展示 ---
/**
 * 根据日期获取生肖名
 */
fun Date.getZodiac(): String = getCalendar().apply { time = this@getZodiac }.let {
    ZODIAC_NAMES[it.get(Calendar.YEAR) % 12]
}

/**
 * 根据日期获取月份名
 */
fun Date.getMonthCnName(): String = getCalendar().apply { time = this@getMonthCnName }.let {
    MONTH_NAMES_CN[it.get(Calendar.MONTH)]
}

/**
 * 根据日期获取月份名
 */
fun Date.getMonthEnName(): String = getCalendar().apply { time = this@getMonthEnName }.let {
    MONTH_NAMES_EN[it.get(Calendar.MONTH)]
}

/**
 * 根据日期获取月份名
 */
fun Date.getMonthAbbrName(): String = getCalendar().apply { time = this@getMonthAbbrName }.let {
    MONTH_NAMES_ABBR[it.get(Calendar.MONTH)]
}

/**
 * 根据日期获取星期名
 */
fun Date.getWeeknCnName(): String = getCalendar().apply { time = this@getWeeknCnName }.let {
    WEEKDAY_NAMES[it.get(Calendar.DAY_OF_WEEK)]
}

/**
 * 日期所在月的第几天
 */
fun Date.getDayOfMonth(): Int = getCalendar().apply { time = this@getDayOfMonth }.get(Calendar.DAY_OF_MONTH)

/**
 * 日期所在周的第几天
 */
fun Date.getDayOfWeek(): Int = getCalendar().apply { time = this@getDayOfWeek }.get(Calendar.DAY_OF_WEEK)

/**
 * 今天、明天或其他日期的文字
 */
fun Date.getRelativeDayName(): String {
    getCalendar().time = this
    return if (isToday()) "" else if (isTomorrow()) "" else ""
}

/**
 * 今天、明天，否则返回星期名
 */
fun Date.getRelativeWeekName(): String {
    val calendar = getCalendar().apply { time = this@getRelativeWeekName }
    return if (isToday()) "" else if (isTomorrow()) "" else WEEKDAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK)]
}

/**
 * 按地区获取星期全称（GMT+8）
 */
fun Long.getWeekName(locale: Locale = Locale.CHINA): String = toDate().getWeekName(locale)

fun String.getWeekName(
    locale: Locale = Locale.CHINA,
    format: String = "",
    zone: String = TIME_ZONE_GMT8
): String? = toDateOrNull(format, zone)?.getWeekName(locale)

fun Date.getWeekName(locale: Locale = Locale.CHINA): String {
    val format: DateFormat = SimpleDateFormat("EEEE", locale)
    format.timeZone = TimeZone.getTimeZone(TIME_ZONE_GMT8)
    return format.format(this)
}

/**
 * 按月份和日期查表取名称：日期早于该月分界日时取上一项
 */
fun getLunarMonthName(month: Int, day: Int): String =
    LUNAR_MONTH_NAMES[if (day < LUNAR_MONTH_DAYS[month - 1]) (month + 10) % 12 else month - 1]

/**
 * 当前时间
 */
fun getNow(): Date = Date()

/**
 * 当前时间毫秒
 */
fun getNowMillis(): Long = System.currentTimeMillis()

private val WEEKDAY_NAMES = arrayOf(
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX
)

private val MONTH_NAMES_CN = arrayOf(
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX,
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX
)

private val MONTH_NAMES_EN = arrayOf(
    EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX,
    EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX
)

private val MONTH_NAMES_ABBR = arrayOf(
    EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX,
    EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX, EMPTY_SUFFIX
)

private val ZODIAC_NAMES = arrayOf(
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX,
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX
)

private val LUNAR_MONTH_DAYS = intArrayOf()

private val LUNAR_MONTH_NAMES = arrayOf(
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX,
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX,
    EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX, EMPTY_PREFIX
)
