/*
 * Reports whether the device currently has a connected network, through the application context's
 * ConnectivityManager.
 */
package com.kotlin.android.core

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态
 */
object NetworkUtil {

    /**
     * 当前是否有可用的网络连接
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        // Before the application instance exists there is no context, and the answer is false.
        val context = CoreApp.getAppContext() ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // activeNetworkInfo is null when no network is active, which also yields false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
