/*
 * Loads the user's own film lists page by page into selectable row binders and adds a movie to the
 * chosen list. selectIdState is the single selection shared with every row binder, and rows report
 * clicks through checkOneTablet, which updates it. getBinders rebuilds the rows from the last
 * loaded result so the current selection is marked, and falls back to the binders already held by
 * the list state when nothing is selected.
 */
package com.kotlin.tablet.ui.add.dialog

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.filmlist.MyCreate
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult
import com.kotlin.android.app.data.entity.monopoly.CommonBizMsgBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.tablet.repository.FilmListRepository

class AddToTabletViewModel : BaseViewModel() {

    private val repo by lazy {
        FilmListRepository()
    }

    private val addMoviesUiModel by lazy {
        BaseUIModel<CommonBizMsgBean>()
    }

    val addMoviesUiState by lazy {
        addMoviesUiModel.uiState
    }

    /**
     * Holds both the raw MyCreateFilmListResult and its transformed binders, along with the
     * pageStamp that loadMyTablet sends with each request.
     */
    private val listUiModel = BinderUIModel<MyCreateFilmListResult, List<ItemBinder<*>>>()

    val listUiState by lazy {
        listUiModel.uiState
    }

    /**
     * Selected film list id, or null when none is selected; every row binder gets this same
     * instance.
     */
    val selectIdState = MutableLiveData<Long>()

    // Clicking the already selected tablet clears the selection
    private fun checkOneTablet(tabletId: Long?) {
        if (selectIdState.value == tabletId) {
            selectIdState.postValue(null)
        } else {
            selectIdState.postValue(tabletId)
        }
    }

    private fun generateBinders(
        tabletId: Long?,
        myCreates: List<MyCreate>?
    ): List<ItemAddToTabletBinder> {
        return arrayListOf<ItemAddToTabletBinder>().also {
            myCreates?.forEach { myCreate ->
                val viewBean = AddToTabletViewBean(
                    img = myCreate.coverUrl,
                    tabletId = myCreate.filmListId,
                    tabletName = myCreate.title,
                    tabletCount = "${myCreate.numMovie}部影片",
                    selected = false
                )
                // For example, a selection of 42 marks only the row whose filmListId is 42 as
                // selected.
                if (viewBean.tabletId == tabletId) {
                    viewBean.selected = true
                }
                it.add(
                    ItemAddToTabletBinder(viewBean, selectIdState, ::checkOneTablet)
                )
            }
        }
    }

    fun addMovieToTablet(movieId: Long, filmListId: Long) {
        this.call(addMoviesUiModel) {
            repo.addMovieToFilmList(movieId, filmListId)
        }
    }

    fun getBinders(): List<ItemAddToTabletBinder> {
        if (null == selectIdState.value) {
            return (listUiState.value?.binders as List<ItemAddToTabletBinder>)
        } else {
            val value = listUiState.value?.success
            return generateBinders(selectIdState.value, value?.myCreates)
        }
    }

    fun loadMyTablet(isRefresh: Boolean) {
        this.call(
            listUiModel,
            isRefresh = isRefresh,
            isEmpty = { it.myCreates?.size == 0 },
            hasMore = { it.hasNext ?: false },
            pageStamp = { it.nextStamp },
            transform = { AddToTabletViewBean.createBinders(it, selectIdState, ::checkOneTablet) }) {
            repo.getMyCreateFilmList(listUiModel.pageStamp)
        }
    }
}
