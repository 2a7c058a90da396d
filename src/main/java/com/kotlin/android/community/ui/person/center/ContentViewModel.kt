/*
 * Loads one page of a user's personal-center content and publishes it as a UI state. On a
 * first-page load for the signed-in user, it fetches unreleased items first, then released items,
 * both on the IO helper. Unreleased items are placed ahead of released ones in a single list. That
 * list is emitted through the shared uiModel, and the page counter moves forward only after a
 * released page loads.
 */
package com.kotlin.android.community.ui.person.center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.community.repository.PersonContentRepository
import com.kotlin.android.user.UserStore
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.launch

/**
 * 个人中心-发帖-评论-回复-帖友评价
 */
class ContentViewModel : CommViewModel<ItemBinder<*>>() {

    /**
     * Created lazily, so the repository is built on the first loadData call.
     */
    private val repo by lazy {
        PersonContentRepository()
    }

    private val uiModel = BaseUIModel<List<ItemBinder<*>>>()
    /**
     * Observers receive every state passed to uiModel.emitUIState below.
     */
    val liveUiState: MutableLiveData<out BaseUIModel<List<ItemBinder<*>>>> = uiModel.uiState

    /**
     * A 1-based page index that both repository calls share.
     */
    private var page = 1L
    private var pageSize = 20L

    fun loadData(isLoadMore: Boolean, type: Long, userId: Long) {
        viewModelScope.launch(main) {

            // A refresh starts from page 1 again, which also allows the unreleased fetch below.
            if (!isLoadMore) {
                page = 1
            }

            // note 加载未发布，只有是自己才可以查看
            var unreleasedList: CommHasMoreList<ItemBinder<*>>? = null
            // Runs only for page 1 and only when the loaded user's id equals userId. Another
            // user's center, page 2 or no loaded user all skip it.
            if (page == 1L && UserStore.instance.loadUser()?.userId == userId) {
                val unReleased = withIO {
                    repo.loadDataUnreleased(
                        pageIndex = page,
                        pageSize = pageSize,
                        type = type,
                        userId = userId
                    )
                }
                checkResult(unReleased) {
                    // If the result check never calls this block, unreleasedList stays null and
                    // only released items are shown.
                    unreleasedList = it
                }
            }

            val result = withIO {
                repo.loadDataReleased(
                    pageIndex = page,
                    pageSize = pageSize,
                    type = type,
                    userId = userId
                )
            }

            // Unreleased items go in first, so they come before released ones.
            val list = ArrayList<ItemBinder<*>>().apply {
                unreleasedList?.list?.let {
                    if (it.isNotEmpty()) {
                        this.addAll(it)
                    }
                }
            }

            result.checkResult(
                isEmpty = { it.list.isNullOrEmpty() },
                empty = {
                    if (list.isNotEmpty()) {
                        // An empty released page with unreleased items still shows those items and
                        // marks no more data instead of the empty state.
                        uiModel.emitUIState(
                            loadMore = isLoadMore,
                            noMoreData = true,
                            success = list
                        )
                    } else {
                        uiModel.emitUIState(
                            isEmpty = true,
                            loadMore = isLoadMore
                        )
                    }
                },
                error = {
                    if (list.isNotEmpty()) {
                        // Same fallback as the empty branch: any unreleased items are shown rather
                        // than the error.
                        uiModel.emitUIState(
                            loadMore = isLoadMore,
                            noMoreData = true,
                            success = list
                        )
                    } else {
                        uiModel.emitUIState(
                            error = it,
                            loadMore = isLoadMore
                        )
                    }
                },
                netError = {
                    if (list.isNotEmpty()) {
                        // Same fallback for a network error.
                        uiModel.emitUIState(
                            loadMore = isLoadMore,
                            noMoreData = true,
                            success = list
                        )
                    } else {
                        uiModel.emitUIState(
                            netError = it,
                            loadMore = isLoadMore
                        )
                    }
                }
            ) {
                list.addAll(it.list)
                // Advanced only here, so a failed load retries the same page. A first load from
                // page 1 leaves page at 2 for the next loadMore.
                page++

                uiModel.emitUIState(
                    loadMore = isLoadMore,
                    noMoreData = !it.hasMore,
                    success = list
                )
            }
        }
    }

}
