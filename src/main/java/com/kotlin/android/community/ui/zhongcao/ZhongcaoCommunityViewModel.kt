/*
 * Loads paged post lists for a tab and sort pair and publishes the outcome through the uiState
 * LiveData. Each loadData call cancels the previous job and bumps a version counter. The
 * repository fetch runs on the IO dispatcher. Its result is emitted only if no newer call has
 * arrived meanwhile. Paging state lives in uiModel, and a refresh resets it before the page index
 * is read.
 */
package com.kotlin.android.community.ui.zhongcao

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostItem
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZhongcaoCommunityViewModel : CommViewModel<ZhongcaoPostItem>() {

    private data class RequestKey(
        val tab: String,
        val sort: String
    )

    private val repo: ZhongcaoPostRepository by lazy {
        ZhongcaoPostRepository()
    }

    /**
     * Holds the page cursor and emits UI state; uiState exposes its LiveData.
     */
    private val uiModel: BaseUIModel<CommHasNextList<ZhongcaoPostItem>> = BaseUIModel()

    val uiState: MutableLiveData<out BaseUIModel<CommHasNextList<ZhongcaoPostItem>>> = uiModel.uiState

    private var loadJob : Job ?=null

    private var version = 0L

    private var requestKey: RequestKey? = null

    init {
        // The page size is fixed at 10 before any load runs.
        uiModel.initPageSize(DEFAULT_PAGE_SIZE)
    }

    fun loadData(isRefresh: Boolean,tab: String, sort: String) {
        val key = RequestKey(tab, sort)
        // Call A takes version 1 and call B bumps it to 2; when A's result arrives, 1 differs from
        // 2, so A's result is discarded.
        version ++
        val currentVersion = version
        requestKey = key
        loadJob?.cancel()

        loadJob= viewModelScope.launch(Dispatchers.Main) {
            if (isRefresh) {
                // The reset happens before pageIndex is read, so a refresh requests the reset
                // page.
                uiModel.resetPage()
            }
            val pageIndex = uiModel.pageIndex
            val pageSize = uiModel.pageSize
            val result = withContext(Dispatchers.IO){
                repo.loadData(tab, sort, pageIndex, pageSize)
            }
            // Drop results of requests superseded by a newer call
            if (currentVersion == version && requestKey == key) {
                // A result counts as empty when its items are null or empty, and hasNext from the
                // response decides whether more pages follow.
                uiModel.checkResultAndEmitUIState(
                    result,
                    isRefresh,
                    isEmpty = { it.items.isNullOrEmpty() },
                    hasNext = { it.hasNext }
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 10L
    }
}
