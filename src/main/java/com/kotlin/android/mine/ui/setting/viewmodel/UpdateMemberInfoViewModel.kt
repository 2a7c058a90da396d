/*
 * Submits profile edits to PersonalDataRepository: updateMemberInfo sends birth, location or
 * signature changes keyed by a type string, and updateSexInfo sends the sex value. Each goes
 * through call with a BaseUIModel chosen per operation, so the screen watches basicInfoUiState,
 * otherInfoUiState or sexUiState for the outcome.
 */
package com.kotlin.android.mine.ui.setting.viewmodel

import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean
import com.kotlin.android.app.data.entity.mine.UpdateMemberInfoBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.repoistory.PersonalDataRepository

class UpdateMemberInfoViewModel : BaseViewModel() {

    private val repo: PersonalDataRepository by lazy {
        PersonalDataRepository()
    }

    /**
     * Forwards all four arguments unchanged; fields the caller leaves out stay null.
     */
    private suspend fun callUpdateMemberInfo(
        birth: String? = null,
        locationId: String? = null,
        userSign: String? = null,
        type: String
    ): ApiResult<UpdateMemberInfoBean> {
        return repo.updateMemberInfo(birth, locationId, userSign, type)
    }

    /**
     * 提交用户基本信息（出生年月/常驻居住地/个性签名）
     */
    private val basicInfoState: BaseUIModel<UpdateMemberInfoBean> = BaseUIModel()
    val basicInfoUiState = basicInfoState.uiState

    /**
     * 提交用户其他信息
     */
    private val otherInfoState: BaseUIModel<UpdateMemberInfoBean> = BaseUIModel()
    val otherInfoUiState = otherInfoState.uiState

    fun updateMemberInfo(
        birth: String? = null,
        locationId: String? = null,
        userSign: String? = null,
        type: String
    ) {
        // Type "1" reports on basicInfoUiState and "3" on otherInfoUiState. Any other type, such
        // as "2", still sends the request, but its result goes into a fresh model that nothing
        // holds, so it cannot be observed.
        call(
            when (type) {
                "1" -> basicInfoState
                "3" -> otherInfoState
                else -> BaseUIModel()
            }
        ) {
            callUpdateMemberInfo(birth, locationId, userSign, type)
        }
    }

    private suspend fun updateSex(sex: String): ApiResult<SuccessErrorResultBean> {
        return repo.updateSex(sex)
    }

    /**
     * 更新用户性别
     */
    private val sexState: BaseUIModel<SuccessErrorResultBean> = BaseUIModel()
    val sexUiState = sexState.uiState

    fun updateSexInfo(sex: String) {
        call(sexState) {
            updateSex(sex)
        }
    }
}
