/*
 * Keeps one OkHttpClient, built lazily from the last ClientConfig given to init or else from a
 * default config. init clears the cached client so that the next getClient builds a new one, while
 * clients already handed out keep their old settings.
 */
package com.kotlin.android.retrofit.client

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * OkHttpClient 管理：按 [ClientConfig] 建一个共用的 client（超时、失败重连、缓存、cookie、拦截器、重试）
 */
object ClientManager {

    private var config: ClientConfig? = null

    @Volatile
    private var client: OkHttpClient? = null

    fun init(config: ClientConfig) {
        this.config = config
        client = null
    }

    /**
     * 未 [init] 时使用默认配置
     */
    fun getClient(): OkHttpClient {
        return client ?: synchronized(this) {
            // The client is checked again under the lock so that two threads racing past the first
            // null check build only one client.
            client ?: build(config ?: ClientConfig.Builder().build()).also { client = it }
        }
    }

    private fun build(config: ClientConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(config.retryOnConnectionFailure)
        config.cache?.let { builder.cache(it) }
        config.cookieJar?.let { builder.cookieJar(it) }
        config.interceptors.forEach { builder.addInterceptor(it) }
        if (config.retryCount > 0) {
            // The retry interceptor goes after the configured interceptors, and only when the
            // count is positive.
            builder.addInterceptor(RetryInterceptor(config.retryCount))
        }
        return builder.build()
    }
}
