/*
 * Wraps three Youzan-related user calls, each running the matching apiUser request inside
 * safeApiCall and converting its response with responseToResult into an ApiResult.
 */
package com.kotlin.android.youzan.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.user.UserYouzanAuthBean
import com.kotlin.android.app.data.entity.user.UserYouzanResultBean
import com.kotlin.android.app.api.base.BaseRepository

class YouzanRepository : BaseRepository() {

    suspend fun bindMobile(): ApiResult<UserYouzanResultBean> = safeApiCall {
        responseToResult(apiUser.bindMobile())
    }

    /**
     * Unlike the other two calls, this one yields a UserYouzanAuthBean.
     */
    suspend fun queryAuthState(): ApiResult<UserYouzanAuthBean> = safeApiCall {
        responseToResult(apiUser.queryAuthState())
    }

    suspend fun setAuthState(): ApiResult<UserYouzanResultBean> = safeApiCall {
        responseToResult(apiUser.setAuthState())
    }
}
