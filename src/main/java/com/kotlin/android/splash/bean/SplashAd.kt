package com.kotlin.android.splash.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 开屏广告：图片 [img]，点击打开的 [applinkData]，展示秒数 [showTime]
 */
data class SplashAd(
    var img: String? = null,
    var applinkData: String? = null,
    var showTime: Long = 0L
) : ProguardRule
