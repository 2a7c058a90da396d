/*
 * Runs a paged keyword search for posts inside one group and publishes each outcome as UI state.
 * searchPost launches a coroutine that resets the page on refresh, queries the repository on the
 * IO dispatcher, then maps the empty, error, network-error and success results into uiModel. The
 * page counter persists between calls, so a refresh should come before any load-more.
 */
package com.kotlin.android.search.newcomponent.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.search.newcomponent.repo.SearchRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.launch

/**
 * @description 搜索圈子
 */
class SearchGroupViewModel : BaseViewModel() {

    private val repo by lazy {
        SearchRepository()
    }

    /**
     * Next page to request; it advances only after a non-empty page arrives.
     */
    private var page = 1L
    private val pageSize = 20L

    /**
     * Location is read once, when the view model is created.
     */
    private val cityId: Long = LocationPrefs.getCityIdLong()
    private val latitude: Double = LocationPrefs.getLatitude()
    private val longitude: Double = LocationPrefs.getLongitude()

    var uiModel = BaseUIModel<List<ItemBinder<*>>>()

    /**
     * Same LiveData as uiModel.uiState, so every emitUIState call reaches its observers.
     */
    var uiStateLiveData: MutableLiveData<out BaseUIModel<List<ItemBinder<*>>>> = uiModel.uiState

    /**
     * @description 搜索圈子
     * @param keyWord 关键词
     */
    fun searchPost(keyWord: String, groupId: Long, isRefresh: Boolean) {
        viewModelScope.launch(launchContext) {
            if (isRefresh) {
                // A refresh restarts from the first page whatever earlier load-mores reached.
                page = 1
            }
            // 家族内只搜帖子（类型 8）
            val result = withOnIO {
                repo.unionSearchByGroupId(
                    keyword = keyWord,
                    groupId = groupId,
                    pageIndex = page,
                    pageSize = pageSize,
                    searchType = 8L,
                    locationId = cityId,
                    longitude = longitude,
                    latitude = latitude
                )
            }
            checkResult(
                result,
                empty = { uiModel.emitUIState(isRefresh = isRefresh, isEmpty = true) },
                error = { uiModel.emitUIState(isRefresh = isRefresh, error = it.orEmpty()) },
                netError = { uiModel.emitUIState(isRefresh = isRefresh, netError = it.orEmpty()) },
                success = {
                    if (it.list.isEmpty()) {
                        // A successful but empty list is reported as empty and leaves page
                        // unchanged, so the next call asks for the same index again.
                        uiModel.emitUIState(isRefresh = isRefresh, isEmpty = true)
                    } else {
                        // For example, after a refresh returns items, page goes from 1 to 2 for
                        // the next load-more.
                        page++
                        uiModel.emitUIState(
                            isRefresh = isRefresh,
                            noMoreData = !it.hasMore,
                            success = it.list
                        )
                    }
                })
        }
    }
}
