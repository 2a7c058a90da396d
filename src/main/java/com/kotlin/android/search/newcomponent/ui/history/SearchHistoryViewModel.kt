/*
 * Builds the state for the search landing page from saved search history and hot-search data
 * fetched through the repository. `loadHotSearch` first emits a loading state. It then reads
 * preferences and calls the network inside `withOnIO`. After that block it emits the hot words,
 * but only if there are any, and then the list of item binders. `searchPopularClick` sends a click
 * report and ignores its result.
 */
package com.kotlin.android.search.newcomponent.ui.history

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.ext.get
import com.kotlin.android.ktx.ext.fromJsonList
import com.kotlin.android.review.component.item.bean.ReviewItem
import com.kotlin.android.review.component.item.adapter.ReviewBinder
import com.kotlin.android.search.newcomponent.adapter.binder.SearchHistoryBinder
import com.kotlin.android.search.newcomponent.adapter.binder.SearchHotSearchBinder
import com.kotlin.android.search.newcomponent.bean.HotSearchBean
import com.kotlin.android.search.newcomponent.repo.SearchRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class SearchHistoryViewModel : BaseViewModel() {

    private val repo by lazy { SearchRepository() }

    private val uiModel by lazy { BaseUIModel<MutableList<MultiTypeBinder<*>>>() }
    val uiModelState = uiModel.uiState // 搜索历史与热门搜索

    private val uiHotWordModel by lazy { BaseUIModel<List<String>>() }
    val hotWordState = uiHotWordModel.uiState // 搜索热词

    var searchHistory: MutableList<String> = mutableListOf()

    /**
     * Maps the sign of the rank change to a code: positive gives 1, negative gives 2, zero gives 0
     * and null gives -1. For example, 5 becomes 1 and -3 becomes 2.
     */
    private fun toCompareCode(index: Long?): Int {
        index?.let {
            return if (it > 0) 1 else if (it < 0) 2 else 0
        }
        return -1
    }

    /**
     * Parses the JSON list stored under this preference key and falls back to an empty list, so
     * `searchHistory` is never null after a load.
     */
    private fun loadSearchHistory() {
        searchHistory = get<String>("sp_key_search_history", "").fromJsonList(String::class.java)
            ?.toMutableList()
            ?: mutableListOf()
    }

    fun loadHotSearch() {
        viewModelScope.launch {
            uiModel.emitUIState(showLoading = true)

            val uiModels = mutableListOf<MultiTypeBinder<*>>()
            // Set inside the IO block and read after it, so it stays null when the request fails
            // or every category is empty, and then no hot-word state is emitted.
            var hotWordResult: ApiResult.Success<List<String>>? = null
            withOnIO {
                loadSearchHistory()
                // Binders are shown in the order they are added: history, then hot search, then
                // review.
                if (searchHistory.isNotEmpty()) {
                    uiModels.add(SearchHistoryBinder(searchHistory))
                }

                val result = repo.getHotSearch()
                if (result is ApiResult.Success) {
                    val data = result.data
                    // 类型：1 影片，2 影人，4 小组
                    val movies = data.hotMovies?.map { HotSearchBean(it.name ?: "", it.rating ?: "", toCompareCode(it.compare), it.relateId ?: 0L, 1) }
                    val persons = data.hotPersons?.map { HotSearchBean(it.name ?: "", it.rating ?: "", toCompareCode(it.compare), it.relateId ?: 0L, 2) }
                    val groups = data.hotGroups?.map { HotSearchBean(it.name ?: "", it.rating ?: "", toCompareCode(it.compare), it.relateId ?: 0L, 4) }

                    val hotWords = arrayListOf<String>()
                    // The linked map keeps the order movies, persons, groups. Each non-empty
                    // category adds its first title to `hotWords`, giving at most three words. If
                    // only movies and groups have items, the keys are 1 and 4 and there are two
                    // words.
                    val map = linkedMapOf<Int, List<HotSearchBean>>()
                    if (movies?.isNotEmpty() == true) {
                        map[1] = movies
                        hotWords.add(movies[0].title)
                    }
                    if (persons?.isNotEmpty() == true) {
                        map[2] = persons
                        hotWords.add(persons[0].title)
                    }
                    if (groups?.isNotEmpty() == true) {
                        map[4] = groups
                        hotWords.add(groups[0].title)
                    }
                    if (map.isNotEmpty()) {
                        uiModels.add(SearchHotSearchBinder(map))
                    }

                    if (hotWords.isNotEmpty()) {
                        hotWordResult = ApiResult.Success(hotWords)
                    }

                    // Only the first recommended review is turned into a binder.
                    val hotReviews = data.hotFcRcmds
                    if (!hotReviews.isNullOrEmpty()) {
                        val reviewItem = ReviewItem.from(hotReviews[0])
                        uiModels.add(ReviewBinder(reviewItem))
                    }
                }
            }
            hotWordResult?.let { uiHotWordModel.checkResultAndEmitUIState(it) }
            // The binder list is emitted as a success even when the request failed, so the history
            // alone can still be shown.
            uiModel.checkResultAndEmitUIState(ApiResult.Success(uiModels))
        }
    }

    /**
     * Fire-and-forget: the call runs in `viewModelScope` and no UI state is emitted for it.
     */
    fun searchPopularClick(pType: Long, sType: Long, keyword: String) {
        viewModelScope.launch {
            withOnIO {
                repo.searchPopularClick(pType, sType, keyword)
            }
        }
    }

}
