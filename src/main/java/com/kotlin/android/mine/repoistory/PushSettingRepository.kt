/*
 * Reads and writes the user's general push settings through the shared API. Each method wraps one
 * apiMTime call in the inherited request helper and returns its ApiResult.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.mine.CommonPush
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean

class PushSettingRepository : BaseRepository() {

    /**
     * @description 获取当前通用设置
     */

    suspend fun getCommonPush(): ApiResult<CommonPush> {
        return request { apiMTime.getCommonPush() }
    }

    /**
     * @description 更改通用设置
     */
    suspend fun setCommonPush(
        locationId: Long,
        isMessage: Boolean,
        isIMPush: Boolean
    ): ApiResult<SuccessErrorResultBean> {
        // The endpoint takes the IM push flag before the message flag, so the arguments are passed
        // in a different order from this method's parameters.
        return request {
            apiMTime.setCommonPush(locationId, isIMPush, isMessage)
        }
    }
}
