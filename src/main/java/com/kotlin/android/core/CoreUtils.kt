package com.kotlin.android.core

/**
 * 网络请求前后的检查
 */
object CoreUtils {

    /**
     * 可以发起网络请求（有可用网络）
     */
    @JvmStatic
    fun isCoreReady(): Boolean = NetworkUtil.isNetworkAvailable()
}
