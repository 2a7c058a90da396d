/*
 * Loads one post detail and publishes its state as LiveData. loadDetail launches a coroutine in
 * viewModelScope, emits a loading state, runs the repository call inside request, then passes the
 * result to uiModel to choose the final state. uiState is the read-only view of that model's
 * state.
 */
package com.kotlin.android.community.post.component.item.ui.zhongcao

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.community.zhongcao.CommunityPostDetailVo
import com.kotlin.android.community.post.component.item.repository.ZhongcaoPostDetailRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

class ZhongcaoPostDetailViewModel : BaseViewModel() {

    /**
     * Built lazily, so the repository is created only when loadDetail first runs.
     */
    private val repo by lazy { ZhongcaoPostDetailRepository() }
    private val uiModel = BaseUIModel<CommunityPostDetailVo>()
    val uiState: LiveData<out BaseUIModel<CommunityPostDetailVo>>
        get() = uiModel.uiState

    fun loadDetail(postId: Long) {
        viewModelScope.launch(launchContext()) {
            uiModel.emitUIState(showLoading = true)
            val result = request {
                repo.loadDetail(postId)
            }
            // A detail without a valid id counts as empty
            uiModel.checkResultAndEmitUIState(result, isEmpty = {
                it.id <= 0L
            })
        }
    }
}
