/*
 * Takes deep-link intents from onCreate and onNewIntent alike, saves the scheme URL and app-link
 * payload, and then routes on to the splash screen or straight to the main tab. Every routed path
 * finishes the activity after launching. An intent that is null or has another scheme returns
 * without launching or finishing.
 */
package com.dravenix.bussiness.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.kotlin.android.app.router.ext.parseAppLink
import com.kotlin.android.ktx.ext.font.FontActivity
import com.kotlin.android.ktx.ext.log.LogUtil
import com.dravenix.bussiness.main.MainTabActivity
import com.dravenix.frame.App
import preference.PreferenceUtil

class RouterActivity : FontActivity() {

    /**
     * 1.深度链接处理
     * 2.路由至闪屏或者直接切换到首页（@see [MainTabActivity]）
     */
    private fun handleIntent(intent: Intent?) {
        // Both a null intent and a foreign scheme leave through this early return, so the activity
        // is not finished.
        if (intent == null || !TextUtils.equals("mtime", intent.scheme)) {
            return
        }
        saveSchemeUrl(intent.dataString)
        val data = intent.data
        if (data != null) {
            saveAppLinkData(
                data.getQueryParameter("applinkData")
            )
            val msg = "\n" + (intent.dataString ?: "") +
                    "\nscheme:" + data.scheme +
                    "\nhost:" + data.host +
                    "\npath:" + data.path +
                    "\nauthority:" + data.authority +
                    "\nport:" + data.port +
                    "\nquery:" + data.encodedQuery
            LogUtil.log("RouterActivity Scheme >>> msg=$msg")
        }
        // The payload comes back through getAppLinkData, not from the value just read, and a null
        // result falls through to the splash launch.
        getAppLinkData()?.let {
            val parseAppLink = parseAppLink(it)
            if (parseAppLink != null) {
                // Only this page type changes routing. It first sets the more_than_once_v5 and
                // location-permission-denied flags, then skips the splash only when
                // App.isFirstStart is true. A failed parse or any other page type ends at
                // SplashNewActivity.
                if (parseAppLink.pageType == "digitalCollectiblesDetail") {
                    PreferenceUtil.getPreferences(this, packageName)
                        .edit().putBoolean("more_than_once_v5", true).apply()
                    PreferenceUtil.getPreferences(this, packageName).edit().putBoolean(
                        "sp_key_location_permission_denied", true
                    ).apply()
                    if (App.isFirstStart) {
                        launchActivity(this, MainTabActivity::class.java)
                        finish()
                        // Without this return, the splash launch below would also run.
                        return
                    }
                }
            }
        }
        launchActivity(this, SplashNewActivity::class.java)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
