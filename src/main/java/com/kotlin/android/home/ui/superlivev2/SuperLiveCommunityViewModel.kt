/*
 * Builds a home feed of item binders and exposes it, along with video play data, as UI state.
 * loadData fetches four sections at the same time: a banner, function balls, a trailer preview and
 * the first recommendation page. It emits them as one list only when all four arrive, and as an
 * empty list otherwise. loadData stores the recommendation page stamp in listUiModel, and
 * loadMoreData then uses it to append later pages. getVideoPlayUrl is separate from the list and
 * publishes through videoPlayUiModel.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.api.base.retryApiUntilValid
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.FunctionBalls
import com.kotlin.android.app.data.entity.home.RcmdContent
import com.kotlin.android.app.data.entity.home.RcmdTrailerList
import com.kotlin.android.home.ui.recommend.adapter.FunctionBallBinder
import com.kotlin.android.app.data.entity.home.HomeRcmdContentList
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.home.repository.RecommendRepository
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.home.ui.recommend.bean.TrailerItem
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class SuperLiveCommunityViewModel : CommViewModel<ItemBinder<*>>() {

    /**
     * Cleared when each load starts and whenever a load fails. It is set to the trailer section's
     * binder only when the full list is emitted.
     */
    var trailerBinder: SuperLiveTrailerPreviewBinder? = null

    /**
     * The repository is created on the first read of repositoryInstance, not when the view model
     * is built.
     */
    private val repo: Lazy<RecommendRepository> = lazy {
        RecommendRepository()
    }

    internal val repositoryInstance: RecommendRepository
        get() = repo.value

    // 数据源
    internal val listUiModel = BaseUIModel<CommHasNextList<ItemBinder<*>>>()

    // 视频信息

    private val videoPlayUiModel = BaseUIModel<VideoPlayList>()
    /**
     * Holds the coroutine started by the latest loadData call so that the next call can cancel it.
     */
    private var loadJob: Job? = null

    // region PublicField
    val listUiState = listUiModel.uiState

    val videoPlayUiState = videoPlayUiModel.uiState
    // endregion PublicField

    fun loadData(
        lifecycle: Lifecycle,
        recyclerView: RecyclerView,
        provider: MTimeDataProvider
    ) {
        // Cancels the earlier load so a slower, older request cannot emit its list after a newer
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher()) {
            // Runs before the fetches start, so fetchRcmdSection reads pageStamp and pageSize
            // after the reset.
            listUiModel.resetPage()
            trailerBinder = null
            // Sections are fetched in parallel; a failing section must not cancel the others
            val loadResult = supervisorScope {
                val bannerJob = async { fetchBannerSection() }
                val functionBallJob = async { fetchFunctionBallSection() }
                val trailerJob = async { fetchTrailerSection(lifecycle, recyclerView, provider) }
                val rcmdJob = async { fetchRcmdSection() }
                // Each await resolves to a section value or null. The four are collected in a
                // fixed order into one result.
                CommunityLoadResult(
                    bannerJob.await(),
                    functionBallJob.await(),
                    trailerJob.await(),
                    rcmdJob.await()
                )
            }

            val banner = loadResult.banner
            val functionBall = loadResult.functionBall
            val trailer = loadResult.trailer
            val rcmd = loadResult.rcmd

            // Throws if a newer loadData has cancelled this job while it waited, so nothing stale
            // is emitted.
            ensureActive()

            // The list is all-or-nothing. If even one section is null, the screen gets an empty
            // list with hasNext false and no partial feed.
            if (banner == null || functionBall == null || trailer == null || rcmd == null) {
                trailerBinder = null
                listUiModel.emitUIState(
                    isEmpty = true,
                    success = CommHasNextList(arrayListOf(), null, false)
                )
                return@launch
            }

            trailerBinder = trailer
            // Saves the recommendation stamp as the page position that loadMoreData continues
            // from.
            listUiModel.nextPage(rcmd.data.nextStamp)
            // Banner, function balls and trailer come first, followed by the recommendation
            // binders. For example, 5 recommendation items give 8 entries, and the fourth entry is
            // the RecommendHeadItem.
            val items = combineBinders(banner, functionBall, trailer, rcmd.binders)
            listUiModel.emitUIState(
                loadMore = rcmd.data.hasNext,
                noMoreData = !rcmd.data.hasNext,
                success = CommHasNextList(
                    items.toMutableList(),
                    nextStamp = rcmd.data.nextStamp,
                    hasNext = rcmd.data.hasNext
                )
            )
        }
    }

    /**
     * Continues from the stamp saved by loadData or by the previous load-more call. Only one
     * request is made, so the page is built from response index 0.
     */
    fun loadMoreData() {
        // The page is appended rather than refreshed, with no loading indicator. A response whose
        // items are null or empty counts as empty.
        callParallel(
            { repositoryInstance.loadRcmdData(listUiModel.pageStamp, listUiModel.pageSize) },
            uiModel = listUiModel,
            refresh = false,
            showLoading = false,
            hasMore = { it.hasNext },
            nextPageStamp = { it.nextStamp },
            isEmpty = { it.items.isNullOrEmpty() }
        ) { responses ->
            CommHasNextList<ItemBinder<*>>(arrayListOf(), null, false).also {
                // isFirstPage is false here, so no item on a later page becomes a head item.
                appendHomeItems(it, responses[0], false)
            }
        }
    }

    fun getVideoPlayUrl(
        videoId: Long,
        source: Long,
        scheme: String,
    ) {
        viewModelScope.launch(dispatcher()) {
            // The play URL response goes straight to videoPlayUiModel, which checks it and emits
            // the matching state.
            val response = execute { repositoryInstance.getPlayUrlList(videoId, source, scheme) }
            videoPlayUiModel.checkResultAndEmitUIState(response)
        }
    }

    /**
     * The predicate passed to retryApiUntilValid accepts only a non-null banner that
     * SuperLiveSectionValidator.isBannerValid approves. Any result that is not ApiResult.Success
     * yields null.
     */
    internal suspend fun fetchBannerSection(): ItemBinder<*>? {
        val result = execute {
            retryApiUntilValid(4, 800L, { it != null && SuperLiveSectionValidator.isBannerValid(it) }) {
                repositoryInstance.loadBanner()
            }
        }
        // Checks for cancellation after the retried call returns and before any binder is built.
        currentCoroutineContext().ensureActive()
        val data = (result as? ApiResult.Success<RegionPublish>)?.data ?: return null
        return BannerItem.createBinder(data)
    }

    internal suspend fun fetchFunctionBallSection(): ItemBinder<*>? {
        val result = execute {
            retryApiUntilValid(4, 800L, { it != null && SuperLiveSectionValidator.isFunctionBallsValid(it) }) {
                repositoryInstance.loadFunctionBalls()
            }
        }
        currentCoroutineContext().ensureActive()
        // Returns null when the call did not succeed or when the response has no tabList.
        val tabList = (result as? ApiResult.Success<FunctionBalls>)?.data?.tabList ?: return null
        return FunctionBallBinder(tabList)
    }

    /**
     * Builds the first recommendation page, with its first item as a head item. An empty binder
     * list returns null, and loadData treats that as a failed load.
     */
    internal suspend fun fetchRcmdSection(): RcmdSectionData? {
        val result = execute {
            retryApiUntilValid(4, 800L, { it != null && SuperLiveSectionValidator.isRcmdValid(it) }) {
                repositoryInstance.loadRcmdData(listUiModel.pageStamp, listUiModel.pageSize)
            }
        }
        currentCoroutineContext().ensureActive()
        val data = (result as? ApiResult.Success<HomeRcmdContentList>)?.data ?: return null
        val binders = buildRcmdBinders(data, true)
        if (binders.isEmpty()) {
            return null
        }
        return RcmdSectionData(data, binders)
    }

    internal suspend fun fetchTrailerSection(
        lifecycle: Lifecycle,
        recyclerView: RecyclerView,
        provider: MTimeDataProvider
    ): SuperLiveTrailerPreviewBinder? {
        val result = execute {
            retryApiUntilValid(4, 800L, { it != null && SuperLiveSectionValidator.isTrailersValid(it) }) {
                // Trailer items are mapped to TrailerItem. An empty mapping returns null, just
                // like a failed call.
                repositoryInstance.loadTrailers(null, 20L)
            }
        }
        currentCoroutineContext().ensureActive()
        val items = (result as? ApiResult.Success<RcmdTrailerList>)?.data?.items ?: return null
        val trailers = items.map { TrailerItem.from(it) }
        if (trailers.isEmpty()) {
            return null
        }
        return SuperLiveTrailerPreviewBinder(trailers, lifecycle, recyclerView, provider)
    }

    /**
     * Copies hasNext and nextStamp from the response before checking its items, so the paging
     * state updates even when items is null. Nothing is appended if either list is null.
     */
    private fun appendHomeItems(
        listModel: CommHasNextList<ItemBinder<*>>,
        responseList: Any?,
        isFirstPage: Boolean
    ) {
        val homeListData = responseList as? HomeRcmdContentList ?: return
        listModel.hasNext = homeListData.hasNext
        listModel.nextStamp = homeListData.nextStamp

        val list = homeListData.items ?: return
        val commList = listModel.items ?: return
        if (isFirstPage) {
            // On a first page, only the first item is built as a head binder and the rest are
            // built as regular ones.
            list.firstOrNull()?.let { commList.add(it.toBinder(true)) }
            commList.addAll(list.drop(1).map { it.toBinder() })
        } else {
            commList.addAll(list.map { it.toBinder() })
        }
    }

    private fun combineBinders(
        banner: ItemBinder<*>,
        functionBall: ItemBinder<*>,
        trailer: ItemBinder<*>,
        rcmdBinders: List<ItemBinder<*>>
    ): List<ItemBinder<*>> {
        return listOf(banner, functionBall, trailer) + rcmdBinders
    }

    /**
     * Builds the same binders as appendHomeItems but returns them as a new list. Null items give
     * an empty list.
     */
    private fun buildRcmdBinders(
        rcmdSection: HomeRcmdContentList,
        isFirstPage: Boolean
    ): List<ItemBinder<*>> {
        val list = rcmdSection.items ?: return emptyList()
        return if (isFirstPage) {
            buildList {
                list.firstOrNull()?.let { add(it.toBinder(true)) }
                addAll(list.drop(1).map { it.toBinder() })
            }
        } else {
            list.map { it.toBinder() }
        }
    }

    /**
     * Type 1 is read as community content; every other type is built from the item's own pic and title.
     */
    private fun RcmdContent.toBinder(isFirst: Boolean = false): ItemBinder<*> = when (type) {
        // Fields missing from commContent fall back to 0 or an empty string, and only the first
        // image's URL is used.
        1L -> {
            val comm = commContent
            RecommendCardItem(
                contentId = comm?.contentId ?: 0,
                type = comm?.type ?: 0,
                imgUrl = comm?.images?.firstOrNull()?.imageUrl ?: "",
                title = comm?.title ?: ""
            ).createBinder(isFirst)
        }
        else -> RecommendCardItem(
            imgUrl = pic ?: "",
            title = title ?: ""
        ).createBinder(isFirst)
    }

    /**
     * isFirst selects RecommendHeadItem. Every other card gets a SuperLiveBinderItem.
     */
    private fun RecommendCardItem.createBinder(isFirst: Boolean): ItemBinder<*> = if (isFirst) {
        RecommendHeadItem(this)
    } else {
        SuperLiveBinderItem(this)
    }

    /**
     * A null field marks a section whose fetch did not produce a usable binder or data.
     */
    internal data class CommunityLoadResult(
        val banner: ItemBinder<*>?,
        val functionBall: ItemBinder<*>?,
        val trailer: SuperLiveTrailerPreviewBinder?,
        val rcmd: RcmdSectionData?
    )

    /**
     * Keeps the raw response with its binders so loadData can read nextStamp and hasNext from it.
     */
    internal data class RcmdSectionData(
        val data: HomeRcmdContentList,
        val binders: List<ItemBinder<*>>
    )

}
