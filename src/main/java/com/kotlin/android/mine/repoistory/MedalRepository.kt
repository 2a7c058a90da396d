/*
 * Loads the medal center data and the detail of one medal, each through one call on the
 * getApiMTime() API inside the inherited request block.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.community.medal.MedalData
import com.kotlin.android.app.data.entity.community.medal.MedalDetail

class MedalRepository : BaseRepository() {

    /**
     * 勋章中心
     */
    suspend fun getMedalData(): ApiResult<MedalData> {
        return request {
            getApiMTime().getMedalData()
        }
    }

    /**
     * 勋章详情
     */
    suspend fun getMedalDetail(medalId: Long): ApiResult<MedalDetail> {
        // The medalId goes to the endpoint as given, with no check here for zero or negative
        // values.
        return request {
            getApiMTime().getMedalDetail(medalId)
        }
    }
}
