package com.kotlin.android.ktx.ext.core

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.InputStream
import java.util.Properties

/**
 * Context 相关扩展方法
 */

/**
 * 卸载指定包。
 * @receiver Context Android 上下文
 * @param pkgName String 包名
 */
fun Context.uninstallPackage(pkgName: String) {
    val intent = Intent(Intent.ACTION_DELETE)
    // The package: scheme tells the uninstaller which app to remove.
    intent.data = Uri.parse("package:$pkgName")
    startActivity(intent)
}

/**
 * 复制文本到剪贴板。
 * @receiver Context Android 上下文
 * @param text String 待复制的文本
 * @param label String 剪贴板标签
 */
fun Context.copyToClipboard(text: String, label: String = "KTX") {
    val data = ClipData.newPlainText(label, text)
    // When clipboardManager is null, nothing is copied.
    getClipboardManager()?.setPrimaryClip(data)
}

/**
 * 获取当前上下文的 Activity。
 * @receiver Context? Android 上下文
 * @return Activity? 获取到的 Activity，如果不存在则为空
 */
fun Context?.getActivity(): Activity? = when (this) {
    is ContextWrapper ->
        if (this is Activity) this else baseContext.getActivity()
    else -> null
}

/**
 * 获取系统可用内存大小（MB）。
 * @receiver Context Android 上下文
 * @return Int 系统可用内存大小
 */
fun Context.getAvailableMemoryMb(): Int =
    getActivityManager()?.run {
        // availMem is in bytes, and dividing by 1048576 (1024 × 1024) truncates to whole MB. For
        // example, 3221225472 bytes gives 3072. The function returns 0 when activityManager is
        // null.
        ActivityManager.MemoryInfo().also { getMemoryInfo(it) }.availMem.div(1048576).toInt()
    } ?: 0

/**
 * 根据资源 ID 获取 Drawable。
 * @receiver Context Android 上下文
 * @param resId Int? 资源 ID
 * @return Drawable? 获取到 Drawable
 */
@Suppress("UsePropertyAccessSyntax")
fun Context.getDrawableRes(@DrawableRes resId: Int?): Drawable? = resId?.let {
    // A null resId returns null without any resource lookup.
    ContextCompat.getDrawable(this, it)
}

fun Context.getDrawableWithBounds(@DrawableRes resId: Int?, width: Int? = null, height: Int? = null): Drawable? = resId?.let { id ->
    
    ContextCompat.getDrawable(this, id)?.apply {
        // Null width or height falls back to the drawable's minimum size. For example, width 24
        // with no height gives bounds (0, 0, 24, minimumHeight). Compound drawables need bounds
        // set before they are drawn.
        setBounds(0, 0, width ?: minimumWidth, height ?: minimumHeight)
    }
}
/**
 * Returns null while the fragment has no context, for example when it is detached.
 */
fun Fragment.getFragmentDrawable(@DrawableRes resId: Int?, width: Int? = null, height: Int? = null): Drawable? =
    context?.getDrawableWithBounds(resId, width,height)

/**
 * 根据资源 ID 获取 Drawable。
 * @receiver Context Android 上下文
 * @param resId Int? 资源 ID
 * @return Drawable? 获取到 Drawable
 */
@Suppress("UsePropertyAccessSyntax")
fun Context.getDrawableResOrNull(@DrawableRes resId: Int?): Drawable? = resId?.let {
    ContextCompat.getDrawable(this, it)
}

/**
 * 网络是否已连接。
 * @receiver Context Android 上下文
 * @return Boolean true 表示已连接，否则为 false
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    connectivityManager?.run {
        val network = activeNetwork
        // With no active network, or no capabilities for it, the check falls through to false.
        getNetworkCapabilities(network)?.also { capabilities ->
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
    return false
}

/**
 * 获取移动网络制式：
 * - 5G(5)，4G(4)，3G(3)，2G(2)，IWLAN(1)，未知网络(0)。
 * @receiver Context Android 上下文
 * @return Int 网络制式信息
 */
@RequiresPermission(Manifest.permission.READ_PHONE_STATE)
fun Context.getMobileNetworkGeneration(): Int = getTelephonyManager()?.networkType.let { networkType ->
    when (networkType) {
        // A null TelephonyManager gives a null networkType, which falls to the else branch and
        // yields 0.
        TelephonyManager.NETWORK_TYPE_NR -> 5
        TelephonyManager.NETWORK_TYPE_LTE -> 4
        TelephonyManager.NETWORK_TYPE_IWLAN -> 1
        TelephonyManager.NETWORK_TYPE_UMTS,
        TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA,
        TelephonyManager.NETWORK_TYPE_EHRPD -> 3
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> 2
        // Any type not listed here, including values added after these constants, maps to 0.
        TelephonyManager.NETWORK_TYPE_UNKNOWN -> 0
        else -> 0
    }
}

/**
 * 构建方向渐变 Drawable。
 * @receiver Context Android 上下文
 * @param startColorRes Int 渐变开始颜色
 * @param endColorRes Int? 渐变结束颜色
 * @param centerColorRes Int 渐变中部颜色（中部颜色不为空，结束颜色可以为空）
 * @param startColor Int? 渐变开始颜色
 * @param endColor Int? 渐变结束颜色
 * @param centerColor Int? 渐变中部颜色
 * @param solidColors ColorStateList? 填充 Drawable 的颜色
 * @param strokeColors ColorStateList? 笔画颜色
 * @param strokeWidth Int 笔画的宽度（以像素为单位）
 * @param cornerRadius Float 圆角半径（以像素为单位）
 * @param strokeDashWidth Float 机划虚线和点的宽度（如果为0则为实线）
 * @param strokeDashGap Float 划虚线和点之间的间距
 * @param gradientType Int
 *
 * [GradientDrawable.RADIAL_GRADIENT]
 * [GradientDrawable.LINEAR_GRADIENT]
 * [GradientDrawable.SWEEP_GRADIENT]
 * [GradientDrawable.RECTANGLE]
 * @param orientation 可能值：
 *
 * [GradientDrawable.Orientation.TOP_BOTTOM]
 * [GradientDrawable.Orientation.TR_BL]
 * [GradientDrawable.Orientation.RIGHT_LEFT]
 * [GradientDrawable.Orientation.BR_TL]
 * [GradientDrawable.Orientation.BOTTOM_TOP]
 * [GradientDrawable.Orientation.BL_TR]
 * [GradientDrawable.Orientation.LEFT_RIGHT]
 * [GradientDrawable.Orientation.TL_BR]
 * @return GradientDrawable Android 渐变绘图
 */
fun Context.createGradientDrawable(
    @ColorRes startColorRes: Int = android.R.color.transparent,
    @ColorRes endColorRes: Int? = null,
    @ColorRes centerColorRes: Int = android.R.color.transparent,
    @ColorInt startColor: Int? = null,
    @ColorInt endColor: Int? = null,
    @ColorInt centerColor: Int? = null,
    solidColors: ColorStateList? = null,
    strokeColors: ColorStateList? = null,
    strokeWidth: Int = 0,
    cornerRadius: Float = 0f,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    gradientType: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
): GradientDrawable =
    buildGradientDrawable(
        startColor = startColor ?: getColor(startColorRes),
        endColor = endColor ?: endColorRes?.let { getColor(it) },
        centerColor = centerColor ?: getColor(centerColorRes),
        solidColors = solidColors,
        strokeColors = strokeColors,
        strokeWidth = strokeWidth,
        cornerRadius = cornerRadius,
        strokeDashWidth = strokeDashWidth,
        strokeDashGap = strokeDashGap,
        radiusCorners = gradientType,
        orientation = orientation,
    )

/**
 * 获取当前剪贴板文本。
 * @receiver Context Context Android 上下文
 * @return String 剪贴板文本
 */
fun Context.getClipboardText(): String {
    val clipboard = getClipboardManager()
    var text = ""
    clipboard?.run {
        val clip = primaryClip
        // The elvis binds before the comparison, so a null clip counts as zero items and leaves
        // the text empty.
        if (clip?.itemCount ?: 0 > 0) {
            val item = clip?.getItemAt(0)
            // coerceToText turns non-text items such as URIs or intents into text, so only the
            // first item is read.
            text = item?.coerceToText(this@getClipboardText).toString()
        }
    }
    // The result is an empty string when there is no clipboard service or the clip has no items.
    return text
}

/**
 * 打开通知设置页。
 * @receiver Context Android 上下文
 */
fun Context.openNotificationSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        // NEW_TASK is required when this is called from a non-Activity context such as an
        // Application.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

/**
 * 判断指定的包名在当前系统中是否存在。
 * @receiver Context Context Android 上下文
 * @param pkgName String 包名
 * @return Boolean true 表示存在，否则为 false
 */
@Suppress("DEPRECATION")
fun Context.isPackageInstalled(pkgName: String?): Boolean {
    // A null or empty package name returns false without querying the package manager.
    pkgName?.takeIf { it.isNotEmpty() }?.run {
        val packageInfoList = packageManager.getInstalledPackages(0)
        packageInfoList?.forEach {
            // The loop returns on the first matching package name.
            if (pkgName == it.packageName) {
                return true
            }
        }
    }
    return false
}

/**
 * 网络是否已连接。
 * @receiver Context Context Android 上下文
 * @return Boolean true 表示已连接，否则为 false
 */
fun Context.isInternetConnected(): Boolean {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.run {
        getNetworkCapabilities(activeNetwork)?.let {
            return it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
    return false
}

/**
 * 启动 TV 应用。
 * @receiver Context Context Android 上下文
 * @param pkgName String TV 应用包名
 */
fun Context.startLeanbackApp(pkgName: String) {
    // The launch intent is null when the package has no leanback launcher activity, and then
    // nothing is started.
    with(packageManager.getLeanbackLaunchIntentForPackage(pkgName)) {
        this?.let {
            startActivity(it)
        }
    }
}

/**
 * 打开当前应用信息页。
 * @receiver Context Context Android 上下文
 */
fun Context.openAppSettings(pkgName: String = this.packageName) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", pkgName, null)
    ).apply {
        // CLEAR_TASK only takes effect together with NEW_TASK. It clears any existing settings
        // task before the page opens.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivity(intent)
}

fun Context.loadProperties(name: String): Properties? {
    var inputStream: InputStream? = null
    var result: Properties? = null
    try {
        inputStream = assets.open(name)
        result = Properties()
        result.load(inputStream)
    } catch (e: Throwable) {
        // Any failure, including a missing asset or a malformed file, discards a partially loaded
        // result and returns null.
        result = null
    } finally {
        // The stream is closed on both success and failure. It may still be null if open() threw.
        try {
            inputStream?.close()
        } catch (ignored: Exception) {
        }
    }
    return result
}

fun Context.openUrl(url: String) {
    try {
        // ActivityNotFoundException, thrown when no app handles the URI, is caught here and only
        // logged.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.sendEmail(email: String, subject: String?, text: String?) {
    // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
    // Subject and text extras are added only when they are non-null.
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, subject) }
    text?.let { intent.putExtra(Intent.EXTRA_TEXT, text) }
    startActivity(intent)
}

fun Context.startClassActivity(clazz: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
}
