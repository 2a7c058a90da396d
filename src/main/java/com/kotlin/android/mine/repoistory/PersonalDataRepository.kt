/*
 * Sends profile edits to the server, one suspend call per kind of edit. Each call hands an
 * apiMTime request to the inherited request helper and returns its ApiResult.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean
import com.kotlin.android.app.data.entity.mine.UpdateMemberInfoBean

/**
 * 描述:资料修改
 */
class PersonalDataRepository: BaseRepository() {

    /**
     * 修改用户生日星座，所在地
     */
    suspend fun updateMemberInfo (birth:String? = null,locationId:String? = null,userSign: String? = null,type:String): ApiResult<UpdateMemberInfoBean> {
        // Each value that is left null is still passed on, and type is always required, so one
        // method serves birthday, location and signature updates.
        return request { apiMTime.updateMemberInfo(birth,locationId,userSign,type) }
    }

    /**
     * 修改性别
     */
    suspend fun updateSex (sex:String): ApiResult<SuccessErrorResultBean> {
        // The sex value is forwarded as a plain string without any local check.
        return request { apiMTime.updateSex(sex) }
    }
}
