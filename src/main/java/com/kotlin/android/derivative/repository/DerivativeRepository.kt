/*
 * Loads derivative-page data through suspend methods that each wrap one apiMTime request in
 * responseToResult from BaseRepository, so callers get an ApiResult rather than the raw response.
 * The methods share no state, so they can be called in any order from a coroutine.
 */
package com.kotlin.android.derivative.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.community.home.RcmdSelectionList
import com.kotlin.android.app.data.entity.derivative.DerivativeRecommendList
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.app.data.entity.derivative.ThemeWeekHotPostResult

class DerivativeRepository : BaseRepository() {

    suspend fun loadThemeOfTheWeekHotPost(): ApiResult<ThemeWeekHotPostResult?> {
        return responseToResult {
            apiMTime.getThemeWeekHotPost()
        }
    }

    suspend fun loadTopGroup(): ApiResult<DerivativeTopGroupsResult?> {
        return responseToResult {
            apiMTime.getDerivativeTopGroups()
        }
    }

    /**
     * Passes a fixed region key, so this always requests the same banner slot.
     */
    suspend fun loadBanner(): ApiResult<RegionPublish?> {
        return responseToResult {
            apiMTime.getRegionPublish("APP_M22_Mtime_Commodity")
        }
    }

    /**
     * Forwards nextStamp and pageSize unchanged, and a null nextStamp is passed on as null.
     */
    suspend fun loadPostRecommendChosen(nextStamp: String?, pageSize: Long): ApiResult<RcmdSelectionList?> {
        return responseToResult {
            apiMTime.getPostRecommendChosen(nextStamp,pageSize)
        }
    }

    /**
     * Returns the same DerivativeTopGroupsResult type as loadTopGroup but from a separate request,
     * so the two results need not match.
     */
    suspend fun loadPostRecommendGroup(): ApiResult<DerivativeTopGroupsResult?> {
        return responseToResult {
            apiMTime.getPostRecommendGroup()
        }
    }

    suspend fun loadRecommendGroup(): ApiResult<DerivativeRecommendList?> {
        return responseToResult {
            apiMTime.getDerivativeRecommendList()
        }
    }
}
