/*
 * Tracks app state changes by recording when the app goes to the background. When it returns to
 * the foreground after more than five minutes away, it shows a full-screen ad dialog over the top
 * activity, but only if that activity is a FragmentActivity.
 */
package com.kotlin.android.common.ad

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.common.ad.dialog.FullScreenThreeAdDialog
import com.kotlin.android.ktx.bean.AppState
import com.kotlin.android.ktx.lifecycle.ActivityStackManager
import com.kotlin.android.ktx.ext.log.Logger
import observer.AppStateObserver

class AppStateAdObserver: AppStateObserver {

    /**
     * 超过5分钟则显示全屏广告
     */
    private val intervalMillis = 5 * 60 * 1000

    /**
     * Starts at construction time, so a foreground event with no earlier background event measures
     * the gap from when this observer was created.
     */
    private var backgroundTime = System.currentTimeMillis()

    override fun onAppStateChanged(state: AppState) {
        when (state) {
            AppState.BACKGROUND -> {
                Logger.log("xxxxx onBACKGROUND...")
                backgroundTime = System.currentTimeMillis()
            }
            AppState.FOREGROUND -> {
                Logger.log("xxxxx onFOREGROUND...")
                if (System.currentTimeMillis() - backgroundTime > intervalMillis) {
                    (ActivityStackManager.getTopActivity() as? FragmentActivity)?.let {
                        FullScreenThreeAdDialog.show(it)
                    }
                }
            }
            else -> { }
        }
    }
}
