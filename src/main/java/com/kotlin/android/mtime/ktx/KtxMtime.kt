package com.kotlin.android.mtime.ktx

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.timespan.formatDate
import app.timespan.isToday
import app.timespan.isYesterday
import com.kotlin.android.core.CoreApp
import com.kotlin.android.core.ext.get
import com.kotlin.android.core.ext.put
import java.math.RoundingMode
import java.text.DecimalFormat

/*
 * 应用内通用的资源读取与计数、时间格式化（资源取自 Application）
 */

@ColorInt
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(CoreApp.instance, id)

/** [getColor] under the name the mine binders write. */
@ColorInt
fun getColorRes(@ColorRes id: Int): Int = getColor(id)

fun getString(@StringRes id: Int): String = CoreApp.instance.getString(id)

/** [getString] under the name the mine binders call. */
fun getStringRes(@StringRes id: Int): String = getString(id)

/** [getString] under the name the detail pages write. */
fun resString(@StringRes id: Int): String = getString(id)

/** [getString] under the name the family pages write. */
fun getResText(@StringRes id: Int): String = getString(id)

fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = CoreApp.instance.getString(id, *formatArgs)

/**
 * 格式化字符串资源（同 [getString]）
 */
fun formatString(@StringRes id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)

fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(CoreApp.instance, id)

fun getDimension(@DimenRes id: Int): Float = CoreApp.instance.resources.getDimension(id)

private val countFormat = DecimalFormat("0.#").apply { roundingMode = RoundingMode.DOWN }

/**
 * 计数文案：不足 1 万原样，1 万起为“x.x万”，1 亿起为“x.x亿”（舍去第二位小数）。
 * @param showZero 为 false 时 0 及负数返回空串，否则返回“0”
 */
@JvmOverloads
fun Long.formatCount(showZero: Boolean = true): String = when {
    this <= 0L -> if (showZero) "0" else ""
    this < 10_000L -> toString()
    this < 100_000_000L -> "${countFormat.format(this / 10_000.0)}万"
    else -> "${countFormat.format(this / 100_000_000.0)}亿"
}

fun formatCount(count: Long?): String = (count ?: 0L).formatCount()

/**
 * 大数计数文案，即 [formatCount]
 */
fun Long.formatLargeNumber(): String = formatCount()

/**
 * 家族中已看过的帖子数（按家族id存储，没有记录时为 0）
 */
fun queryCountOfGroup(groupId: Long): Long = get("group_read_post_count_$groupId", 0L)

/**
 * 记下家族中已看过的帖子数（进入家族详情时为家族当前帖子数），见 [queryCountOfGroup]
 */
fun updatePostCount(groupId: Long, postCount: Long) = put("group_read_post_count_$groupId", postCount)

/**
 * 计数文案，即 [formatCount]
 */
fun Long.toCountText(): String = formatCount()

/**
 * 认证标识：2 影评人、3 影人、4 机构、10 设计师、20 衍生品机构，其余类型不显示
 */
fun ImageView.setUserAuthType(authType: Long) {
    val icon = userAuthTypeIcon(authType)
    if (icon == 0) {
        visibility = View.GONE
    } else {
        setImageResource(icon)
        visibility = View.VISIBLE
    }
}

/**
 * 认证类型的标识图（类型见 [setUserAuthType]），不显示时为 0
 */
@DrawableRes
fun userAuthTypeIcon(authType: Long?): Int = when (authType) {
    2L, 3L -> R.drawable.ic_auth_yingren
    4L -> R.drawable.ic_auth_jigouren
    10L -> R.drawable.ic_auth_designer
    20L -> R.drawable.ic_auth_derivative_organization
    else -> 0
}

/**
 * [formatCount] 的另一个名字（数据绑定代码中使用）
 */
fun format(count: Long, showZero: Boolean): String = count.formatCount(showZero)

/**
 * 发布时间：1 分钟内“刚刚”，1 小时内“x分钟前”，今天“x小时前”，昨天“昨天 HH:mm”，
 * 今年“MM-dd”，更早“yyyy-MM-dd”。[this] 为毫秒。
 */
fun Long.formatTime(): String {
    val diff = System.currentTimeMillis() - this
    return when {
        diff < 60_000L -> "刚刚"
        diff < 3_600_000L -> "${diff / 60_000L}分钟前"
        isToday() -> "${diff / 3_600_000L}小时前"
        isYesterday() -> "昨天 ${formatDate("HH:mm")}"
        formatDate("yyyy") == System.currentTimeMillis().formatDate("yyyy") -> formatDate("MM-dd")
        else -> formatDate("yyyy-MM-dd")
    }
}

fun formatTime(timeMillis: Long?): String = (timeMillis ?: 0L).formatTime()

fun formatPublishTime(timeMillis: Long?): String = formatTime(timeMillis)

/**
 * 日期时间：“yyyy-MM-dd HH:mm”
 */
fun convertDateTime(timeMillis: Long?): String = (timeMillis ?: 0L).formatDate("yyyy-MM-dd HH:mm")

/**
 * 当前时间（毫秒）
 */
fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

/**
 * 当前时间（毫秒），即 [getCurrentTimeMillis]
 */
fun getCurrentTime(): Long = getCurrentTimeMillis()

/**
 * 字符串资源 id 取文字
 */
@JvmName("getStringOfRes")
fun Int.getString(): String = getString(this)

/**
 * 字符串资源 id 按参数格式化
 */
@JvmName("formatStringOfRes")
fun Int.formatString(vararg formatArgs: Any?): String = getString(this, *formatArgs)

/**
 * 颜色资源 id 取颜色值
 */
val Int.color: Int
    @JvmName("colorOfRes") get() = getColor(this)

/** [getColor] under the name the family widgets write. */
@ColorInt
fun colorOf(@ColorRes id: Int): Int = getColor(id)

/** [getString] under the name the family widgets write. */
fun stringOf(@StringRes id: Int): String = getString(id)

/** The signed-in user's signature sent with requests that carry one (empty when signed out). */
fun getSignature(): String = com.kotlin.android.user.UserManager.instance.getSign()

/** The colour of this colour resource id. */
fun Int.resolveColor(): Int = getColor(this)

/**
 * 时长（秒）显示为 分:秒，满一小时为 时:分:秒，如 65 -> "01:05"
 */
fun Long.formatDuration(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds)
    else String.format("%02d:%02d", minutes, seconds)
}
