/*
 * Loads a movie's long reviews and short comments page by page, and sends praise-up and
 * praise-down requests, each inside viewModelScope through one shared, lazily created repository.
 * Each operation has its own BaseUIModel whose uiState is exposed by a getter, so the two lists
 * and the two praise results never share a state stream. Every request goes through apiCall and
 * then checkResultAndEmitUIState. The praise calls are wrapped in requireLogin and emit a loading
 * state before the request is made.
 */
package com.kotlin.android.review.component.item.ui.movie

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.review.MovieReviewList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.review.component.item.repository.MovieReviewRepository
import com.kotlin.android.user.requireLogin
import kotlinx.coroutines.launch

class MovieReviewListViewModel : BaseViewModel() {

    /**
     * The repository is built on the first getRepository call, not when the view model is
     * constructed.
     */
    private val reviewRepo: Lazy<MovieReviewRepository> = lazy { MovieReviewRepository() }

    private val reviewListModel = BaseUIModel<MovieReviewList>()
    private val reviewListLiveData = reviewListModel.uiState

    private val shortCommentModel = BaseUIModel<MovieReviewList>()
    private val shortCommentLiveData = shortCommentModel.uiState

    private val praiseUpModel = BaseUIModel<CommBizCodeResult>()
    private val praiseUpLiveData = praiseUpModel.uiState

    private val praiseDownModel = BaseUIModel<CommBizCodeResult>()
    private val praiseDownLiveData = praiseDownModel.uiState

    private fun getRepository(): MovieReviewRepository = reviewRepo.value

    fun getPraiseDownLiveData() = praiseDownLiveData

    fun getPraiseUpLiveData() = praiseUpLiveData

    fun getReviewListLiveData() = reviewListLiveData

    fun getShortCommentLiveData() = shortCommentLiveData

    fun loadReviewList(movieId: String, pageIndex: Int) {

        viewModelScope.launch {

            // pageIndex is widened to Long; 10 and 2 are fixed arguments, so callers only choose
            // the movie and the page.
            val result = apiCall {
                getRepository().getMovieLongComments(
                    movieId,
                    pageIndex.toLong(),
                    10,
                    2
                )
            }

            reviewListModel.checkResultAndEmitUIState(result)
        }
    }

    fun loadShortCommentList(movieId: String, pageIndex: Int, orderType: Long) {

        viewModelScope.launch {

            // Unlike the long-review call, the ordering comes from the caller and 20 is passed in
            // place of 10.
            val result = apiCall {
                getRepository().getMovieComments(
                    movieId,
                    pageIndex.toLong(),
                    20,
                    orderType
                )
            }

            shortCommentModel.checkResultAndEmitUIState(result)
        }
    }

    fun praiseDown(action: Long, objType: Long, objId: Long) {
        requireLogin {
            viewModelScope.launch(launchContext()) {
                // True is emitted before the request starts, and the checked result follows on the
                // same model.
                praiseDownModel.emitUIState(true)

                val result = apiCall {
                    getRepository().praiseDown(action, objType, objId)
                }
                praiseDownModel.checkResultAndEmitUIState(result)
            }
        }
    }

    fun praiseUp(action: Long, objType: Long, objId: Long) {
        requireLogin {
            viewModelScope.launch(launchContext()) {
                // This mirrors praiseDown but uses praiseUpModel, so observers of the two actions
                // never see each other's states.
                praiseUpModel.emitUIState(true)

                val result = apiCall {
                    getRepository().praiseUp(action, objType, objId)
                }
                praiseUpModel.checkResultAndEmitUIState(result)
            }
        }
    }
}
