/*
 * Lists the third-party accounts bound to the user and unbinds one by platform ID. Both calls go
 * through the inherited request helper, which returns an ApiResult.
 */
package com.kotlin.android.mine.repoistory

import android.content.Context
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean
import com.kotlin.android.mine.bean.ThirdAccountViewBean

/**
 * 描述:三方账号绑定与解绑
 */
class ThirdAccountRepository : BaseRepository() {

    suspend fun getBindList(context: Context): ApiResult<ThirdAccountViewBean> {
        // The first lambda converts the raw bind list into a ThirdAccountViewBean, using context
        // to build the view data.
        return request({
            ThirdAccountViewBean.objToBean(it, context)
        }) { apiMTime.getBindList() }
    }

    /**
     * The platform ID selects which binding to remove.
     */
    suspend fun userUnbind(platformId: Int): ApiResult<SuccessErrorResultBean> {
        return request { apiMTime.userUnbind(platformId) }
    }
}
