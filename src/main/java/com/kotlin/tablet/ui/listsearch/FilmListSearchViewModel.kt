/*
 * Runs two paged film-list queries, each tracked by its own BaseUIModel, and exposes that model's
 * uiState LiveData to observers. loadData fetches a category's film lists by pageStamp and
 * pageSize, reading nextStamp from each response. searchList queries by keyword and pageIndex,
 * with an optional category filter. Both pass refresh to call.
 */
package com.kotlin.tablet.ui.listsearch

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.filmlist.FilmListEntity
import com.kotlin.android.app.data.entity.filmlist.FilmListSearchEntity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class FilmListSearchViewModel : BaseViewModel() {
    private val repo by lazy {
        FilmListRepository()
    }
    private val listUiModel by lazy {
        BaseUIModel<FilmListEntity>()
    }
    val listUiState: MutableLiveData<out BaseUIModel<FilmListEntity>> by lazy {
        listUiModel.uiState
    }
    private val searchUIModel by lazy {
        BaseUIModel<FilmListSearchEntity>()
    }
    val searchUIState: MutableLiveData<out BaseUIModel<FilmListSearchEntity>> by lazy {
        searchUIModel.uiState
    }

    fun loadData(refresh: Boolean, categoryId: Long? = null) {
        call(listUiModel, false, refresh, null, null, { it.nextStamp }) {
            repo.loadFilmList(categoryId, listUiModel.pageStamp, listUiModel.pageSize)
        }
    }

    /**
     * For categoryId 7 the filter becomes "1:7"; the default 0L, like null, sends no filter.
     */
    fun searchList(keyword: String, categoryId: Long? = 0L, refresh: Boolean) {
        // A missing or zero category means no filter
        val filterId = if (categoryId == 0L || categoryId == null) {
            null
        } else {
            "1:$categoryId"
        }
        // Gives call two predicates on the response: one is true when filmListItems is null or
        // empty, the other when it holds at least pageSize items.
        call(
            searchUIModel,
            false,
            refresh,
            { it.filmListItems.isNullOrEmpty() },
            { it.filmListItems!!.size >= searchUIModel.pageSize },
            null
        ) {
            // Unlike loadData, which pages by pageStamp, search pages by pageIndex.
            repo.searchFilmList(keyword, searchUIModel.pageIndex, searchUIModel.pageSize, filterId)
        }
    }

}
