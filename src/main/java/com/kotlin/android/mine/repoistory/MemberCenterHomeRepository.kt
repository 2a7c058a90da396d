/*
 * Wraps three member-center endpoints of mTimeApi as suspending calls, each passed through
 * BaseRepository's apiCall so callers get an ApiResult typed to the matching member entity.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.member.ExchangeResult
import com.kotlin.android.app.data.entity.member.MemberExchangeList
import com.kotlin.android.app.data.entity.member.MemberHome

class MemberCenterHomeRepository : BaseRepository() {
    suspend fun getMemberCenterHome(): ApiResult<MemberHome> {
        return apiCall { mTimeApi.getMemberCenterHome() }
    }

    suspend fun exchangeGoods(
        configId: Long,
        mtimebQuantity: Long
    ): ApiResult<ExchangeResult> {
        // The caller's configId is sent as exchangeId and mtimebQuantity as mTimeBCount.
        return apiCall { mTimeApi.exchangeGoods(exchangeId = configId, mTimeBCount = mtimebQuantity) }
    }

    suspend fun getExchangeList(): ApiResult<MemberExchangeList> {
        return apiCall { mTimeApi.getExchangeList() }
    }
}
