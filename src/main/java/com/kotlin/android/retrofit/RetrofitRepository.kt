/*
 * Lazily created singleton that caches one Retrofit per base URL.
 */
package com.kotlin.android.retrofit

import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit

class RetrofitRepository {

    companion object {
        val instance by lazy {
            RetrofitRepository()
        }
    }

    private val serviceCache = ConcurrentHashMap<String, Retrofit>()

    private fun createService(baseUrl: String): Retrofit {
        return RetrofitCreator.create(baseUrl).also {
            serviceCache[baseUrl] = it
        }
    }

    /**
     * Returns the cached instance for this URL, or builds one through RetrofitCreator and stores
     * it.
     */
    fun getService(baseUrl: String): Retrofit = (serviceCache[baseUrl] ?: createService(baseUrl))
}
