/*
 * Holds either a native ad or a splash ad, chosen by constructor, and forwards resume and release
 * calls to whichever one is set.
 */
package com.kotlin.android.common.ad

import android.content.Context
import com.beizi.fusion.NativeAd
import com.beizi.fusion.SplashAd

class AdHolder {

    private var nativeAd: NativeAd? = null
    private var splashAd: SplashAd? = null

    constructor(proxy: NativeAd) {
        nativeAd = proxy
    }

    constructor(proxy: SplashAd) {
        splashAd = proxy
    }

    fun destroy(context: Context? = null) {
        nativeAd?.destroy()
        splashAd?.cancel(context)
        // Clearing both references makes any later destroy or resume call do nothing.
        nativeAd = null
        splashAd = null
    }

    fun resume() {
        nativeAd?.resume()
    }
}
