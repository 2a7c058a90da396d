/*
 * Loads the film list for an optional category through FilmListRepository and exposes the result
 * as LiveData of a BaseUIModel. The request reads pageStamp and pageSize from the same listUiModel
 * that call receives.
 */
package com.kotlin.tablet.ui.list

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.filmlist.FilmListEntity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class TabletMainViewModel : BaseViewModel() {

    private val repository by lazy { FilmListRepository() }

    private val listUiModel by lazy {
        BaseUIModel<FilmListEntity>()
    }

    val listUiState: MutableLiveData<out BaseUIModel<FilmListEntity>> by lazy { listUiModel.uiState }

    fun loadData(isRefresh: Boolean, category: Long? = null) {
        // isEmpty is true only for a non-null empty pageRcmds; a null list gives null == 0, which
        // is false.
        call(listUiModel, isRefresh = isRefresh, isEmpty = {
            it.pageRcmds?.size == 0
        }, hasMore = { data ->
            data.hasNext
        }, pageStamp = { data ->
            data.nextStamp
        }, request = { repository.loadFilmList(category, listUiModel.pageStamp, listUiModel.pageSize) })
    }
}
