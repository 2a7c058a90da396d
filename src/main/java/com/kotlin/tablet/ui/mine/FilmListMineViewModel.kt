/*
 * Holds the UI state for a user's created film lists, collected film lists and collection
 * cancelling. Each request goes through the shared call helper, which posts the result into the
 * uiState of the matching BaseUIModel. The two paged loaders send that model's own pageStamp and
 * pageSize to the repository. They also give call lambdas that decide emptiness, whether more
 * pages exist and the next stamp from each response.
 */
package com.kotlin.tablet.ui.mine

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.filmlist.FilmListCollectExtend
import com.kotlin.android.app.data.entity.filmlist.MyCollectionFilmList
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class FilmListMineViewModel: BaseViewModel() {

    companion object {
        /**
         * Used only in cancelCollect, as the first two arguments to collectFilmList.
         */
        const val PAGE_SIZE = 10L
        const val PAGE_NUM = 2L

    }

    private val repository by lazy { FilmListRepository() }

    //我的创建
    private val myCreateUIModel by lazy { BaseUIModel<MyCreateFilmListResult>() }
    val myCreateUiState = myCreateUIModel.uiState

    //我的收藏
    private val myCollectionUIModel by lazy { BaseUIModel<MyCollectionFilmList>() }
    val myCollectionUiState = myCollectionUIModel.uiState

    /**
     * 取消收藏
     */
    private val cancelCollectUIModel by lazy { BaseUIModel<FilmListCollectExtend<Any>>() }
    val cancelCollectUiState = cancelCollectUIModel.uiState
    /**
     * The position is passed unchanged to the repository, and the outcome appears on
     * cancelCollectUiState.
     */
    fun cancelCollect(filmListId: Long, position: Int) {
        call(cancelCollectUIModel) {
            repository.collectFilmList(PAGE_NUM, PAGE_SIZE,filmListId,position)
        }
    }

    /**
     * 我的收藏
     */
    fun reqMyCollectionData(isRefresh: Boolean) {
        // hasMore is true only when hasNext is exactly true, so a null hasNext counts as the last
        // page. A null or empty myFavorites marks the result as empty.
        call(myCollectionUIModel, isRefresh = isRefresh, isEmpty = { it.myFavorites.isNullOrEmpty() }, hasMore = { it.hasNext == true }, pageStamp = { it.nextStamp }) {
            repository.getMyCollectionFilmList(
                pageStamp = myCollectionUIModel.pageStamp,
                pageNum = myCollectionUIModel.pageSize
            )
        }
    }

    /**
     * 我的创建
     */
    fun reqMyCreateData(isRefresh: Boolean) {
        // Follows the same paging rules as reqMyCollectionData, but emptiness is checked on
        // myCreates.
        call(myCreateUIModel, isRefresh = isRefresh, isEmpty = { it.myCreates.isNullOrEmpty() }, hasMore = { it.hasNext == true }, pageStamp = { it.nextStamp }) {
            repository.getMyCreateFilmList(
                pageStamp = myCreateUIModel.pageStamp,
                pageNum = myCreateUIModel.pageSize
            )
        }
    }
}
