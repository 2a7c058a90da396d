/*
 * Pages a follow feed from FollowRepository and publishes every outcome through the uiState
 * LiveData exposed from uiModel. loadData resets paging on a refresh, requests one page, and hands
 * the result to checkResult, whose callbacks choose the emitUIState call. The page and pageStamp
 * values persist between calls, so a load more continues from where the previous request left
 * them.
 */
package com.kotlin.android.community.ui.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder
import com.kotlin.android.community.repository.FollowRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowViewModel : CommViewModel<CommunityPostBinder>() {
    private val repo by lazy { FollowRepository() }
    private val uiModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    /**
     * Cursor taken from the previous response's nextStamp, where 0 means starting from the
     * beginning.
     */
    private var pageStamp = 0L
    private var page = 1L
    private var pageSize = 20L
    val uiState: MutableLiveData<out BaseUIModel<List<MultiTypeBinder<*>>>> = uiModel.uiState

    /**
     * Loads the feed; a refresh (not load more) starts again from the first page.
     */
    fun loadData(isLoadMore: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // A refresh resets both cursors so the request starts again at page 1 with stamp 0.
            if (!isLoadMore) {
                pageStamp = 0L
                page = 1L
            }
            val result = request {
                repo.loadData(pageStamp = pageStamp,
                    pageIndex = page,
                    pageSize = pageSize)
            }
            checkResult(result = result, isEmpty = {
                if (it.hasMore) {
                    // The page advances only when the response reports more data, so after page 1
                    // with hasMore true, the next load more requests page 2.
                    page++
                }
                it.list.isNullOrEmpty()
            }, isNull = {
                uiModel.emitUIState(loadMoreDisable = isLoadMore, empty = true)
            }, isData = {
                pageStamp = it.nextStamp?.toLongOrNull() ?: 0L
                uiModel.emitUIState(loadMoreDisable = isLoadMore, loadMoreEnable = !it.hasMore,
                    list = it.list)
            }, isErrorMsgAnyi = {
                uiModel.emitUIState(loadMoreDisable = isLoadMore, errorMsg = it)
            }, isErrorAnyi = {
                uiModel.emitUIState(loadMoreDisable = isLoadMore, errorAnyi = it)
            }, isNeedVip = {
                uiModel.emitUIState(loadMoreDisable = isLoadMore, isVipNeedAuth = true)
            }
            )
        }
    }

}
