/*
 * Wraps two home-screen API requests in suspend functions, each run through the inherited apiCall
 * so callers get an ApiResult.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.home.HomeTabNavList
import com.kotlin.android.app.data.entity.home.HomeVo

class HomeRepository : BaseRepository() {

    suspend fun loadNav(cityId: String): ApiResult<HomeTabNavList> {
        return apiCall {
            // The first argument is fixed at "1"; only cityId varies between calls.
            mTimeApi.getNav("1", cityId)
        }
    }

    /**
     * 首页（时光推荐）头图与新片推荐
     */
    suspend fun loadHomeData(): ApiResult<HomeVo> = apiCall {
        mTimeApi.getHomeData()
    }
}
