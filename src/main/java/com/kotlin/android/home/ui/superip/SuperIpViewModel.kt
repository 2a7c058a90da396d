/*
 * Loads a banner list and paged topic lists for several categories, keyed by ipType strings,
 * through SuperIpRepository inside viewModelScope. The topic pages for each category are cached in
 * topicStates, so switching back to a loaded category re-emits the cached list instead of
 * requesting again. currentIpType decides which category's results reach topicUiState. Background
 * prefetches stay silent unless their category is the current one when they finish. The loading
 * flag of each category keeps at most one request in flight for that category.
 */
package com.kotlin.android.home.ui.superip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.home.HomeSuperIpBannerVo
import com.kotlin.android.app.data.entity.home.HomeSuperIpTopicVo
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.SuperIpRepository
import com.kotlin.android.home.repository.SuperIpRequestType
import kotlinx.coroutines.launch

class SuperIpViewModel : BaseViewModel() {

    private val repository by lazy { SuperIpRepository() }
    private val bannerUiModel = BaseUIModel<List<HomeSuperIpBannerVo>>()
    private val topicUiModel = BaseUIModel<SuperIpTopicUiModel>()
    /**
     * The map is filled lazily by loadTopics and kept for the ViewModel's lifetime. Its entries
     * are mutated both from callers and from the launched coroutines.
     */
    private val topicStates = mutableMapOf<String, TopicState>()

    val bannerUiState = bannerUiModel.uiState
    val topicUiState = topicUiModel.uiState

    var currentIpType: String = SuperIpCategoryType.STAR.ipType
        private set

    fun loadBanners(requestType: SuperIpRequestType) {
        viewModelScope.launch(launchContext) {
            val result = execute { repository.loadBanners(requestType) }
            bannerUiModel.checkResultAndEmitUIState(
                result = result,
                isEmpty = { it.isEmpty() }
            )
        }
    }

    /**
     * Returns a snapshot copy of the list. An unknown ipType gets a default empty, unloaded model,
     * and nothing is stored for it.
     */
    fun getTopicState(ipType: String): SuperIpTopicUiModel {
        val state = topicStates[ipType] ?: TopicState()
        return SuperIpTopicUiModel(
            ipType = ipType,
            topics = state.topics.toList(),
            hasMore = state.hasMore,
            loaded = state.loaded
        )
    }

    fun loadMoreTopics(requestType: SuperIpRequestType) {
        loadTopics(
            requestType = requestType,
            ipType = currentIpType,
            isLoadMore = true,
            emitResult = true
        )
    }

    /**
     * Skips categories already loaded. Because results are not emitted, a prefetch only updates
     * the cache unless its ipType is current by the time it completes.
     */
    fun prefetchTopics(requestType: SuperIpRequestType, ipTypes: List<String>) {
        ipTypes.forEach { ipType ->
            val state = topicStates[ipType]
            if (state == null || !state.loaded) {
                loadTopics(
                    requestType = requestType,
                    ipType = ipType,
                    isLoadMore = false,
                    emitResult = false
                )
            }
        }
    }

    fun refreshTopics(requestType: SuperIpRequestType) {
        loadTopics(
            requestType = requestType,
            ipType = currentIpType,
            isLoadMore = false,
            emitResult = true
        )
    }

    fun selectIpType(requestType: SuperIpRequestType, ipType: String) {
        // This is set before loading so that the completion check in loadTopics treats this
        // category as the visible one.
        currentIpType = ipType
        val state = topicStates[ipType]
        if (state?.loaded == true) {
            emitTopicState(ipType, state, isLoadMore = false)
        } else {
            loadTopics(
                requestType = requestType,
                ipType = ipType,
                isLoadMore = false,
                emitResult = true
            )
        }
    }

    private fun emitTopicState(ipType: String, state: TopicState, isLoadMore: Boolean) {
        val uiModel = SuperIpTopicUiModel(
            ipType = ipType,
            topics = state.topics.toList(),
            hasMore = state.hasMore,
            loaded = state.loaded
        )
        topicUiModel.emitUIState(
            showLoading = false,
            isRefresh = !isLoadMore,
            noMoreData = !state.hasMore,
            isEmpty = uiModel.topics.isEmpty(),
            success = uiModel
        )
    }

    private fun loadTopics(
        requestType: SuperIpRequestType,
        ipType: String,
        isLoadMore: Boolean,
        emitResult: Boolean
    ) {
        val state = topicStates.getOrPut(ipType) { TopicState() }
        // A second request for a category with a pending request is dropped without emitting
        // anything. For example, a refresh during a prefetch of the same category does nothing.
        if (state.loading) return

        // Nothing (more) to load: re-emit the cached state instead of requesting.
        if (isLoadMore && (!state.loaded || !state.hasMore)) {
            // The visible category is emitted even for silent calls, so its UI always reflects a
            // result.
            if (emitResult || ipType == currentIpType) {
                emitTopicState(ipType, state, isLoadMore)
            }
            return
        }

        state.loading = true
        viewModelScope.launch(launchContext) {
            // Refresh always starts at page 1. After a success that returned page 1, state.page
            // becomes 2, so the next load-more requests page 2.
            val page = if (isLoadMore) state.page else FIRST_PAGE
            val result = execute {
                repository.loadTopics(requestType, ipType, page, PAGE_SIZE)
            }
            // The flag is cleared before the result is handled, so a failed request can be
            // retried.
            state.loading = false
            if (result is ApiResult.Success) {
                val data = result.data
                val list = data.list.orEmpty()
                // A refresh replaces the cached list, while load-more appends to it.
                if (!isLoadMore) {
                    state.topics.clear()
                }
                state.topics.addAll(list)
                state.loaded = true
                state.hasMore = data.hasMore
                state.page = data.page + 1L
                // The current category is compared when the request completes, not when it starts.
                // A category selected while its prefetch was pending therefore still gets shown.
                if (emitResult || ipType == currentIpType) {
                    emitTopicState(ipType, state, isLoadMore)
                }
            } else if (result is ApiResult.Error) {
                // On error the cached topics, page and loaded flag stay unchanged.
                if (emitResult || ipType == currentIpType) {
                    // Network failures go to netError and all other failures go to error, so only
                    // one of them carries the message.
                    val isNetError = result.code == ApiResult.ErrorCode.NET_ERROR
                    topicUiModel.emitUIState(
                        showLoading = false,
                        isRefresh = !isLoadMore,
                        noMoreData = !state.hasMore,
                        error = if (isNetError) null else result.message,
                        netError = if (isNetError) result.message else null
                    )
                }
            }
        }
    }

    companion object {
        private const val FIRST_PAGE = 1L
        private const val PAGE_SIZE = 10L
    }

    /**
     * Holds the cache and paging cursor for one category. page is the next page to request.
     */
    private class TopicState {
        val topics = mutableListOf<HomeSuperIpTopicVo>()
        var page: Long = FIRST_PAGE
        var hasMore: Boolean = false
        var loaded: Boolean = false
        var loading: Boolean = false
    }
}
