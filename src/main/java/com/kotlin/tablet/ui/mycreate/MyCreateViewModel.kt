/*
 * Loads my-create film lists page by page for an activity, optionally filtered by activity, and
 * submits a chosen film list to an activity, with each request's state published through its own
 * LiveData.
 */
package com.kotlin.tablet.ui.mycreate

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult
import com.kotlin.android.app.data.entity.monopoly.CommResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class MyCreateViewModel : BaseViewModel(){

    /**
     * 仓库
     */
    private val repo by lazy { FilmListRepository() }

    /**
     * 我的投稿列表页面模型
     */
    private val myCreateUIModel by lazy { BaseUIModel<MyCreateFilmListResult>() }

    /**
     * Reading the lazy model here at construction creates myCreateUIModel right away, so this
     * LiveData is the same uiState that call updates.
     */
    val myCreateLiveData: MutableLiveData<out BaseUIModel<MyCreateFilmListResult>> = myCreateUIModel.uiState

    /**
     * 投稿结果页面模型
     */
    private val resultUIModel by lazy { BaseUIModel<CommResult>() }

    val resultLiveData: MutableLiveData<out BaseUIModel<CommResult>> = resultUIModel.uiState

    fun contribute(activityId: Long,filmListId: Long){
        call(resultUIModel){
            repo.contributeFilmList(activityId,filmListId)
        }
    }

    fun reqMyCreateData(
        refresh: Boolean,
        activityId: Long?
    ) {
        // The lambdas tell call whether a result has no film lists, whether hasNext is true, and
        // which nextStamp to keep; the request then reads pageStamp and pageSize back from this
        // same model.
        call(
            myCreateUIModel,
            isRefresh = refresh,
            isEmpty = { it.myManuscriptsFilmLists.isNullOrEmpty() },
            hasMore = { it.hasNext == true },
            pageStamp = { it.nextStamp }

        ) {
            repo.getMyCreateFilmList(
                myCreateUIModel.pageStamp,
                myCreateUIModel.pageSize,
                activityId,
                )
        }
    }
}
