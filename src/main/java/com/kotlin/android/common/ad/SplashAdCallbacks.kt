/*
 * Relays splash ad events from the BeiZi SDK to optional caller lambdas and tracks load, exposure
 * and click events by ad label. The ad object is reached through splashAdRef.
 * ThreeAdManager.loadSplashAd fills that reference right after building the SplashAd and before
 * loading, so the load callback can show that same ad in adsParent.
 */
package com.kotlin.android.common.ad

import android.view.ViewGroup
import analytics.EventTracker
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.log.printLog
import kotlin.jvm.internal.Ref

internal class SplashAdCallbacks(
    private val onLoaded: (() -> Unit)?,
    private val adsParent: ViewGroup,
    private val splashAdRef: Ref.ObjectRef<SplashAd?>,
    private val adId: String,
    private val onShown: (() -> Unit)?,
    private val onFailed: ((Int) -> Unit)?,
    private val onClosed: (() -> Unit)?,
    private val onTick: ((Long) -> Unit)?,
    private val onClick: (() -> Unit)?
) : AdListener {

    override fun onAdLoaded() {
        printLog("xxxx SplashAd onAdLoaded")
        onLoaded?.invoke()
        adsParent.visible()
        // If the reference is still null, the ?. skips show and the container is left visible but
        // empty.
        splashAdRef.element?.show(adsParent)
        EventTracker.customEvent(
            "Time_APP_adLoadSuccess", mapOf(
                "Time_APP_adType_var" to ThreeAdManager.getAdLabel(adId)
            )
        )
    }

    override fun onAdShown() {
        printLog("xxxx SplashAd onAdShown")
        onShown?.invoke()
        EventTracker.customEvent(
            "Time_APP_adExposure", mapOf(
                "Time_APP_adType_var" to ThreeAdManager.getAdLabel(adId)
            )
        )
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        printLog("xxxx SplashAd onAdFailedToLoad $errorCode")
        onFailed?.invoke(errorCode)
    }

    override fun onAdClosed() {
        printLog("xxxx SplashAd onAdClosed")
        // Unlike the native callbacks, nothing is removed from adsParent here; clearing the
        // container is left to onClosed.
        onClosed?.invoke()
    }

    override fun onAdTick(millisUntilFinished: Long) {
        // Passes the remaining milliseconds from the SDK straight to onTick, with no rounding.
        onTick?.invoke(millisUntilFinished)
    }

    override fun onAdClicked() {
        printLog("xxxx SplashAd onAdClicked")
        onClick?.invoke()
        EventTracker.customEvent(
            "Time_APP_adClick", mapOf(
                "Time_APP_adType_var" to ThreeAdManager.getAdLabel(adId)
            )
        )
    }

}
