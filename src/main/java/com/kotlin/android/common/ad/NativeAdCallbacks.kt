/*
 * Forwards native ad events from the BeiZi SDK to optional caller lambdas. It places the loaded ad
 * view into the given container. It also reports load, exposure and click events to EventTracker,
 * tagged with the label that ThreeAdManager.getAdLabel gives for adId.
 */
package com.kotlin.android.common.ad

import android.view.View
import android.view.ViewGroup
import analytics.EventTracker
import com.beizi.fusion.NativeAdListener
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.log.printLog

internal class NativeAdCallbacks(
    private val adId: String,
    private val onFailed: ((Int) -> Unit)?,
    private val onLoaded: (() -> Unit)?,
    private val adsParent: ViewGroup,
    private val onShown: (() -> Unit)?,
    private val onClosed: (() -> Unit)?,
    private val onClick: (() -> Unit)?
) : NativeAdListener {

    override fun onAdFailed(errorCode: Int) {
        printLog("xxxxx onAdFailed adId=$adId, $errorCode")
        onFailed?.invoke(errorCode)
    }

    override fun onAdLoaded(view: View) {
        onLoaded?.invoke()
        adsParent.visible()
        // Clearing first keeps only the newest ad view in the container, so a repeated load
        // replaces the old view instead of stacking on it.
        adsParent.removeAllViews()
        adsParent.addView(view)
        EventTracker.customEvent(
            "Time_APP_adLoadSuccess", mapOf(
                "Time_APP_adType_var" to ThreeAdManager.getAdLabel(adId)
            )
        )
    }

    override fun onAdShown() {
        onShown?.invoke()
        EventTracker.customEvent(
            "Time_APP_adExposure", mapOf(
                "Time_APP_adType_var" to ThreeAdManager.getAdLabel(adId)
            )
        )
    }

    override fun onAdClosed() {
    }

    override fun onAdClosed(view: View) {
        // The view is dropped before onClosed runs, so the callback already sees an empty
        // container.
        adsParent.removeAllViews()
        onClosed?.invoke()
    }

    override fun onAdClick() {
        onClick?.invoke()
        EventTracker.customEvent(
            "Time_APP_adClick", mapOf(
                "Time_APP_adType_var" to ThreeAdManager.getAdLabel(adId)
            )
        )
    }
}
