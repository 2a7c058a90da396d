package com.kotlin.android.search.newcomponent.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mtime.ktx.LocationInfo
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

    private var page = 1L
    private val pageSize = 20L

    /**
     * Read once when the view model is built, so a later login or location change is not sent
     * until a new instance exists.
     */
    private val userId: Long = LocationInfo.getUserId()
    private val latitude: Double = LocationInfo.getLatitude()
    private val longitude: Double = LocationInfo.getLongitude()

    var uiModel = BaseUIModel<List<ItemBinder<*>>>()

    /**
     * Bound to the uiState of the uiModel present at construction; assigning a new uiModel later
     * does not rebind it.
     */
    var uiStateLiveData: MutableLiveData<out BaseUIModel<List<ItemBinder<*>>>> = uiModel.uiState

    /**
     * @description 搜索圈子
     * @param keyWord 关键词
     */
    fun searchPost(keyWord: String, groupId: Long, isRefresh: Boolean) {
        viewModelScope.launch(handler()) {
            if (isRefresh) {
                // A refresh restarts from the first page before the request captures page.
                page = 1
            }
            val result = runRequest {
                repo.searchPost(
                    keyWord = keyWord,
                    groupId = groupId,
                    pageIndex = page,
                    pageSize = pageSize,
                    fid = 8L,
                    userId = userId,
                    latitude = latitude,
                    longitude = longitude,
                    lastSearchTime = 0L
                )
            }
            // Page advances only on a non-empty success, so an error or empty result leaves it
            // unchanged and the next load asks for the same page.
            result.checkResult(
                isEmpty = {
                    it.list.isNullOrEmpty()
                },
                onHideLoading = {
                    uiModel.emitUIState(isRefresh = isRefresh, hideLoading = true)
                },
                onError = {
                    uiModel.emitUIState(isRefresh = isRefresh, showError = it)
                },
                onFirst = {
                    uiModel.emitUIState(isRefresh = isRefresh, showMessage = it)
                },
                onEmpty = {
                    uiModel.emitUIState(isRefresh = isRefresh, showEmpty = true)
                },
                onNext = {
                    page++
                    uiModel.emitUIState(
                        isRefresh = isRefresh,
                        isEnd = !it.hasMore,
                        showContentList = it.list
                    )
                })
        }
    }
}
