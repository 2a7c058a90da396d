/*
 * Loads api, channel and the forbid flag from the bundled config.properties asset into a lazily
 * created singleton; read errors are logged and leave unset fields at defaults.
 */
package com.kotlin.android.api.config

import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.log.Logger

import utils.CloseUtils

import java.io.InputStream
import java.util.Properties

/**
 * describe: app配置信息
 */
class AppConfig private constructor() {

    var api: String = ""
    var channel: String = ""
    var isForbid: Boolean = false

    init {
        var inputStream: InputStream? = null
        try {
            val context = CoreApp.instance
            inputStream = context.assets.open("config.properties")
            val properties = Properties()
            properties.load(inputStream)
            // A missing key returns null, which fails this non-null assignment, so the catch logs
            // it and later fields keep defaults.
            api = properties.getProperty(API)
            channel = properties.getProperty(CHANNEL)
            // parseBoolean yields false for null or any text other than "true", ignoring case.
            isForbid = java.lang.Boolean.parseBoolean(properties.getProperty(FORBID))
        } catch (e: Throwable) {
            Logger.error(e)
        } finally {
            CloseUtils.closeQuietly(inputStream)
        }

    }

    companion object {

        /**
         * Built on first access, so CoreApp.instance must be ready by then.
         */
        val instance: AppConfig by lazy { AppConfig() }

        const val API = "api"
        const val CHANNEL = "channel"
        const val FORBID = "forbid"
    }
}
