/*
 * Fetches the news list for one live stream and exposes the outcome as observable UI state.
 * getLiveNews runs the repository call in the view model scope and wraps it with request. It then
 * hands the result to the BaseUIModel, whose uiState backs the public property.
 */
package com.kotlin.android.live.component.ui.fragment.livedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.live.LiveNewsList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.live.component.repository.LiveDetailRepository
import kotlinx.coroutines.launch

class LiveDetailFragmentViewModel : BaseViewModel() {

    /**
     * The repository is created on first use, which is the first getLiveNews call.
     */
    private val mRepo: LiveDetailRepository by lazy { LiveDetailRepository() }

    private val uiModel = BaseUIModel<LiveNewsList>()
    private val uiStateLiveData = uiModel.uiState

    val uiState: MutableLiveData<out BaseUIModel<LiveNewsList>>
        get() = uiStateLiveData

    fun getLiveNews(
        liveId: Long,
    ) {
        viewModelScope.launch {
            // Because the launch is tied to viewModelScope, the work is cancelled when the view
            // model is cleared.
            val result = request { mRepo.getLiveNews(liveId) }
            uiModel.checkResultAndEmitUIState(result)
        }
    }

}
