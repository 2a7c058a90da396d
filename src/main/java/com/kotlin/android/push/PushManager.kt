/*
 * Lazily created singleton that starts the push SDK; init grants data-collection consent, disables
 * wakeups, sets debug logging, then starts push, and disableAuth later withdraws consent.
 */
package com.kotlin.android.push

import android.content.Context
import cn.jiguang.api.JCoreInterface
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

class PushManager private constructor() {
    companion object {
        private val lazyInstance by lazy {
            PushManager()
        }

        fun getInstance() = lazyInstance
    }

    fun init(applicationContext: Context, debugMode: Boolean) {
        // Consent and wake settings are applied before JPushInterface.init, so they are in place
        // when the SDK starts.
        JCollectionAuth.setAuth(applicationContext, true)
        JCollectionAuth.enableAutoWakeup(applicationContext, false)
        JPushInterface.setDebugMode(debugMode)
        JCoreInterface.setWakeEnable(applicationContext, false)
        JPushInterface.init(applicationContext)
    }

    /**
     * 关闭极光推送的数据采集授权
     */
    fun disableAuth(applicationContext: Context) {
        JCollectionAuth.setAuth(applicationContext, false)
    }
}
