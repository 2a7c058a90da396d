/*
 * Checks whether the app behind a share platform is installed and, when it is not, shows a short
 * custom toast with a message for that platform. isInstalled maps a platform to one of three
 * per-app checks. Each check looks up a fixed package name through the application-wide context,
 * builds the toast from a shared layout with a rounded black background, and returns the raw
 * installed flag so callers can decide whether to go on sharing.
 */
package com.kotlin.android.share

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.core.isPackageInstalled
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder

object ShareAppChecker {

    /**
     * 指定分享平台，检测宿主是否已安装分享目标
     */
    fun isInstalled(sharePlatform: SharePlatform): Boolean {
        // Message and timeline sharing need the same app, so they run the same check. Any other
        // platform returns false without a toast, so callers treat it as not installed.
        return when (sharePlatform) {
            SharePlatform.WE_CHAT,
            SharePlatform.WE_CHAT_TIMELINE -> {
                isWeChatInstalled()
            }
            SharePlatform.WEI_BO -> {
                isWeiboInstalled()
            }
            SharePlatform.QQ -> {
                isQqInstalled()
            }
            else -> false
        }
    }

    /**
     * QQ是否安装
     */
    fun isQqInstalled(): Boolean {
        val context = CoreApp.instance
        val isQqInstalled = context.isPackageInstalled("com.tencent.mobileqq")
        // The toast is built only when the app is missing and a context exists. An installed app
        // returns true with no user-visible effect.
        if (!isQqInstalled && context != null) {
            // 未安装时弹出提示
            val text: CharSequence = context.getString(R.string.qq_is_not_install)
            // An empty message string skips the toast but the method still returns false.
            if (text.isNotEmpty()) {
                val toast = Toast(context.applicationContext)
                val view: View = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null)
                // The cast requires the root view of the toast layout to be a TextView; any other
                // root type throws ClassCastException here.
                val textView = view as TextView
                ViewBackgroundBuilder.setRoundBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                textView.text = text
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
        // The result does not depend on whether the toast was shown.
        return isQqInstalled
    }

    /**
     * 微博是否安装
     */
    fun isWeiboInstalled(): Boolean {
        val context = CoreApp.instance
        // Same flow as the QQ check, differing only in the package name and the message resource.
        val isWeiboInstalled = context.isPackageInstalled("com.sina.weibo")
        if (!isWeiboInstalled && context != null) {
            // 未安装时弹出提示
            val text: CharSequence = context.getString(R.string.wei_bo_is_not_install)
            if (text.isNotEmpty()) {
                val toast = Toast(context.applicationContext)
                val view: View = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null)
                val textView = view as TextView
                ViewBackgroundBuilder.setRoundBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                textView.text = text
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
        return isWeiboInstalled
    }

    /**
     * 微信是否安装
     */
    fun isWeChatInstalled(): Boolean {
        val context = CoreApp.instance
        // Same flow as the QQ check, differing only in the package name and the message resource.
        val isWeChatInstalled = context.isPackageInstalled("com.tencent.mm")
        if (!isWeChatInstalled && context != null) {
            // 未安装时弹出提示
            val text: CharSequence = context.getString(R.string.we_chat_is_not_install)
            if (text.isNotEmpty()) {
                val toast = Toast(context.applicationContext)
                val view: View = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null)
                val textView = view as TextView
                ViewBackgroundBuilder.setRoundBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                textView.text = text
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
        return isWeChatInstalled
    }
}
