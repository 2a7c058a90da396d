/*
 * Wraps the join and leave calls, pairing each raw response with a caller-supplied extend value of
 * any type. The caller then gets back whatever context it passed, alongside the result.
 */
package com.kotlin.android.community.family.component.repository

import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommonResultExtend

/**
 * description:加入和退出家族
 */
class FamilyCommRepository : BaseRepository() {

    /**
     * 加入家族
     * extend额外扩展参数结果返回
     */
    suspend fun <T> joinFamily(id: Long, extend: T) =
        request({
            CommonResultExtend(it,extend)
        }) { mTimeApi.joinFamily(id) }

    /**
     * 退出家族
     * extend额外扩展参数结果返回
     */
    suspend fun <T> outFamily(id: Long, extend: T) =
        request({
            CommonResultExtend(it,extend)
        }) { mTimeApi.outFamily(id) }
}
