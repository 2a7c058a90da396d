/*
 * Sends a request through the OkHttp chain again while its response is unsuccessful, for up to
 * maxRetries extra attempts.
 */
package com.kotlin.android.retrofit.client

import androidx.annotation.IntRange
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.closeQuietly

/**
 * 重试拦截器
 */
class RetryInterceptor(@IntRange(from = 1) val maxRetries: Int = 3) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var retryNum = 0
        // With maxRetries = 3 and every response failing, proceed runs 4 times and the fourth
        // response is returned.
        while (!response.isSuccessful && retryNum < maxRetries) {
            retryNum++
            response.closeQuietly()
            response = chain.proceed(request)
        }
        return response
    }
}
