/*
 * Loads a top list's detail and sends a want-to-see choice, each in a viewModelScope coroutine
 * that emits a loading state, runs the repository call through requestData, then emits the checked
 * result into that request's own LiveData.
 */
package com.kotlin.android.home.ui.toplist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.WantToSeeResult
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.home.repository.TopListRepository
import kotlinx.coroutines.launch

/**
 * 榜单详情vm
 */
class TopListDetailViewModel : DetailBaseViewModel() {
    /**
     * Created on first use, so the repository is only built once a request is made.
     */
    private val repo: TopListRepository by lazy { TopListRepository() }
    private val topListUiState: BaseUIModel<TopListInfo> = BaseUIModel()
    /**
     * Emits made through topListUiState surface in this LiveData, which topList reads.
     */
    private val topListLiveData = topListUiState.uiState
    private val wantToSeeUiState: BaseUIModel<WantToSeeResult> = BaseUIModel()
    private val wantToSeeLiveData = wantToSeeUiState.uiState
    /**
     * The top list of the latest success state (null until the detail has loaded).
     */
    val topList get() = topListLiveData.value?.success

    fun getTopListState(): MutableLiveData<out BaseUIModel<TopListInfo>> = topListLiveData
    fun getWantToSeeState(): MutableLiveData<out BaseUIModel<WantToSeeResult>> = wantToSeeLiveData

    /**
     * 榜单详情
     */
    fun getTopListDetail(id: Long) {
        viewModelScope.launch {
            // Loading is emitted before the request so observers can show progress while it runs.
            topListUiState.emitUIState(showLoading = true)
            val result = requestData { repo.getTopListDetail(id) }
            topListUiState.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 想要看
     */
    fun setWantSee(movieId: Long, flag: Long, year: Long) {
        // Each call launches its own coroutine, so repeated taps start separate requests.
        viewModelScope.launch {
            wantToSeeUiState.emitUIState(showLoading = true)
            val result = requestData { repo.setWantSee(movieId, flag, year) }
            wantToSeeUiState.checkResultAndEmitUIState(result)
        }
    }
}
