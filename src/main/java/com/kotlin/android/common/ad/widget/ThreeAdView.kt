package com.kotlin.android.common.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.common.ad.AdHolder
import com.kotlin.android.common.ad.ThreeAdManager
import com.kotlin.android.ktx.ext.core.resetView

/**
 * Description: 广告容器
 */
class ThreeAdView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Null until a load passes ThreeAdManager.canDisplay; destroy() and a refused load leave it
     * null.
     */
    private var adProxy: AdHolder? = null

    fun destroy() {
        adProxy?.destroy(context)
        adProxy = null
    }

    fun resume() {
        adProxy?.resume()
    }

    fun load(
        context: Context,
        @ThreeAdManager.ThreeAdType adType: Int,
        adId: String,
        coverRatio: Float,
        marginDp: Float = 0f,
        onAdShown: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null,
        onAdClosed: (() -> Unit)? = null,
        onCountdownStart: ((Int) -> Unit)? = null
    ) {
        // Release the previous ad and clear the container first, so repeated loads never stack ad
        // views or keep an old holder.
        destroy()
        removeAllViews()
        resetView()
        if (ThreeAdManager.canDisplay(adId)) {
            // Type 0 takes the splash path; any other type goes to the native loader, which also
            // receives the type.
            adProxy = if (adType == 0) {
                ThreeAdManager.loadSplashAd(
                    context = context,
                    parent = this,
                    adId = adId,
                    coverRatio = coverRatio,
                    marginDp = marginDp,
                    onShown = onAdShown,
                    onClicked = onAdClicked,
                    onFailed = onAdFailed,
                    onClosed = onAdClosed,
                    onCountdownStart = onCountdownStart
                )
            } else {
                ThreeAdManager.loadNativeAd(
                    context = context,
                    parent = this,
                    adType = adType,
                    adId = adId,
                    coverRatio = coverRatio,
                    marginDp = marginDp,
                    onShown = onAdShown,
                    onClicked = onAdClicked,
                    onFailed = onAdFailed,
                    onClosed = onAdClosed,
                    onCountdownStart = onCountdownStart
                )
            }
        } else {
            // Refused ids fail synchronously, and no holder is kept.
            onAdFailed?.invoke()
        }
    }
}
