/*
 * Sizes the player container and switches the system bars for normal and full-screen play. Both
 * size methods go through applySize, which writes the width and height, and also the top margin
 * when the view's params support margins.
 */
package com.kotlin.android.player

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kotlin.android.ktx.lifecycle.ActivityTracker

/**
 * 播放器容器尺寸：竖屏按屏宽 16:9，横屏铺满屏幕
 */
object PlayerHelper {

    class Params {
        var topMargin: Int = 0
            private set

        fun setTopMargin(topMargin: Int): Params = apply { this.topMargin = topMargin }
    }

    @JvmStatic
    fun portraitMatchWidth_16_9(activity: Context, view: View, params: Params?) {
        val width = activity.resources.displayMetrics.widthPixels
        // The height uses integer math. A 1080 px wide screen gives 1080 * 9 = 9720, and 9720 / 16
        // = 607.5, truncated to 607 px.
        applySize(view, width, width * 9 / 16, params?.topMargin ?: 0)
    }

    @JvmStatic
    fun landscapeMatchWidthHeight(activity: Context, view: View, params: Params?) {
        applySize(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, params?.topMargin ?: 0)
    }

    /**
     * 显示或隐藏状态栏与导航栏
     */
    @JvmStatic
    fun setSystemUIVisible(activity: Activity, visible: Boolean) {
        activity.window.decorView.systemUiVisibility = if (visible) {
            View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * 是否为栈顶页面（无记录时视为是）
     */
    @JvmStatic
    fun isTopActivity(activity: Activity): Boolean {
        val top = ActivityTracker.topActivity()
        return top == null || top === activity
    }

    /**
     * 状态栏高度（像素），无此资源时为 0
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the name is not found, hence the id > 0 test.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    private fun applySize(view: View, width: Int, height: Int, topMargin: Int) {
        // A view with no params yet gets plain LayoutParams, which carry no margin, so topMargin
        // is then dropped.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        (lp as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
        view.layoutParams = lp
    }
}
