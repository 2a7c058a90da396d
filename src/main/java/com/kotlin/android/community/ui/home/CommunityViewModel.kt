/*
 * Loads the content for the home page's my-family tab and publishes it through uiState. A
 * logged-out user gets a single JoinFamilyViewModel entry without any request; otherwise the
 * repository result is used, and an Error is also replaced by that entry. checkResult then routes
 * the final result into a success, error or netError emission on uiModel.
 */
package com.kotlin.android.community.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.community.binder.JoinFamilyViewModel
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.community.repository.CommunityHomeRepository
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class CommunityViewModel : BaseViewModel() {


    private val repo: CommunityHomeRepository by lazy {
        CommunityHomeRepository()
    }

    //UI状态承载类
    private val uiModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    /**
     * Observers read this LiveData; it is the state owned by uiModel, so each emitUIState call
     * below shows up here.
     */
    val uiState: MutableLiveData<out BaseUIModel<List<MultiTypeBinder<*>>>> = uiModel.uiState


    /**
     * 用以主页我的家族tab数据
     */
    fun loadMyFamilyData() {
        viewModelScope.launch(launchContext) {
            val result: ApiResult<List<MultiTypeBinder<*>>>

            if (!isLoggedIn()) {
                result = ApiResult.Success(listOf(JoinFamilyViewModel()))
            } else {
                val apiResult = withIO {
                    repo.loadMyFamily()
                }

                // A failed family request still shows the join-family entry instead of an error
                // state.
                result = if (apiResult is ApiResult.Error)
                    ApiResult.Success(listOf(JoinFamilyViewModel()))
                else
                    apiResult
            }

            // an error result falls back to the join-family entry
            (if (result is ApiResult.Error) ApiResult.Success(listOf(JoinFamilyViewModel())) else result).checkResult(
                doSuccess = {
                    uiModel.emitUIState(success = it)
                },
                doError = {
                    uiModel.emitUIState(error = it)
                },
                doFailed = {
                    uiModel.emitUIState(netError = it)
                }
            )
        }
    }
}
