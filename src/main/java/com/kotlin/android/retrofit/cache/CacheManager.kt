/*
 * Shares one OkHttp Cache of 10 * 1024 * 1024 = 10,485,760 bytes in the app's cache directory,
 * created on the first getInstance() call.
 */
package com.kotlin.android.retrofit.cache

import android.content.Context
import com.kotlin.android.core.CoreApp
import okhttp3.Cache

/**
 * 缓存管理
 */
class CacheManager private constructor(context: Context){

    // 缓存空间大小：10M
    private val cacheSize: Long = 10 * 1024 * 1024

    // 缓存
    val cache = Cache(context.cacheDir, cacheSize)

    /**
     * 清除缓存
     */
    fun evictCache() {
        cache.evictAll()
    }

    companion object {

        /**
         * Built lazily from CoreApp.app() on first access; every later call returns the same
         * instance.
         */
        private val sharedInstance: CacheManager by lazy {
            CacheManager(CoreApp.app())
        }

        fun getInstance(): CacheManager {
            return sharedInstance
        }
    }
}
