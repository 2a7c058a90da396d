/*
 * Sends a new nickname to the server and reports the result through uiState. saveNickName launches
 * a coroutine in the view model's scope and runs the repository call inside request. checkResult
 * then maps the outcome to an error, netError or success emission on the shared BaseUIModel, which
 * observers read through uiState.
 */
package com.kotlin.android.mine.ui.setting.viewmodel

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.repoistory.NickNameRepository
import kotlinx.coroutines.launch

class NickNameViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is only built once a save is requested.
     */
    private val repo by lazy {
        NickNameRepository()
    }

    private val uiModel = BaseUIModel<SuccessErrorResultBean>()
    val uiState = uiModel.uiState

    private suspend fun requestSaveNickName(nickname: String): ApiResult<SuccessErrorResultBean> {
        return repo.postNickName(nickname)
    }

    /**
     * 保存 nickname
     */
    fun saveNickName(nickname: String) {
        viewModelScope.launch(dispatcher()) {
            val result = request {
                requestSaveNickName(nickname)
            }
            checkResult(result, error = { e ->
                uiModel.emitUIState(error = e)
            }, netError = { e ->
                uiModel.emitUIState(netError = e)
            }, success = { data ->
                uiModel.emitUIState(success = data)
            })
        }
    }
}
