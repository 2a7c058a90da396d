/*
 * Runs a paged movie search through FilmListRepository and publishes the result as LiveData taken
 * from one shared BaseUIModel. That model also supplies the page index and page size for each
 * request.
 */
package com.kotlin.tablet.ui.add

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.adapter.FilmItem
import com.kotlin.tablet.repository.FilmListRepository

class FilmSearchViewModel : BaseViewModel() {
    private val repo: FilmListRepository by lazy {
        FilmListRepository()
    }

    private val searchUiModel: BaseUIModel<List<FilmItem>> by lazy {
        BaseUIModel()
    }

    val searchUiState: MutableLiveData<out BaseUIModel<List<FilmItem>>> by lazy {
        searchUiModel.uiState
    }

    fun search(keyWord: String, showLoading: Boolean) {
        // An empty result counts as empty. A full page (size at least pageSize) means more results
        // may follow. showLoading is passed as isRefresh.
        call(searchUiModel,
            isRefresh = showLoading,
            isEmpty = {
                it.isEmpty()
            }, hasMore = {
                it.size >= searchUiModel.pageSize
            }
        ) {
            repo.searchMovies(keyWord, searchUiModel.pageIndex)
        }
    }

}
