/*
 * Loads a paged block list and removes users from it, publishing both as LiveData state.
 * loadBlackList hands listUiModel to call for paging, and each converted row gets a callback into
 * removeFromBlacklist. A removal reports loading, then its outcome, on blockUiState only; nothing
 * here reloads the list afterwards.
 */
package com.kotlin.android.message.ui.blackList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.message.BlockListResult
import com.kotlin.android.app.data.entity.message.BlockResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.blackList.viewBean.BlackListViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.launch

class BlackListViewModel : BaseViewModel() {
    private val repository = MessageRepository()
    private val listUiModel = BinderUIModel<BlockListResult, List<ItemBinder<*>>>()
    val listUiState: MutableLiveData<BinderUIModel<BlockListResult, List<ItemBinder<*>>>> = listUiModel.uiState
    private val blockUiModel = BaseUIModel<BlockResult>()
    val blockUiState: MutableLiveData<out BaseUIModel<BlockResult>> = blockUiModel.uiState

    /**
     * Emits loading before the request, then passes the result to checkResult, which routes it to
     * the error, netError or success branch.
     */
    private fun removeFromBlacklist(targetId: Long, actionId: Int) {
        viewModelScope.launch(mainDispatcher) {
            blockUiModel.emitUIState(showLoading = true)
            val result = request {
                repository.actionBlock(targetId, actionId)
            }
            checkResult(
                result = result,
                error = {
                    blockUiModel.emitUIState(error = it)
                },
                netError = {
                    blockUiModel.emitUIState(netError = it)
                },
                success = {
                    blockUiModel.emitUIState(success = it)
                }
            )
        }
    }

    /**
     * Only a refresh shows loading or can be reported empty, and only when items are null or
     * empty; a missing hasNext counts as no further pages, and nextStamp supplies the next page's
     * stamp.
     */
    fun loadBlackList(isRefresh: Boolean) {
        call(
            uiModel = listUiModel,
            isRefresh = isRefresh,
            isShowLoading = isRefresh,
            isEmpty = {
                isRefresh && it.items.isNullOrEmpty()
            },
            hasMore = {
                it.hasNext ?: false
            },
            pageStamp = {
                it.nextStamp
            },
            transform = {
                BlackListViewBean.convert(it) { targetId, actionId ->
                    removeFromBlacklist(targetId, actionId)
                }
            }
        ) {
            // Reads pageStamp and pageSize from listUiModel when the request runs, not when
            // loadBlackList is called.
            repository.loadBlockList(
                pageStamp = listUiModel.pageStamp,
                pageSize = listUiModel.pageSize
            )
        }
    }
}
