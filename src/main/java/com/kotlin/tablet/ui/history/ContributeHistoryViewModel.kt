/*
 * Loads the paged history activity list from FilmListRepository and publishes each result through
 * historyUIModel's uiState, which is exposed as uiState2. The page position lives in
 * historyUIModel, and each request reads its pageStamp and pageSize.
 */
package com.kotlin.tablet.ui.history

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.filmlist.HistoryActivityInfo
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class ContributeHistoryViewModel : BaseViewModel() {

    private val repo: FilmListRepository by lazy {
        FilmListRepository()
    }

    private val historyUIModel: BaseUIModel<HistoryActivityInfo> by lazy {
        BaseUIModel<HistoryActivityInfo>()
    }

    /***
     * 历史贡献 activity
     */
    val uiState2: MutableLiveData<out BaseUIModel<HistoryActivityInfo>> = historyUIModel.uiState

    fun reqHistoryData(isRefresh: Boolean) {
        // The lambdas tell call how to read a response. isEmpty holds only when activitys is
        // non-null and empty, so a null list is not counted as empty. hasMore holds only when
        // hasNext is exactly true, so null means no more pages. nextStamp supplies the stamp for
        // the next page request.
        call(
            uiModel = historyUIModel,
            isRefresh = isRefresh,
            isEmpty = { historyInfo -> historyInfo.activitys?.isEmpty() == true },
            hasMore = { historyInfo -> historyInfo.hasNext == true },
            pageStamp = { historyInfo -> historyInfo.nextStamp }
        ) { repo.getHistoryActivityList(historyUIModel.pageStamp, historyUIModel.pageSize) }

    }
}
