/*
 * Loads the selection feed page by page through a repository and publishes each outcome as UI
 * state for an observer. A refresh clears the paging cursor so the request starts from the first
 * page, and a successful load stores the returned cursor for the next load-more call. Every
 * emitted state says whether it answers a load-more, so the view can tell a refresh from an
 * appended page.
 */
package com.kotlin.android.community.ui.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.community.repository.SelectionRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

/**
 * Description: 精选
 *
 */
class SelectionViewModel : CommViewModel<MultiTypeBinder<*>>() {

    private val repo: SelectionRepository by lazy { SelectionRepository() }

    private val uiModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    private val uiStateLiveData = uiModel.uiState

    private var _pageSize = 20L
    /**
     * Paging cursor from the last successful response; null requests the first page.
     */
    private var _nextStamp: String? = null

    fun getUIState() = uiStateLiveData

    /**
     * 加载数据(下拉刷新 & 加载更多)
     * @param isLoadMore 是否加载更多
     */
    fun loadData(isLoadMore: Boolean) {
        viewModelScope.launch(dispatcher()) {
            if (!isLoadMore) {
                // Without this reset, a pull-down refresh would continue from the old cursor
                // instead of restarting.
                _nextStamp = null
            }
            val result = execute {
                repo.loadData(_nextStamp, _pageSize)
            }
            result.checkResult(
                isEmpty = { it.list.isNullOrEmpty() },
                empty = {
                    uiModel.emitUIState(
                        showEmpty = true,
                        showLoadMore = isLoadMore
                    )
                },
                error = {
                    uiModel.emitUIState(
                        showError = it,
                        showLoadMore = isLoadMore
                    )
                },
                netError = {
                    uiModel.emitUIState(
                        showNetError = it,
                        showLoadMore = isLoadMore
                    )
                },
                noData = {
                    uiModel.emitUIState(
                        showNetError = "",
                        showLoadMore = isLoadMore
                    )
                }
            ) {
                // The cursor advances only on success, so a failed load-more is retried from the
                // same position.
                _nextStamp = it.nextStamp
                // isNoMore is the inverse of hasMore, so the view stops offering further loads
                // once the server reports the end.
                uiModel.emitUIState(
                    showSuccess = it.list,
                    showLoadMore = isLoadMore,
                    isNoMore = it.hasMore.not()
                )
            }
        }
    }
}
