/*
 * Fetches account statistics, a user detail and a paged activity list from mTimeApi, each wrapped
 * by apiCall into an ApiResult; the first two also send the city id from LocationPrefs.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.activity.ActivityList
import com.kotlin.android.app.data.entity.mine.AccountStatisticsInfo
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.mtime.ktx.LocationPrefs

class MineRepository : BaseRepository() {

    suspend fun getMineStatisticInfo(): ApiResult<AccountStatisticsInfo> {
        return apiCall { mTimeApi.getMineStatisticInfo(LocationPrefs.getCityIdLong()) }
    }

    suspend fun getMineUserDetail(): ApiResult<User> {
        return apiCall { mTimeApi.getUserDetail(0,LocationPrefs.getCityIdLong()) }
    }

    /**
     * Both parameters are forwarded unchanged; with no arguments the request carries a null
     * nextStamp and a pageSize of 20.
     */
    suspend fun getUserActivityList(nextStamp: String? = null, pageSize: Long? = 20): ApiResult<ActivityList> {
        return apiCall { mTimeApi.getUserActivityList(nextStamp, pageSize) }
    }
}
