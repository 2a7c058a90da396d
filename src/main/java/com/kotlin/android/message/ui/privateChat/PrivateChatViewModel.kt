/*
 * Loads the current user's follow list one page at a time through the repository and publishes the
 * pages as binder lists through binderState's LiveData. A second state holder publishes a single
 * binder; emitState uses it for an empty-state marker. Both holders are created once per view
 * model, and each request reads the page stamp and page size from binderState at the moment it is
 * sent.
 */
package com.kotlin.android.message.ui.privateChat

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.message.UserFollowListResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.privateChat.viewBean.PrivateChatViewBean
import com.kotlin.android.message.widget.EmptyStateMarker
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PrivateChatViewModel : BaseViewModel() {

    private val repository: MessageRepository = MessageRepository()

    /**
     * It also holds the paging values, pageStamp and pageSize, that the request lambda in
     * loadFollowList reads.
     */
    private val binderState = BinderUIModel<UserFollowListResult, List<MultiTypeBinder<*>>>()
    private val binderLiveState: MutableLiveData<BinderUIModel<UserFollowListResult, List<MultiTypeBinder<*>>>> = binderState.uiState

    fun getBinderUiState(): MutableLiveData<BinderUIModel<UserFollowListResult, List<MultiTypeBinder<*>>>> {
        return binderLiveState
    }

    private val baseState = BaseUIModel<MultiTypeBinder<*>>()
    private val baseLiveState = baseState.uiState

    fun getBaseUiState(): MutableLiveData<out BaseUIModel<MultiTypeBinder<*>>> {
        return baseLiveState
    }

    fun emitState() {
        // The activity swaps its whole list for this marker when it receives it.
        baseState.emitUIState(success = EmptyStateMarker())
    }

    fun loadFollowList(isRefresh: Boolean) {
        // On load-more, loading is not shown and an empty page is never reported as empty, so the
        // rows already loaded stay visible; a null hasNext ends paging.
        call(
            uiModel = binderState,
            isRefresh = isRefresh,
            isShowLoading = isRefresh,
            isEmpty = { response ->
                if (isRefresh) {
                    response.items.isNullOrEmpty()
                } else {
                    false
                }
            },
            hasMore = { response ->
                response.hasNext ?: false
            },
            pageStamp = { response ->
                response.nextStamp
            },
            transform = { response ->
                PrivateChatViewBean.toBinders(response)
            },
            request = {
                repository.loadUserFollowList(userId = UserManager.getInstanceLazy().getUserId(), nextStamp = binderState.pageStamp, pageSize = binderState.pageSize.toLong())
            }
        )
    }
}
