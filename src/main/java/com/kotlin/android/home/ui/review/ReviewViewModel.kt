package com.kotlin.android.home.ui.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.home.repository.ReviewRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class ReviewViewModel : CommViewModel<MultiTypeBinder<*>>() {

    private val repo: ReviewRepository by lazy { ReviewRepository() }

    private val uiModel: BaseUIModel<List<MultiTypeBinder<*>>> = BaseUIModel()
    val uiState: MutableLiveData<out BaseUIModel<List<MultiTypeBinder<*>>>> = uiModel.uiState

    /**
     * Next page to request. It starts at 1 and only a successful load advances it, so an empty,
     * failed or cancelled load-more asks for the same page again.
     */
    private var page: Long = 1
    private var pageSize: Long = 20

    /**
     * Every emitted state carries isLoadMore, so observers can tell a refresh result from a
     * load-more result.
     */
    fun loadData(isLoadMore: Boolean) {
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch(supervisorCoroutineExceptionHandler) {
            // A refresh restarts from the first page. A load-more keeps the page that earlier
            // successes advanced.
            if (!isLoadMore) page = 1
            checkResult(
                result = runRequest { repo.loadData(page, pageSize) },
                // A result without items counts as empty
                checkResultBlock = {
                    it.list.isNullOrEmpty()
                },

                checkResultEmptyBlock = {
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        showEmpty = true,
                    )
                },
                checkResultErrorBlock = {
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        showError = it,
                    )
                },
                checkResultExceptionBlock = {
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        showNetError = it,
                    )
                },
                checkResultCancelBlock = {
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        showCancel = true,
                    )
                },
                checkResultSuccessBlock = {
                    page++
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        showList = !it.hasMore,
                        listData = it.list,
                    )
                }
            )
        }
    }
}
