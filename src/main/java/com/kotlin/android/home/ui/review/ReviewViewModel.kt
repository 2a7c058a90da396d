/*
 * Loads a paged list of review items from the repository and publishes the outcome as UI state for
 * a multi-type list. Each loadData call runs in the view model's coroutine scope, requests the
 * stored page and emits either items, an empty state or an error through uiModel. Paging state
 * lives in page and is shared across calls.
 */
package com.kotlin.android.home.ui.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.home.repository.ReviewRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class ReviewViewModel : CommViewModel<MultiTypeBinder<*>>() {

    private val repo: ReviewRepository by lazy { ReviewRepository() }

    private val uiModel: BaseUIModel<List<MultiTypeBinder<*>>> = BaseUIModel()
    /**
     * Observers watch this LiveData, which comes from uiModel, so every emitUIState or emitError
     * call reaches them.
     */
    val uiState: MutableLiveData<out BaseUIModel<List<MultiTypeBinder<*>>>> = uiModel.uiState

    /**
     * Next page to request: it starts at 1 and only a result that has items advances it.
     */
    private var page: Long = 1
    private var pageSize: Long = 20

    fun loadData(isLoadMore: Boolean) {
        viewModelScope.launch(exceptionHandler()) {
            // A refresh starts paging again from the first page, whatever earlier load-more calls
            // reached.
            if (!isLoadMore) page = 1
            when (val result = runRequest { repo.loadData(page, pageSize) }) {
                is ApiResult.Success -> {
                    val data = result.data
                    // A result without items counts as empty
                    if (data.list.isNullOrEmpty()) {
                        uiModel.emitUIState(
                            showLoadMore = isLoadMore,
                            showEmpty = true,
                        )
                    } else {
                        // Only a result with items moves the page forward, so an empty result or
                        // an error retries the same page. For example, after page 1 loads, the
                        // next load-more requests page 2.
                        page++
                        uiModel.emitUIState(
                            showLoadMore = isLoadMore,
                            isNoMore = !data.hasMore,
                            showSuccess = data.list,
                        )
                    }
                }
                // Empty, error, network-error and login results each set their own state.
                is ApiResult.Error -> uiModel.emitError(result, isRefresh = !isLoadMore)
            }
        }
    }
}
