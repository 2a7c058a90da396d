/*
 * Holds the application context and debug flag. Any code can read them, but only init can set
 * them.
 */
package com.kotlin.android.player

import android.content.Context

/**
 * 播放器全局设置（应用启动时调用一次）；播放走平台 MediaPlayer
 */
object PlayerConfig {

    var isDebug = false
        private set

    var appContext: Context? = null
        private set

    fun init(context: Context, debug: Boolean) {
        appContext = context.applicationContext
        isDebug = debug
    }
}
