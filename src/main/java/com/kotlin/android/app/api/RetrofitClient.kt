/*
 * Configures the shared networking stack once at app start. It builds a ClientConfig with the
 * cookie jar and HTTP cache, then hands it together with a Gson converter to RetrofitBuilder.
 */
package com.kotlin.android.app.api

import com.kotlin.android.retrofit.RetrofitBuilder
import com.kotlin.android.retrofit.cache.CacheManager
import com.kotlin.android.retrofit.client.ClientConfig
import com.kotlin.android.retrofit.cookie.CookieManager
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求初始化：OkHttp 配置（cookie、缓存）与 Gson 转换，由 Application 调用一次
 */
class RetrofitClient private constructor() {

    companion object {
        val instance: RetrofitClient by lazy { RetrofitClient() }
    }

    fun init() {
        // The cookie jar and cache are taken from the CookieManager and CacheManager singletons,
        // not created here.
        val config = ClientConfig.Builder()
            .setCookieJar(CookieManager.instance.cookieJar)
            .setCache(CacheManager.getInstance().cache)
            .build()
        // The Gson converter is what parses JSON response bodies into the ApiResponse types that
        // the service interfaces declare.
        RetrofitBuilder.init(config, GsonConverterFactory.create())
    }
}
