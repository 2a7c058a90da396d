/*
 * Fetches the splash ad through the shared misc API; BaseRepository.request wraps the outcome in
 * an ApiResult.
 */
package com.kotlin.android.splash.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.splash.bean.SplashAd

class SplashRepository : BaseRepository() {

    /**
     * 开屏广告
     */
    suspend fun loadSplashAd(): ApiResult<SplashAd> {
        return request { apiMisc.loadSplashAd() }
    }
}
