/*
 * Builds the CommunityApi Retrofit service on the first getApi call, using RetrofitRepository's
 * service for Env's hostMTimeHttpApi host, and returns that same instance on every later call.
 */
package com.kotlin.android.app.api.api

import com.kotlin.android.api.config.Env
import com.kotlin.android.retrofit.RetrofitRepository

object ApiMTimeCommunityHttpProvider {
    private val api: Lazy<CommunityApi> = lazy {
        RetrofitRepository.instance
                .getService(Env.instance.hostMTimeHttpApi)
                .create(CommunityApi::class.java)
    }

    fun getApi(): CommunityApi {
        return api.value
    }
}
