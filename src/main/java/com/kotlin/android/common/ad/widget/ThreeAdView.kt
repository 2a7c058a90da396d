/*
 * Hosts at most one third-party ad at a time and keeps the AdHolder that ThreeAdManager returns in
 * adProxy. Each load first destroys the previous holder and clears the child views, then asks
 * ThreeAdManager.canDisplay for the id. If it refuses, the failure callback fires at once. The
 * first load works out the ad size from the screen width, side margins and a cover ratio, and
 * picks the splash or native path by type. The second load takes explicit dp sizes and always
 * requests AD_TYPE_1. resume and destroy are passed on to the current holder, if there is one.
 */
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
     * Null before any load, after destroy, and while canDisplay keeps refusing the id.
     */
    private var adProxy: AdHolder? = null

    fun destroy() {
        // The holder is destroyed with the view's own context, not the context passed to load.
        // Setting the field to null makes a second destroy a no-op.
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
        // Tearing down first keeps at most one live holder and one set of ad views in this
        // container.
        destroy()
        removeAllViews()
        resetView()
        if (ThreeAdManager.canDisplay(adId)) {
            // Type 0 takes the splash path, the only one that reports countdown ticks; every other
            // type is passed through to the native path unchanged.
            adProxy = if (adType == 0) {
                // Size example: 1080 px wide at density 3 with marginDp 16 gives 360 - 32 = 328 dp
                // wide, and coverRatio 0.5625 gives 184.5 dp high. Tick values go through toInt,
                // so any fraction is dropped before onCountdownStart sees them.
                ThreeAdManager.loadSplashAd(
                    context = context,
                    adsParent = this,
                    adId = adId,
                    adWidth = adWidthDp(marginDp),
                    adHeight = adWidthDp(marginDp) * coverRatio,
                    onShown = onAdShown,
                    onClick = onAdClicked,
                    onFailed = { onAdFailed?.invoke() },
                    onClosed = onAdClosed,
                    onTick = { onCountdownStart?.invoke(it.toInt()) }
                )
            } else {
                ThreeAdManager.loadNativeAd(
                    context = context,
                    adsParent = this,
                    adType = adType,
                    adId = adId,
                    adWidth = adWidthDp(marginDp),
                    adHeight = adWidthDp(marginDp) * coverRatio,
                    onShown = onAdShown,
                    onClick = onAdClicked,
                    onFailed = { onAdFailed?.invoke() },
                    onClosed = onAdClosed
                )
            }
        } else {
            // No holder is created, and the failure is reported synchronously inside load.
            onAdFailed?.invoke()
        }
    }

    /**
     * 屏幕宽度（dp）减去两边 [marginDp]
     */
    private fun adWidthDp(marginDp: Float): Float =
        resources.displayMetrics.widthPixels / resources.displayMetrics.density - marginDp * 2

    /**
     * 信息流原生广告：[adWidth] x [adHeight]（dp），渲染失败或关闭时回调
     */
    fun load(
        context: Context,
        adCount: Int,
        adId: String,
        adWidth: Float,
        adHeight: Float = adWidth * 9 / 16,
        onAdViewRenderFail: (() -> Unit)? = null,
        onAdDismiss: (() -> Unit)? = null,
        onAdViewRenderSuccess: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null
    ) {
        // Unlike the other load, this one does not call resetView before loading.
        destroy()
        removeAllViews()
        if (ThreeAdManager.canDisplay(adId)) {
            // With the default height, a 320 dp width gives 320 * 9 / 16 = 180 dp.
            adProxy = ThreeAdManager.loadNativeAd(
                context = context,
                adsParent = this,
                adId = adId,
                adType = ThreeAdManager.AD_TYPE_1,
                adWidth = adWidth,
                adHeight = adHeight,
                onShown = onAdViewRenderSuccess,
                onClick = onAdClicked,
                onClosed = onAdDismiss,
                onFailed = { onAdViewRenderFail?.invoke() }
            )
        } else {
            // Refusal is reported through the render-fail callback, the same one used for load
            // failures.
            onAdViewRenderFail?.invoke()
        }
    }
}
