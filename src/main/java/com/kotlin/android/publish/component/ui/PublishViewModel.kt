/*
 * Backs a publishing screen, where each public method starts a coroutine in viewModelScope that
 * calls PublishRepository through apiCall and hands the response to its own BaseUIModel. The
 * screen watches the five LiveData fields at the bottom to get results: record id, posted record,
 * movie rating, latest comment and delete result. Each request type has its own model, so
 * concurrent requests of different types never share a state stream.
 */
package com.kotlin.android.publish.component.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.StatusResult
import com.kotlin.android.app.data.entity.community.record.PostRecord
import com.kotlin.android.app.data.entity.community.record.RecordId
import com.kotlin.android.app.data.entity.movie.LatestComment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.publish.component.repo.PublishRepository

class PublishViewModel : BaseViewModel() {

    private val repo: PublishRepository by lazy {
        PublishRepository()
    }

    private val recordIdUIModel: BaseUIModel<RecordId> by lazy {
        BaseUIModel<RecordId>()
    }

    /**
     * Emits a loading state (true) before the call, so observers of recordIdUiState see loading
     * first and the result after.
     */
    fun loadRecordId(type: Long) {
        viewModelScope.launch(launchContext()) {
            recordIdUIModel.emitUIState(true)
            val response = apiCall { repo.loadRecordId(type) }
            recordIdUIModel.checkResultAndEmitUIState(response)
        }
    }

    private val recordUIModel: BaseUIModel<CommBizCodeResult> by lazy {
        BaseUIModel<CommBizCodeResult>()
    }

    /**
     * Follows the same loading-then-result order as loadRecordId, with the outcome published on
     * recordUiState.
     */
    fun publishRecord(record: PostRecord) {
        viewModelScope.launch(launchContext()) {
            recordUIModel.emitUIState(true)
            val response = apiCall { repo.postRecord(record) }
            recordUIModel.checkResultAndEmitUIState(response)
        }
    }

    private val movieRatingUIModel: BaseUIModel<StatusResult> by lazy {
        BaseUIModel<StatusResult>()
    }

    /**
     * Emits no loading state here, so movieRatingUiState receives only the final result.
     */
    fun movieRating(movieId: Long, rating: Double, subItemRating: String) {
        viewModelScope.launch(launchContext()) {
            val response = apiCall { repo.getMovieRating(movieId, rating, subItemRating) }
            movieRatingUIModel.checkResultAndEmitUIState(response)
        }
    }

    private val latestCommentUIModel: BaseUIModel<LatestComment> by lazy {
        BaseUIModel<LatestComment>()
    }

    /**
     * Fetches the movie's latest comment, not a rating, and publishes it on latestCommentUiState
     * without a prior loading state.
     */
    fun getMovieRating(movieId: Long) {
        viewModelScope.launch(launchContext()) {
            val response = apiCall { repo.getMovieLatestComment(movieId) }
            latestCommentUIModel.checkResultAndEmitUIState(response)
        }
    }

    private val deleteCommentUIModel: BaseUIModel<CommBizCodeResult> by lazy {
        BaseUIModel<CommBizCodeResult>()
    }

    /**
     * Deletes the content identified by type and contentId, emitting loading first and then the
     * result.
     */
    fun postDeleteContent(type: Long, contentId: Long) {
        viewModelScope.launch(launchContext()) {
            deleteCommentUIModel.emitUIState(true)
            val response = apiCall { repo.postDeleteContent(type, contentId) }
            deleteCommentUIModel.checkResultAndEmitUIState(response)
        }
    }

    /**
     * Reading uiState here creates each lazy model when the view model is built. The out
     * projection lets callers observe the value but not set it.
     */
    val recordIdUiState: MutableLiveData<out BaseUIModel<RecordId>> = recordIdUIModel.uiState
    val recordUiState: MutableLiveData<out BaseUIModel<CommBizCodeResult>> = recordUIModel.uiState
    val movieRatingUiState: MutableLiveData<out BaseUIModel<StatusResult>> =
        movieRatingUIModel.uiState
    val latestCommentUiState: MutableLiveData<out BaseUIModel<LatestComment>> =
        latestCommentUIModel.uiState
    val deleteCommentUiState: MutableLiveData<out BaseUIModel<CommBizCodeResult>> =
        deleteCommentUIModel.uiState
}
