/*
 * Makes an activity's status bar transparent, with content drawn behind it, and picks dark or
 * light status bar icons. Deprecation warnings are suppressed for the whole file, and Java callers
 * see the functions on a class named ImmersiveHelper.
 */
@file:Suppress("DEPRECATION")
@file:JvmName("ImmersiveHelper")

package app.ui.immersive

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 沉浸模式
 * 透明状态栏，[immersive] 为 false 时状态栏使用深色图标
 */
@Deprecated(
    "替代",
    ReplaceWith("com.kotlin.android.ktx.ext.immersive.immersive")
)
fun setImmersive(activity: Activity?, immersive: Boolean) {
    // A null activity makes the call do nothing.
    activity?.let {
        // 设置状态栏
        val window = activity.window
        // 获取DecorView
        val decorView = window.decorView
        // Both branches keep the existing visibility flags and add layout stable and layout
        // fullscreen. They differ only in the light-status-bar flag: it is set for dark icons when
        // immersive is false and masked out with inv() otherwise.
        val option: Int = if (!immersive) {
            decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    // 状态栏深色图标
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            (decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) and
                    // 状态栏浅色图标
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        // 清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 给Window添加"显示系统 Bar"的标签，覆盖FLAG_TRANSLUCENT_STATUS
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 设置属性
        decorView.systemUiVisibility = option
        // 设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
}
