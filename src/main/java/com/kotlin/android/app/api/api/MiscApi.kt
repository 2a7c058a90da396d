package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.splash.bean.SplashAd
import retrofit2.http.GET

/**
 * 接口服务（BaseRepository 中按需创建）
 * The tree names no path for the splash ad: its path is a guess named after the call.
 */
interface MiscApi {

    /** 开屏广告 */
    @GET("/splash/load_splash_ad.api")
    suspend fun loadSplashAd(): ApiResponse<SplashAd>
}
