/*
 * Wraps the BeiZi ad SDK: initSdk registers APP_ID with it. loadNativeAd and loadSplashAd each
 * track a load event, create an SDK ad object wired to NativeAdCallbacks or SplashAdCallbacks,
 * start loading and return the ad in an AdHolder. canDisplay gates each known ad id on a
 * VariateExt flag, and getAdLabel supplies the label that every tracked event carries.
 */
package com.kotlin.android.common.ad

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.IntDef
import analytics.EventTracker
import com.beizi.fusion.BeiZis
import com.beizi.fusion.NativeAd
import com.beizi.fusion.SplashAd
import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.ktx.ext.log.printLog
import kotlin.jvm.internal.Ref

object ThreeAdManager {

    /**
     * Runtime-retained IntDef that lets lint flag adType arguments outside AD_TYPE_0..AD_TYPE_5.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(AD_TYPE_0, AD_TYPE_1, AD_TYPE_2, AD_TYPE_3, AD_TYPE_4, AD_TYPE_5)
    annotation class ThreeAdType

    const val APP_ID = "22257"
    const val SPLASH_AD_ID = "107236"
    const val FEED_AD_ID = "107237"
    const val ARTICLE_AD_ID = "107238"
    const val POST_AD_ID = "107239"
    const val ORDER_AD_ID = "107240"

    const val AD_TYPE_0 = 0
    const val AD_TYPE_1 = 1
    const val AD_TYPE_2 = 2
    const val AD_TYPE_3 = 3
    const val AD_TYPE_4 = 4
    const val AD_TYPE_5 = 5

    fun initSdk(applicationContext: Context) {
        // Any exception from init is printed and swallowed, so callers get no signal that setup
        // failed.
        try {
            BeiZis.init(applicationContext, APP_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否可以展示广告
     * @param adId 广告id
     */
    fun canDisplay(adId: String): Boolean {
        // An id outside the five constants returns false.
        return when (adId) {
            SPLASH_AD_ID -> VariateExt.canDisplaySplashAD
            FEED_AD_ID -> VariateExt.canDisplayFeedAD
            ARTICLE_AD_ID -> VariateExt.canDisplayArticleAD
            POST_AD_ID -> VariateExt.canDisplayPostAD
            ORDER_AD_ID -> VariateExt.canDisplayOrderAD
            else -> false
        }
    }

    /**
     * 加载NativeAd广告
     * @param adsParent 广告容器
     * @param adId 广告id
     * @param adWidth 广告宽度
     * @param adHeight 广告高度
     */
    fun loadNativeAd(
        context: Context,
        adsParent: ViewGroup,
        adId: String,
        @ThreeAdType adType: Int,
        adWidth: Float,
        adHeight: Float,
        onLoaded: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onFailed: ((Int) -> Unit)? = null
    ): AdHolder {
        printLog("xxxx onAdLoading adId=$adId")
        EventTracker.customEvent(
            "Time_APP_adLoad", mapOf(
                "Time_APP_adType_var" to getAdLabel(adId)
            )
        )
        // NativeAdCallbacks takes its lambdas in a different order from this function's parameters
        // (onFailed second), so arguments must follow its constructor, not this signature.
        return NativeAd(
            context,
            adId,
            NativeAdCallbacks(
                adId,
                onFailed,
                onLoaded,
                adsParent,
                onShown,
                onClosed,
                onClick
            ),
            5000,
            adType
        ).apply {
            // Sizes pass as floats here, while the splash path truncates them to Int.
            loadAd(adWidth, adHeight)
        }.let(::AdHolder)
    }

    /**
     * 获取广告标签
     * @param adId 广告id
     */
    internal fun getAdLabel(adId: String): String {
        // Keys on the same ids as canDisplay; an unmatched id gets "-", so events still carry a
        // value.
        return when (adId) {
            SPLASH_AD_ID -> "开屏广告"
            FEED_AD_ID -> "首页Feed广告"
            ARTICLE_AD_ID -> "文章详情页广告"
            POST_AD_ID -> "帖子详情页广告"
            ORDER_AD_ID -> "支付订单页广告"
            else -> "-"
        }
    }

    /**
     * 是否开启个性化推荐广告
     */
    fun setPersonalizedAds(enabled: Boolean = false) {
        // With the default false, a bare setPersonalizedAds() call turns personalized ads off.
        BeiZis.setSupportPersonalized(enabled)
    }

    /**
     * 加载开屏广告
     * @param adsParent 广告容器
     * @param adId 广告id
     * @param adWidth 广告宽度
     * @param adHeight 广告高度
     */
    fun loadSplashAd(
        context: Context,
        adsParent: ViewGroup,
        adId: String = SPLASH_AD_ID,
        adWidth: Float,
        adHeight: Float,
        onLoaded: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onFailed: ((Int) -> Unit)? = null,
        onTick: ((Long) -> Unit)? = null
    ): AdHolder {
        printLog("xxxx SplashAd loading...id=$adId")
        EventTracker.customEvent(
            "Time_APP_adLoad", mapOf(
                "Time_APP_adType_var" to getAdLabel(adId)
            )
        )

        // The listener needs the SplashAd to call show, but the SplashAd needs the listener at
        // construction, so an empty reference breaks the cycle and is filled in apply.
        val splashAdRef = Ref.ObjectRef<SplashAd?>()
        return SplashAd(
            context,
            null,
            adId,
            SplashAdCallbacks(
                onLoaded,
                adsParent,
                splashAdRef,
                adId,
                onShown,
                onFailed,
                onClosed,
                onTick,
                onClick
            ),
            10000
        ).apply {
            // Set before loadAd so the reference is in place when onAdLoaded reads it.
            splashAdRef.element = this
            // toInt truncates, so 1080.9f becomes 1080.
            loadAd(adWidth.toInt(), adHeight.toInt())
        }.let(::AdHolder)
    }

}
