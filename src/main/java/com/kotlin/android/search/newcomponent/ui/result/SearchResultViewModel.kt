/*
 * Runs keyword searches through SearchRepository on viewModelScope and turns each outcome into UI
 * state that the screen observes. unionSearchByAll fetches one combined result set and publishes
 * it through resultUiState. unionSearchByType fetches one search type page by page and publishes
 * through typeUiState, passing isLoadMore along with every outcome. It keeps pageIndex across
 * calls, so a load-more request continues from the last page that returned items. Both methods
 * hand the repository result to checkResult, which picks the empty, error, network-error, login or
 * success branch.
 */
package com.kotlin.android.search.newcomponent.ui.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.search.newcomponent.repo.SearchRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class SearchResultViewModel : CommViewModel<MultiTypeBinder<*>>() {

    companion object {
        /**
         * Number of items requested per page by unionSearchByType.
         */
        const val PAGE_SIZE = 20L
    }

    /**
     * Next page unionSearchByType will request. It is reset to 1 on a fresh search and advanced
     * only after a page that returned items. Example: a fresh search asks for page 1, a nonempty
     * result moves it to 2, and the next load-more asks for page 2.
     */
    private var pageIndex = 1L

    private val repo by lazy {
        SearchRepository()
    }

    private val resultUiModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    val resultUiState = resultUiModel.uiState

    private val typeUiModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    val typeUiState = typeUiModel.uiState

    fun unionSearchByAll(
        keyword: String,
        locationId: Long,
        longitude: Double?,
        latitude: Double?
    ) {
        viewModelScope.launch(launchContext) {
            val result = withOnIO {
                repo.unionSearchByAll(
                    keyword,
                    locationId,
                    longitude,
                    latitude
                )
            }
            checkResult(
                result,
                empty = { resultUiModel.emitUIState(isEmpty = true, noMoreData = true) },
                error = { errMsg -> resultUiModel.emitUIState(error = errMsg.orEmpty()) },
                netError = { errMsg -> resultUiModel.emitUIState(netError = errMsg.orEmpty()) },
                needLogin = { resultUiModel.emitUIState(needLogin = true) },
                success = { data ->
                    if (data.list.isEmpty()) {
                        // A success carrying an empty list is reported the same way as the empty
                        // branch.
                        resultUiModel.emitUIState(isEmpty = true, noMoreData = true)
                    } else {
                        // The combined search is not paged, so even a nonempty result ends further
                        // loading.
                        resultUiModel.emitUIState(noMoreData = true, success = data.list)
                    }
                }
            )
        }
    }

    fun unionSearchByType(
        keyword: String,
        searchType: Long,
        locationId: Long,
        longitude: Double?,
        latitude: Double?,
        isLoadMore: Boolean,
        sortType: Long?
    ) {
        viewModelScope.launch(launchContext) {
            // A fresh search starts again from the first page
            if (!isLoadMore) {
                pageIndex = 1L
            }
            val result = withOnIO {
                repo.unionSearchByType(
                    keyword,
                    pageIndex,
                    PAGE_SIZE,
                    searchType,
                    locationId,
                    longitude,
                    latitude,
                    sortType
                )
            }
            checkResult(
                result,
                empty = { typeUiModel.emitUIState(isEmpty = true, loadMore = isLoadMore, noMoreData = true) },
                error = { errMsg -> typeUiModel.emitUIState(loadMore = isLoadMore, error = errMsg.orEmpty()) },
                netError = { errMsg -> typeUiModel.emitUIState(loadMore = isLoadMore, netError = errMsg.orEmpty()) },
                needLogin = { typeUiModel.emitUIState(loadMore = isLoadMore, needLogin = true) },
                success = { data ->
                    if (data.list.isEmpty()) {
                        // An empty page also ends paging and leaves pageIndex unchanged.
                        typeUiModel.emitUIState(isEmpty = true, loadMore = isLoadMore, noMoreData = true)
                    } else {
                        // The index advances only here, so after an error or an empty page a later
                        // load-more asks for the same page again.
                        pageIndex++
                        typeUiModel.emitUIState(
                            loadMore = isLoadMore,
                            noMoreData = !data.hasMore,
                            success = data.list
                        )
                    }
                }
            )
        }
    }

}
