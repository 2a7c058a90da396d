/*
 * Pages through the users who praised a message and lets the list follow any of them.
 * loadMultiplePraiseList asks the repository for a page using the stamp and size held in
 * praiseUiModel. MultiplePraiseViewBean.build turns each result into binders published on
 * praiseUiState. Each binder's follow action goes to followUser, which reports progress and
 * outcome on followUiState and notifies that item's callback on success.
 */
package com.kotlin.android.message.ui.praise.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.message.PraiseUserResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class MultiplePraiseViewModel : BaseViewModel() {
    private val repository = MessageRepository()
    /**
     * Besides the UI state, this model holds pageStamp and pageSize, which the request lambda
     * reads, so each request's page depends on what call stored from the previous response's
     * nextStamp.
     */
    private val praiseUiModel = BinderUIModel<PraiseUserResult, List<MultiTypeBinder<*>>>()
    val praiseUiState: MutableLiveData<BinderUIModel<PraiseUserResult, List<MultiTypeBinder<*>>>> = praiseUiModel.uiState
    
    private val followUiModel = BaseUIModel<CommBizCodeResult>()
    val followUiState = followUiModel.uiState

    fun loadMultiplePraiseList(
        messageId: String,
        isRefresh: Boolean
    ) {
        // Only a refresh shows loading and can show the empty state; an empty later page adds
        // nothing. A null hasNext ends paging. Each item's follow action is routed to followUser.
        call(
            uiModel = praiseUiModel,
            isRefresh = isRefresh,
            isShowLoading = isRefresh,
            isEmpty = { isRefresh && it.items.isNullOrEmpty() },
            hasMore = { it.hasNext ?: false },
            pageStamp = { it.nextStamp },
            transform = { result ->
                MultiplePraiseViewBean.build(result) { action, userId, callback ->
                    followUser(action, userId, callback)
                }
            },
            request = {
                repository.loadPraiseUserList(messageId, praiseUiModel.pageStamp, praiseUiModel.pageSize)
            }
        )
    }

    /**
     * The loading state is emitted before the request starts. The callback runs only on success,
     * and before the success state is emitted. After an error or a network error, the callback is
     * never called and only followUiState reports the failure.
     */
    private fun followUser(action: Long, userId: Long, callback: FollowCallback) {
        viewModelScope.launch(launchContext()) {
            followUiModel.emitUIState(showLoading = true)
            val result = runRequest {
                repository.followUser(action, userId)
            }
            checkResult(
                result,
                error = {
                    followUiModel.emitUIState(error = it)
                },
                netError = {
                    followUiModel.emitUIState(netError = it)
                },
                success = {
                    callback.onFollowed()
                    followUiModel.emitUIState(success = it)
                }
            )
        }
    }

    /**
     * Lets followUser tell the single caller of the follow action that it succeeded, separately
     * from the observers of followUiState.
     */
    interface FollowCallback {
        fun onFollowed()
    }
}
