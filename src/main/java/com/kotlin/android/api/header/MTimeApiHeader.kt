/*
 * Holds process-wide header values. shumeiBoxId is a mutable field that ServerIdCallback
 * overwrites, and getCommonUAParams rebuilds the User-Agent suffix from scratch on every call, so
 * it never caches the version.
 */
package com.kotlin.android.api.header

import android.os.Build
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.core.CoreApp

/**
 * 请求头里的公共信息
 */
object MTimeApiHeader {

    /**
     * 数美设备标识（SDK 回调给出）；空串表示还没有取得
     */
    @JvmStatic
    var shumeiBoxId: String = ""

    /**
     * User-Agent 里跟在应用标识后的公共参数：应用版本、渠道、系统版本和机型，[type] 为请求来源（0 原生）
     */
    @JvmStatic
    fun getCommonUAParams(type: Int): String {
        val context = CoreApp.instance
        // Any exception while looking up the package, or a null versionName, leaves version as an
        // empty string, so header building never fails here.
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // For example, version 1.2, channel c, release 12, model M and type 0 give "/1.2 (c;
        // Android 12; M; 0)".
        return "/$version (${AppConfig.instance.channel}; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; $type)"
    }
}
