/*
 * Fetches one page of a sub-channel's feed through BaseRepository.request and keeps no state
 * between calls.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.app.api.base.BaseRepository

class ZhongCaoSubRepository : BaseRepository() {

    /**
     * 种草二级频道 [subTypeId] 的信息流，从 [nextStamp] 起取 [pageSize] 条
     */
    suspend fun loadRcmdContent(subTypeId: Long, nextStamp: String?, pageSize: Long) = request {
        mTimeApi.getZhongCaoRcmdContent(subTypeId, nextStamp, pageSize)
    }
}
