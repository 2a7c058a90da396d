/*
 * Holds the timeout, retry, cache, cookie, interceptor and logging settings for a network client
 * as read-only values, and can only be made through the nested Builder because the constructor is
 * private. A Builder starts from defaults, and each setter overwrites one field and returns the
 * same Builder so calls can chain. build() then passes the current fields into a new ClientConfig.
 * Nothing here checks the values: timeouts and retry count pass through as given, and cache and
 * cookieJar stay null unless set.
 */
package com.kotlin.android.retrofit.client

import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor

/**
 * 网络客户端配置信息
 */
class ClientConfig private constructor(connectTimeout: Long,
                                       readTimeout: Long,
                                       writeTimeout: Long,
                                       retryCount: Int,
                                       retryOnConnectionFailure: Boolean,
                                       cache: Cache? = null,
                                       cookieJar: CookieJar? = null,
                                       interceptors: MutableList<Interceptor>,
                                       logEnabled: Boolean = false) {

    /**
     * 连接超时
     */
    val connectTimeout: Long

    /**
     * 读取超时
     */
    val readTimeout: Long

    /**
     * 写入超时
     */
    val writeTimeout: Long

    /**
     * 重试次数
     */
    val retryCount: Int

    /**
     * 是否重试
     */
    val retryOnConnectionFailure: Boolean

    /**
     * 缓存
     */
    val cache: Cache?

    /**
     * cookie
     */
    val cookieJar: CookieJar?

    /**
     * interceptor 列表
     */
    val interceptors: MutableList<Interceptor>

    // 是否打开网络日志，默认不打开
    val logEnabled: Boolean

    /**
     * Copies each constructor argument into the matching property. The default values on cache,
     * cookieJar and logEnabled are never used by build(), which always passes all nine arguments.
     */
    init {
        this.connectTimeout = connectTimeout
        this.readTimeout = readTimeout
        this.writeTimeout = writeTimeout
        this.retryCount = retryCount
        this.retryOnConnectionFailure = retryOnConnectionFailure
        this.cache = cache
        this.cookieJar = cookieJar
        // Keeps the Builder's own list rather than a copy, so an addInterceptor call on the same
        // Builder after build() also shows up in configs already built.
        this.interceptors = interceptors
        this.logEnabled = logEnabled
    }

    class Builder {

        /**
         * 连接超时
         */
        private var connectTimeout: Long = 0

        /**
         * 读取超时
         */
        private var readTimeout: Long = 0

        /**
         * 写入超时
         */
        private var writeTimeout: Long = 0

        /**
         * 重试次数
         */
        private var retryCount = 3

        /**
         * 是否重试
         */
        private var retryOnConnectionFailure = false

        /**
         * 缓存
         */
        private var cache: Cache? = null

        /**
         * cookie
         */
        private var cookieJar: CookieJar? = null

        /**
         * interceptor 列表
         */
        private val interceptors = mutableListOf<Interceptor>()

        // 是否打开网络日志，默认不打开
        private var logEnabled = false

        /**
         * This block must stay after the property declarations, because Kotlin runs initializers
         * and init blocks in source order. If it were moved above them, their zero values would
         * overwrite what applyDefaults sets.
         */
        init {
            applyDefaults()
        }

        /**
         * Sets connect and read to 15 * 1000L = 15000 and write to 30 * 1000L = 30000, and turns
         * retryOnConnectionFailure on. retryCount keeps its initializer value of 3.
         */
        private fun applyDefaults() {
            this.connectTimeout = 15 * 1000L
            this.readTimeout = 15 * 1000L
            this.writeTimeout = 30 * 1000L
            this.retryOnConnectionFailure = true
        }

        /**
         * 设置连接超时
         */
        fun setConnectTimeout(connectTimeout: Long): Builder {
            this.connectTimeout = connectTimeout
            return this
        }

        /**
         * 设置读取超时
         */
        fun setReadTimeout(readTimeout: Long): Builder {
            this.readTimeout = readTimeout
            return this
        }

        /**
         * 设置写入超时
         */
        fun setWriteTimeout(writeTimeout: Long): Builder {
            this.writeTimeout = writeTimeout
            return this
        }

        /**
         * 设置重试次数
         */
        fun setRetryCount(retryCount: Int): Builder {
            this.retryCount = retryCount
            return this
        }

        /**
         * 设置是否重试
         */
        fun setRetryOnConnectionFailure(retryOnConnectionFailure: Boolean): Builder {
            this.retryOnConnectionFailure = retryOnConnectionFailure
            return this
        }

        /**
         * 设置缓存
         */
        fun setCache(cache: Cache): Builder {
            // Only a non-null Cache is accepted, so once a cache is set this Builder cannot go
            // back to having none.
            this.cache = cache
            return this
        }

        /**
         * 设置cookie
         */
        fun setCookieJar(cookieJar: CookieJar): Builder {
            this.cookieJar = cookieJar
            return this
        }

        /**
         * 加入拦截器
         */
        fun addInterceptor(interceptor: Interceptor): Builder {
            this.interceptors.add(interceptor)
            return this
        }

        /**
         * 设置是否打开网络日志
         */
        fun setLogEnabled(enabled: Boolean): Builder {
            this.logEnabled = enabled
            return this
        }

        /**
         * 构建
         */
        fun build(): ClientConfig {

            // Each call returns a new config from the current fields, so one Builder can produce
            // several configs, and all of them share the single interceptors list.
            return ClientConfig(
                    connectTimeout,
                    readTimeout,
                    writeTimeout,
                    retryCount,
                    retryOnConnectionFailure,
                    cache,
                    cookieJar,
                    interceptors,
                    logEnabled)
        }
    }
}
