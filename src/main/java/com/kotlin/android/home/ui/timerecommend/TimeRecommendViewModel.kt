/*
 * Loads home-page data and a paged community selection list for observers of the two exposed
 * LiveData states. Each load launches a coroutine in viewModelScope, wraps the repository call in
 * runRequest, and hands the result to its own BaseUIModel. That model then emits the resulting
 * state. The community model keeps the paging position between calls.
 */
package com.kotlin.android.home.ui.timerecommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.home.HomeVo
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostItem
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostRepository
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.HomeRepository
import kotlinx.coroutines.launch

class TimeRecommendViewModel : BaseViewModel() {
    private companion object {
        const val SOURCE_HOME = "HOME"
        const val SORT_SMART = "SMART"
        const val DEFAULT_PAGE_SIZE = 10L
    }

    private val homeRepository: HomeRepository by lazy {
        HomeRepository()
    }

    private val zhongCaoRepository by lazy {
        ZhongcaoPostRepository()
    }

    private val homeUiModel = BaseUIModel<HomeVo>()
    val homeUiState: MutableLiveData<out BaseUIModel<HomeVo>> = homeUiModel.uiState

    private val communityUiModel = BaseUIModel<CommHasNextList<ZhongcaoPostItem>>()
    val communityUiState: MutableLiveData<out BaseUIModel<CommHasNextList<ZhongcaoPostItem>>> = communityUiModel.uiState

    init {
        // Sets the page size before any community load reads pageSize.
        communityUiModel.initPageSize(DEFAULT_PAGE_SIZE)
    }

    /**
     * 加载推荐社区精选列表
     */
    fun loadCommunitySelection(isRefresh: Boolean) {
        viewModelScope.launch(launchContext()) {
            if (isRefresh) {
                // Resets paging before the request, so the request reads the reset pageIndex.
                communityUiModel.resetPage()
            }

            // 调用社区精选接口
            val result = runRequest {
                zhongCaoRepository.loadData(SOURCE_HOME, SORT_SMART, communityUiModel.pageIndex, communityUiModel.pageSize)
            }

            // A result with null or empty items counts as empty, and hasNext comes straight from
            // the response.
            communityUiModel.checkResultAndEmitUIState(
                result = result,
                isRefresh = isRefresh,
                isEmpty = { it.items.isNullOrEmpty() },
                hasNext = { it.hasNext }
            )
        }
    }

    fun loadHome() {
        viewModelScope.launch(launchContext()) {
            val result = runRequest { homeRepository.loadHomeData() }
            // No isEmpty or hasNext is passed, so the home data is emitted without paging checks.
            homeUiModel.checkResultAndEmitUIState(result)
        }
    }
}
