/*
 * Loads a live list, pages through further video items, and books live appointments, publishing
 * each outcome as UI state through BaseUIModel LiveData. Refresh and load-more both write to
 * listState, so observers of listUiLiveData see both. getLiveList resets the page counter, and
 * later getLiveWonderVodList calls page forward from there.
 */
package com.kotlin.android.live.component.ui.fragment.list

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.data.entity.live.LiveAppointResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.live.component.repository.LiveListRepository
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

/**
 * description: 直播列表页viewModel
 */
class LiveListViewModel : BaseViewModel() {

    private val repo by lazy { LiveListRepository() }
    private val listState: BaseUIModel<List<MultiTypeBinder<*>>> = BaseUIModel()
    /**
     * Its type pairs the appointment result with the list item binder passed in, so the observer
     * receives that binder with the result.
     */
    private val appointState: BaseUIModel<CommonResultExtend<LiveAppointResult, LiveListItemBinder>> =
        BaseUIModel()

    val listUiLiveData = listState.uiState
    val appointUiLiveData = appointState.uiState

    /**
     * Load-more paging starts at 2 because the refresh request carries no page number; getLiveList
     * resets it to this value.
     */
    private var page = 2L
    private var pageSize = 20L

    fun getLiveAppoint(liveId: Long, extend: LiveListItemBinder) {
        requireLogin {
            viewModelScope.launch {
                // A loading state is emitted before the request so the UI can react while it runs.
                appointState.emitUIState(true)
                val result =
                    request { repo.getLiveAppoint(liveId, extend) }
                appointState.checkResultAndEmitUIState(result)
            }
        }
    }

    fun getLiveList() {
        viewModelScope.launch {
            // The reset happens before the request, so the next load-more asks for page 2 even if
            // this refresh fails.
            page = 2L
            val result = request {
                repo.getLiveList()
            }
            // An empty list is reported as the empty state rather than as success.
            listState.checkResultAndEmitUIState(result,
                isEmpty = {
                    it.isEmpty()
                })
        }
    }

    /**
     * Only a successful result advances page, so the next call asks for the following page. A
     * failure keeps page unchanged, so that page is requested again. An empty page ends loading.
     */
    fun getLiveWonderVodList() {
        viewModelScope.launch {
            val result = request {
                repo.getLiveWonderVodList(page, pageSize)
            }
            // Every branch is a load-more state, so the load ends whatever the outcome.
            checkResult(
                result,
                error = {
                    listState.emitUIState(loadMore = true, error = it)
                },
                empty = {
                    listState.emitUIState(loadMore = true, noMoreData = true)
                },
                netError = {
                    listState.emitUIState(loadMore = true, netError = it)
                },
                success = {
                    page++
                    listState.emitUIState(loadMore = true, noMoreData = it.isEmpty(), success = it)
                })
        }
    }
}
