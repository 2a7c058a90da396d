/*
 * Prepares the X5 web kernel: init passes two loader settings to QbSdk before starting the
 * environment, and InitCallback logs whether view initialisation succeeded.
 */
package com.kotlin.android.qb

import android.content.Context
import com.kotlin.android.ktx.ext.log.Logger
import com.tencent.smtt.sdk.QbSdk

object X5Initializer {
    private var firstRun = true

    fun init(context: Context) {
        if (firstRun) {
            firstRun = !firstRun
        }

        //x5内核初始化接口
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The settings are applied before initX5Environment so they hold for that start-up.
        QbSdk.initTbsSettings(map)

        QbSdk.initX5Environment(context, InitCallback())
    }

    class InitCallback : QbSdk.PreInitCallback {
        override fun onViewInitFinished(isSuccess: Boolean) {
            Logger.log(" onViewInitFinished is $isSuccess")
        }

        override fun onCoreInitFinished() {}
    }
}
