/*
 * Sends a changed nickname to the server through the shared API and returns the result as an
 * ApiResult for callers to inspect.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean

/**
 * 描述:修改昵称
 */
class NickNameRepository : BaseRepository(){
    /**
     * 修改昵称
     */
    suspend fun postNickName (nickname:String): ApiResult<SuccessErrorResultBean> {
        // The nickname goes to the endpoint unchanged, with no trimming or length check here.
        return request { apiMTime.postNickName(nickname) }
    }
}
