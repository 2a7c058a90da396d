/*
 * Builds a home-feed screen from an optional banner, a follow-recommendation section and a
 * featured-card section, then pages in more featured cards on demand. loadData runs the banner and
 * recommendation requests side by side, builds the first page and publishes it through uiModel. It
 * also stores the page stamp that loadMoreData later sends. Both paths keep only content that
 * SuperLiveSectionValidator accepts and wrap each item as a featured card with the same cardSource
 * text. When the first page has no items, emitErrorState picks an empty, login, network or generic
 * error state from the two results.
 */
package com.kotlin.android.home.ui.superlivev2

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.tashuo.TaShuoRcmdList
import com.kotlin.android.core.CoreApp
import com.kotlin.android.home.ResourceIds
import com.kotlin.android.home.repository.TaShuoRepository
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class SuperLiveTaShuoViewModel : CommViewModel<ItemBinder<*>>() {

    private val repository: TaShuoRepository by lazy { TaShuoRepository() }

    private val uiModel = BaseUIModel<CommHasNextList<ItemBinder<*>>>()
    val uiState: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = uiModel.uiState
    /**
     * Holds the running first-page load so that the next loadData call can cancel it; loadMoreData
     * runs outside this job and is never cancelled by it.
     */
    private var loadJob: Job? = null
    private val cardSource by lazy {
        CoreApp.instance.getString(ResourceIds.HomeStrings.home_super_live_ta_shuo_card_source)
    }

    /**
     * Converts 12dp to pixels with the system display metrics rather than the app's, and toInt
     * truncates any fraction.
     */
    private val followSectionPadding = Rect(
        0,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            Resources.getSystem().displayMetrics
        ).toInt(),
        0,
        0
    )

    // Negative top offset pulls the featured section up under the follow section
    private val featuredPaddingAfterFollow = Rect(
        0,
        -TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            36f,
            Resources.getSystem().displayMetrics
        ).toInt(),
        0,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            Resources.getSystem().displayMetrics
        ).toInt()
    )
    /**
     * Used when no follow section comes before the featured section, giving 12dp above and below.
     */
    private val featuredPadding = Rect(
        0,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            Resources.getSystem().displayMetrics
        ).toInt(),
        0,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            Resources.getSystem().displayMetrics
        ).toInt()
    )

    fun loadData() {
        // Cancels an earlier refresh so that its late results cannot be emitted after a newer
        // refresh has started.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(launchContext()) {
            // Clears the paging state first, so nextPage below records only this refresh's stamp.
            uiModel.resetPage()
            // supervisorScope stops one failed request from cancelling its sibling, so both
            // results reach buildFirstPage and emitErrorState.
            val firstPage = supervisorScope {
                val bannerDeferred = async { apiCall { repository.loadRegionPublish() } }
                val rcmdListDeferred = async {
                    apiCall {
                        repository.loadTaShuoRcmdList(
                            nextStamp = null,
                            pageSize = uiModel.pageSize
                        )
                    }
                }
                val bannerResult = bannerDeferred.await()
                val rcmdListResult = rcmdListDeferred.await()
                bannerResult to rcmdListResult
            }
            // Throws if a newer loadData cancelled this job while the awaits were pending, so
            // stale results are dropped before anything is emitted.
            coroutineContext.ensureActive()

            val commHasNextList = buildFirstPage(firstPage.first, firstPage.second)
            // The page can be empty even when both calls succeed. For example, a success with no
            // recommended users and every content item rejected by the validator adds nothing.
            if (commHasNextList.items.isNullOrEmpty()) {
                emitErrorState(firstPage.second, firstPage.first)
            } else {
                // The stamp is null when no featured cards were built; loadMore is then off
                // because hasNext is false.
                uiModel.nextPage(commHasNextList.nextStamp)
                uiModel.emitUIState(
                    isRefresh = true,
                    loadMore = commHasNextList.hasNext,
                    noMoreData = !commHasNextList.hasNext,
                    success = commHasNextList
                )
            }
        }
    }

    /**
     * Sends uiModel.pageStamp, which loadData stored, and passes isEmpty as always false so that
     * an empty later page never replaces the list with an empty state.
     */
    fun loadMoreData() {
        callParallel(
            apis = arrayOf({
                repository.loadTaShuoRcmdList(
                    nextStamp = uiModel.pageStamp,
                    pageSize = uiModel.pageSize
                )
            }),
            uiModel = uiModel,
            isShowLoading = false,
            isRefresh = false,
            isEmpty = { false },
            hasNext = { it.hasNext },
            nextStamp = { it.nextStamp },
            transform = {
                val moreItems = mutableListOf<ItemBinder<*>>()
                val rcmdPage = (it[0] as? TaShuoRcmdList)?.rcmdContentList
                val items = rcmdPage?.items
                if (items != null) {
                    // it[0] is the result of the single API in the array, and it is filtered and
                    // mapped exactly as buildFirstPage does for the featured section.
                    val cards = items
                        .filter { content -> SuperLiveSectionValidator.isValid(content) }
                        .map { content -> SuperLiveTaShuoFeaturedCardItem.create(content, cardSource) }
                    if (cards.isNotEmpty()) {
                        moreItems.addAll(cards)
                    }
                }
                CommHasNextList(
                    items = moreItems,
                    nextStamp = rcmdPage?.nextStamp,
                    hasNext = rcmdPage?.hasNext ?: false
                )
            }
        )
    }

    /**
     * Adds sections in a fixed order: banner, then follow users, then featured cards. Any failed
     * or empty part is skipped, and paging comes only from the featured list.
     */
    private fun buildFirstPage(
        bannerResult: ApiResult<RegionPublish>,
        rcmdListResult: ApiResult<TaShuoRcmdList>
    ): CommHasNextList<ItemBinder<*>> {
        val items = mutableListOf<ItemBinder<*>>()
        var nextStamp: String? = null
        var hasNext = false

        (bannerResult as? ApiResult.Success<RegionPublish>)?.data
            ?.let(BannerItem.Companion::createBinder)
            ?.let(items::add)

        val rcmdData = (rcmdListResult as? ApiResult.Success<TaShuoRcmdList>)?.data
        var hasFollowSection = false

        rcmdData?.rcmdUserList
            ?.takeIf { it.isNotEmpty() }
            ?.let { userList ->
                items.add(
                    SuperLiveTaShuoFollowSection(
                        background = ResourceIds.HomeDrawables.bg_super_live_ta_shuo_section_recommend_follow,
                        padding = followSectionPadding,
                        users = SuperLiveTaShuoRcmdFollowUserItem.toItems(userList)
                    )
                )
                // Selects the featured padding below, whose negative top tucks the featured
                // section under this one.
                hasFollowSection = true
            }

        val featuredPage = rcmdData?.rcmdContentList
        val featuredCards = featuredPage?.items
            .orEmpty()
            .filter { content -> SuperLiveSectionValidator.isValid(content) }
            .map { SuperLiveTaShuoFeaturedCardItem.create(it, cardSource) }
        if (featuredCards.isNotEmpty()) {
            items.add(
                SuperLiveTaShuoFeaturedSection(
                    background = ResourceIds.HomeDrawables.bg_super_live_ta_shuo_section_featured,
                    padding = if (hasFollowSection) featuredPaddingAfterFollow else featuredPadding,
                    cards = featuredCards
                )
            )
            // Paging values are read only when at least one card survives filtering. If all items
            // on the first page are rejected, nextStamp stays null and hasNext false, and paging
            // ends.
            nextStamp = featuredPage?.nextStamp
            hasNext = featuredPage?.hasNext ?: false
        }

        return CommHasNextList(
            items = items,
            nextStamp = nextStamp,
            hasNext = hasNext
        )
    }

    private fun emitErrorState(
        rcmdListResult: ApiResult<TaShuoRcmdList>,
        bannerResult: ApiResult<RegionPublish>
    ) {
        // Any success means the server answered but nothing could be shown, so the empty state
        // wins over reporting the other call's error.
        val hasLoadedData = listOf(bannerResult, rcmdListResult).any { it is ApiResult.Success<*> }
        if (hasLoadedData) {
            uiModel.emitUIState(
                isRefresh = true,
                noMoreData = true,
                isEmpty = true
            )
            return
        }

        // The recommend list error takes precedence over the banner error
        val firstError = listOf(rcmdListResult, bannerResult)
            .filterIsInstance<ApiResult.Error>()
            .firstOrNull()

        // For example, if the list call fails with NET_ERROR and the banner with another code, the
        // list error comes first and the network state is shown. If neither result is an Error,
        // the code is null and the empty state is used.
        when (firstError?.code) {
            null -> uiModel.emitUIState(isRefresh = true, noMoreData = true, isEmpty = true)
            ApiResult.ErrorCode.NET_ERROR -> uiModel.emitUIState(
                isRefresh = true,
                noMoreData = true,
                netError = firstError?.message ?: ""
            )
            ApiResult.ErrorCode.NEED_LOGIN -> uiModel.emitUIState(isRefresh = true, needLogin = true)
            ApiResult.ErrorCode.EMPTY -> uiModel.emitUIState(isRefresh = true, noMoreData = true, isEmpty = true)
            else -> uiModel.emitUIState(
                isRefresh = true,
                noMoreData = true,
                error = firstError?.message ?: "请求失败"
            )
        }
    }
}
