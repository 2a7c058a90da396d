/*
 * Backs a video detail screen with two independent streams, one for the video's details and one
 * for its praise state. Each stream is a BaseUIModel whose uiState LiveData is exposed through a
 * getter. Each load starts a coroutine in viewModelScope and runs the repository call through the
 * base class's loadData. It then hands the result to checkResultAndEmitUIState, which feeds the
 * matching LiveData.
 */
package com.kotlin.android.video.component.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.community.praisestate.PraiseState
import com.kotlin.android.app.data.entity.video.VideoDetail
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.video.component.repository.VideoDetailRepository
import kotlinx.coroutines.launch

class VideoDetailViewModel : DetailBaseViewModel() {

    /**
     * The repository is built lazily, on whichever load runs first.
     */
    private val repo by lazy {
        VideoDetailRepository()
    }

    private val videoDetailUiState: BaseUIModel<VideoDetail> = BaseUIModel()
    /**
     * Observers subscribe to this same instance through the getter, so emissions from
     * videoDetailUiState reach them.
     */
    private val videoDetailLiveData: MutableLiveData<out BaseUIModel<VideoDetail>> = videoDetailUiState.uiState
    fun getVideoDetailLiveData(): MutableLiveData<out BaseUIModel<VideoDetail>> = videoDetailLiveData

    private val praiseStateUiState: BaseUIModel<PraiseState> = BaseUIModel()
    private val praiseStateLiveData2: MutableLiveData<out BaseUIModel<PraiseState>> = praiseStateUiState.uiState
    fun getPraiseStateLiveData2(): MutableLiveData<out BaseUIModel<PraiseState>> = praiseStateLiveData2

    fun getVideoPraiseState(videoId: Long) {
        // Runs on the coroutine context supplied by the base view model
        viewModelScope.launch(main) {
            val result = loadData {
                repo.getVideoPraiseState(videoId)
            }
            praiseStateUiState.checkResultAndEmitUIState(result)
        }
    }

    fun loadVideoDetail(videoId: Long, locationId: Long) {
        viewModelScope.launch(main) {
            // Only the detail load emits a loading state before its request; the praise load emits
            // just its result.
            videoDetailUiState.emitUIState(showLoading = true)
            val result = loadData {
                repo.loadVideoDetail(videoId, locationId)
            }
            videoDetailUiState.checkResultAndEmitUIState(result)
        }
    }

}
