/*
 * Exposes push-setting reads and writes to the UI. Each public method hands a repository request
 * to call together with its own private BaseUIModel, and the screen observes that model's uiState.
 * Reading and updating use separate models, so their results arrive on different states.
 */
package com.kotlin.android.mine.ui.setting.viewmodel

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.CommonPush
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.repoistory.PushSettingRepository

class PushSettingViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is only built once a request is made.
     */
    private val repo: PushSettingRepository by lazy {
        PushSettingRepository()
    }

    private val commonPushState: BaseUIModel<CommonPush> = BaseUIModel()
    val commonPushUiState = commonPushState.uiState

    fun getCommonPush() {
        call(commonPushState) { repo.getCommonPush() }
    }

    private val setResultState: BaseUIModel<SuccessErrorResultBean> = BaseUIModel()
    val setResultUiState = setResultState.uiState

    /**
     * 更新常用推送设置
     */
    fun setCommonPush(locationId: Long, isMessage: Boolean, isIMPush: Boolean) {
        call(setResultState) { repo.setCommonPush(locationId, isMessage, isIMPush) }
    }
}
