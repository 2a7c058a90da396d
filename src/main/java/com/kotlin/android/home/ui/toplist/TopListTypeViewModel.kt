/*
 * Loads the ranking lists for one tab and exposes them as LiveData. loadCategory splits the
 * category lists into the first one, kept in uiModel for the header, and the rest, sent to
 * otherCategoryTopLists. It reports loading, result or empty through categoryUiState. loadYearly
 * stores the selectable years, flattens the year's groups into one list for yearlyTopLists and
 * records the shown year in uiModel. Each update copies the current uiModel, so the other
 * section's fields are kept.
 */
package com.kotlin.android.home.ui.toplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.toplist.IndexTopListQuery
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.TopListRepository
import kotlinx.coroutines.launch

/**
 * 榜单页的一类榜单（[type] 1 电影，2 电视剧，3 影人）：分类榜单，电影另有按年份的年度榜单
 */
class TopListTypeViewModel : BaseViewModel() {

    /**
     * 页面头部：分类的第一个榜单与年度榜单的年份，及两块是否显示
     */
    data class TopListUIModel(
        var cateogryVisible: Boolean? = false,
        var yearlyVisible: Boolean? = false,
        var firstCategoryTopList: TopListInfo? = null,
        var year: Long? = 0L
    )

    private val repo: TopListRepository by lazy { TopListRepository() }

    private val uiModelData = MutableLiveData(TopListUIModel())
    val uiModel: LiveData<TopListUIModel> = uiModelData

    private val categoryState: BaseUIModel<IndexTopListQuery> = BaseUIModel()
    val categoryUiState = categoryState.uiState

    /** 分类中第一个之后的榜单 */
    val otherCategoryTopLists = MutableLiveData<List<TopListInfo>>()

    /** 所选年份的年度榜单 */
    val yearlyTopLists = MutableLiveData<List<TopListInfo>>()

    /** 年度榜单可选的年份 */
    var years: List<Long> = emptyList()
        private set

    fun loadCategory(type: Long) {
        viewModelScope.launch {
            categoryState.emitUIState(showLoading = true)
            // Only the first page is requested, so the category holds at most 20 lists.
            val result = requestData { repo.loadTopList(type, 1L, PAGE_SIZE) }
            (result as? ApiResult.Success)?.data?.items.orEmpty().let { items ->
                otherCategoryTopLists.value = items.drop(1)
                // A failed request yields an empty list, which hides the category section and
                // clears the first list.
                uiModelData.value = uiModelData.value?.copy(
                    cateogryVisible = items.isNotEmpty(),
                    firstCategoryTopList = items.firstOrNull()
                )
            }
            // A null or empty item list is reported as the empty state.
            categoryState.checkResultAndEmitUIState(result, isEmpty = { it.items.isNullOrEmpty() })
        }
    }

    /**
     * [year] 年的年度榜单；0 为服务端给的默认年份
     */
    fun loadYearly(year: Long) {
        viewModelScope.launch {
            // A failed request returns early and leaves years, the yearly lists and uiModel as
            // they were.
            val data = (requestData { repo.loadTopListYearly(year) } as? ApiResult.Success)?.data ?: return@launch
            years = data.years.orEmpty()
            yearlyTopLists.value = data.topListInfosYearly.orEmpty().flatMap { it.topListInfos.orEmpty() }
            // A requested year above 0 is kept. A year of 0 becomes the last entry of years, or
            // stays 0 when years is empty.
            uiModelData.value = uiModelData.value?.copy(
                yearlyVisible = years.isNotEmpty(),
                year = if (year > 0L) year else years.lastOrNull() ?: 0L
            )
        }
    }

    companion object {
        private const val PAGE_SIZE = 20L
    }
}
