/*
 * Loads the original-content feed shown as a list of item binders and publishes each result
 * through uiState. A refresh requests the banner and the first content page at the same time,
 * merges them with the banner first, and emits either the list or an error or empty state.
 * Load-more requests the next content page only. Both paths read the page stamp kept in uiModel,
 * so a refresh must store a stamp before load-more can continue from it.
 */
package com.kotlin.android.home.ui.superlivev2

import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.OriginalRcmdContentList
import com.kotlin.android.home.repository.OriginalRepository
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * 原创页 ViewModel：加载 banner 与原创推荐内容列表（contentType=13）。
 */
class SuperLiveOriginalViewModel : CommViewModel<ItemBinder<*>>() {

    private val repo: OriginalRepository by lazy { OriginalRepository() }

    /**
     * Holds the running refresh so that a newer refresh can cancel it and only the latest one
     * emits.
     */
    private var refreshJob: Job? = null

    /**
     * Holds the paging state (pageStamp, pageSize) that both refresh and load-more read, and it
     * emits the UI state.
     */
    private val uiModel = BaseUIModel<CommHasNextList<ItemBinder<*>>>()

    val uiState: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = uiModel.uiState

    fun loadRefresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(launchContext()) {
            uiModel.resetPage()
            // supervisorScope keeps a failure in one request from cancelling the other, so each
            // request still returns its own result.
            val (bannerResult, contentResult) = supervisorScope {
                val bannerDeferred = async { execute { repo.getRegionPublish() } }
                val contentDeferred = async {
                    execute { repo.getOriginalRcmdContentList("13", null, uiModel.pageStamp, uiModel.pageSize) }
                }
                bannerDeferred.await() to contentDeferred.await()
            }
            // If a newer loadRefresh cancelled this job while the requests were running, it stops
            // here instead of emitting stale data.
            coroutineContext.ensureActive()
            val list = buildList(bannerResult, contentResult)
            // The list is empty only when neither the banner nor any content came back. A banner
            // alone still counts as success, with hasNext false.
            if (list.items.isNullOrEmpty()) emitError(contentResult, bannerResult)
            else {
                // Stores the returned stamp so that the next loadMore requests the following page.
                uiModel.nextPage(list.nextStamp)
                uiModel.emitUIState(isRefresh = true, loadMore = list.hasNext, noMoreData = !list.hasNext, success = list)
            }
        }
    }

    fun loadMore() {
        callParallel(
            { repo.getOriginalRcmdContentList("13", null, uiModel.pageStamp, uiModel.pageSize) },
            uiModel = uiModel,
            refresh = false,
            showLoading = false,
            isEmpty = { false },
            hasMore = { it.hasNext },
            nextPageStamp = { it.nextStamp }
        ) { map ->
            val list = mutableListOf<ItemBinder<*>>()
            var nextPage = false
            var nextStamp = ""
            // The single request's result sits at index 0. When it is missing or the cast fails,
            // an empty list is returned with no next page.
            val data = map[0] as? com.kotlin.android.app.data.entity.home.OriginalRcmdContentList
            val rcm = data?.rcmdContentList
            if (rcm != null) {
                nextPage = rcm.hasNext
                nextStamp = rcm.nextStamp ?: ""
                rcm.items?.forEach { item ->
                    list.add(SuperLiveBinderItem(toSuperLiveItem(item.commContent)))
                }
            }
            CommHasNextList(list, nextStamp, nextPage)
        }
    }

    private fun buildList(
        bannerResult: ApiResult<RegionPublish>,
        contentResult: ApiResult<OriginalRcmdContentList>
    ): CommHasNextList<ItemBinder<*>> {
        // Content is added first and the banner is inserted at index 0 afterwards. For example, 3
        // items plus a banner give 4 binders with the banner first.
        val list = mutableListOf<ItemBinder<*>>()
        var nextPage = false
        var nextStamp: String? = null

        val rcm = (contentResult as? ApiResult.Success)?.data?.rcmdContentList
        if (rcm != null && !rcm.items.isNullOrEmpty()) {
            nextPage = rcm.hasNext
            nextStamp = rcm.nextStamp
            rcm.items!!.forEach { item ->
                list.add(SuperLiveBinderItem(toSuperLiveItem(item.commContent)))
            }
        }

        (bannerResult as? ApiResult.Success)?.data?.let { region ->
            BannerItem.create(region, Rect())?.let { list.add(0, it) }
        }

        return CommHasNextList(list, nextStamp, nextPage)
    }

    /**
     * A null content maps to id 0, type 0 and an empty image URL and title. Only the first image
     * is used.
     */
    private fun toSuperLiveItem(cc: CommunityContent?): RecommendCardItem = RecommendCardItem(
        contentId = cc?.contentId ?: 0L,
        type = cc?.type ?: 0L,
        imgUrl = cc?.images?.firstOrNull()?.imageUrl ?: "",
        title = cc?.title ?: ""
    )

    private fun emitError(result: ApiResult<*>, vararg others: ApiResult<*>) {
        // If any request succeeded, the data was only empty, so an empty state is shown instead of
        // an error.
        val anyOk = others.any { it is ApiResult.Success } || result is ApiResult.Success
        if (anyOk) {
            uiModel.emitUIState(isRefresh = true, noMoreData = true, isEmpty = true)
            return
        }
        // Takes the Error from the content result first and falls back to the first Error among
        // the others. The null branch below covers the case where no Error is found.
        val err = (result as? ApiResult.Error)
            ?: others.firstNotNullOfOrNull { it as? ApiResult.Error }
        when (err?.code) {
            ApiResult.ErrorCode.NET_ERROR -> uiModel.emitUIState(isRefresh = true, noMoreData = true, netError = err?.message ?: "")
            ApiResult.ErrorCode.NEED_LOGIN -> uiModel.emitUIState(isRefresh = true, needLogin = true)
            ApiResult.ErrorCode.EMPTY -> uiModel.emitUIState(isRefresh = true, noMoreData = true, isEmpty = true)
            null -> uiModel.emitUIState(isRefresh = true, noMoreData = true, isEmpty = true)
            else -> uiModel.emitUIState(isRefresh = true, noMoreData = true, error = err?.message ?: "请求失败")
        }
    }

    companion object {
        private const val contentType = "13"
    }
}
