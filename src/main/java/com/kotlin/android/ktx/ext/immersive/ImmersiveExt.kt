/*
 * Entry points and chained setters for status and navigation bar styling. Each immersive overload
 * fetches an Immersive from ImmersiveManager.getInstance. The Immersive extensions forward to its
 * own setters and return their result, so calls can be chained. ImmersiveHelper and its alias
 * ImmersiveBar offer the same lookups under other names, plus fitSystemWindows.
 */
package com.kotlin.android.ktx.ext.immersive

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/**
 * 取页面的 [Immersive]（[ImmersiveManager] 按页面缓存），再链式设置状态栏/导航栏
 */
fun Activity.immersive(): Immersive = ImmersiveManager.getInstance.getImmersive(this)

fun Fragment.immersive(): Immersive = ImmersiveManager.getInstance.getImmersive(this)

/**
 * 对话框窗口的 [Immersive]
 */
fun Activity.immersive(dialog: Dialog): Immersive? = ImmersiveManager.getInstance.getDialogImmersive(this, dialog)

/**
 * [target] 为 Activity、Fragment 或 DialogFragment
 */
fun immersive(target: Any): Immersive = ImmersiveManager.getInstance.getImmersive(target)

/**
 * 状态栏颜色
 */
fun Immersive.statusBarColor(@ColorInt color: Int): Immersive = setStatusBarColor(color)

/**
 * 状态栏深色文字/图标（浅色状态栏）
 */
fun Immersive.statusBarDarkFont(isDarkFont: Boolean): Immersive = setLightStatusBar(isDarkFont)

/**
 * Same call as statusBarDarkFont.
 */
fun Immersive.darkFont(isDarkFont: Boolean): Immersive = setLightStatusBar(isDarkFont)

/**
 * 透明状态栏，内容延伸到状态栏下；[isFitsSystemWindows] 为 true 时内容仍让出状态栏
 */
fun Immersive.transparentStatusBar(isFitsSystemWindows: Boolean = false): Immersive =
    setFullscreen(true, isFitsSystemWindows)

/**
 * 内容铺满到状态栏下（状态栏不隐藏、透明）
 */
fun Immersive.setFullscreenStatic(): Immersive = setFullscreen(true)

/**
 * 沉浸式入口的另一组名字
 */
object ImmersiveHelper {

    // with, of and fromActivity all call Activity.immersive(), so they return the same result.
    fun with(activity: Activity): Immersive = activity.immersive()

    fun of(activity: Activity): Immersive = activity.immersive()

    fun fromActivity(activity: Activity): Immersive = activity.immersive()

    fun immersive(target: Any): Immersive = ImmersiveManager.getInstance.getImmersive(target)

    /**
     * 内容视图（及其第一个子 View）是否为系统栏让出空间
     */
    fun fitSystemWindows(contentView: ViewGroup, fits: Boolean) {
        contentView.fitsSystemWindows = fits
        // getChildAt returns null for an empty container, in which case only the content view is
        // changed.
        val child: View? = contentView.getChildAt(0)
        child?.fitsSystemWindows = fits
        // requestApplyInsets makes the system dispatch window insets again, so the new
        // fitsSystemWindows values take effect.
        contentView.requestApplyInsets()
    }
}

typealias ImmersiveBar = ImmersiveHelper
