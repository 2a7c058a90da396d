/*
 * Backs a review share screen. It loads a review's detail, a movie photo and the logged-in user's
 * account through a lazily created repository, and publishes each result as a BaseUIModel state
 * for the UI to observe. Separately, it keeps a share bean in LiveData. updateFromReviewDetail
 * replaces that bean, and updateJoinDaysAndMovieNum patches it in place. The user name and picture
 * getters read from the bean. Until a bean has been set, those getters return empty strings.
 */
package com.kotlin.android.review.component.item.ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.image.MovieImage
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.review.component.item.adapter.ReviewShareBinder
import com.kotlin.android.review.component.item.bean.ReviewDetailViewBean
import com.kotlin.android.review.component.item.bean.ReviewShareItemViewBean
import com.kotlin.android.review.component.item.bean.ReviewShareViewBean
import com.kotlin.android.review.component.item.repository.ReviewDetailRepository
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class ReviewShareViewModel: DetailBaseViewModel() {

    /**
     * The repository is built on the first request that uses it, not when the ViewModel is
     * created.
     */
    private val repo: ReviewDetailRepository by lazy {
        ReviewDetailRepository()
    }

    /**
     * This stays null until updateFromReviewDetail runs, which is why getUserName and getUserPic
     * fall back to an empty string.
     */
    private val shareViewBean = MutableLiveData<ReviewShareViewBean>()

    private val reviewDetailUiModel = BaseUIModel<ReviewDetailViewBean>()
    private val moviePhotoUiModel = BaseUIModel<MovieImage>()

    /** 当前登录用户的账户信息 */
    private val accountUiModel = BaseUIModel<User>()
    /**
     * This is the same LiveData that accountUiModel emits into, exposed so the UI can observe
     * account results.
     */
    val accountUiState: MutableLiveData<out BaseUIModel<User>> = accountUiModel.uiState

    fun getAccountDetail() {
        // A logged-out user gets no request and no emitted state, so observers of accountUiState
        // receive nothing.
        if (!isLoggedIn()) {
            return
        }
        viewModelScope.launch(launchContext()) {
            val result = runRequest {
                repo.getMineUserDetail()
            }
            accountUiModel.checkResultAndEmitUIState(result)
        }
    }

    fun getUserName(): String {
        return shareViewBean.value?.userName ?: ""
    }

    fun getReviewDetailUiState(): MutableLiveData<out BaseUIModel<ReviewDetailViewBean>> {
        return reviewDetailUiModel.uiState
    }

    fun getMoviePhotoUiState(): MutableLiveData<out BaseUIModel<MovieImage>> {
        return moviePhotoUiModel.uiState
    }

    /**
     * A new list is built on each call, holding six binders whose item beans carry the values 1 to
     * 6 in order.
     */
    fun createBinders(): List<MultiTypeBinder<*>> {
        return mutableListOf<MultiTypeBinder<*>>().apply {
            this.add(ReviewShareBinder(ReviewShareItemViewBean(1)))
            this.add(ReviewShareBinder(ReviewShareItemViewBean(2)))
            this.add(ReviewShareBinder(ReviewShareItemViewBean(3)))
            this.add(ReviewShareBinder(ReviewShareItemViewBean(4)))
            this.add(ReviewShareBinder(ReviewShareItemViewBean(5)))
            this.add(ReviewShareBinder(ReviewShareItemViewBean(6)))
        }
    }

    fun getShareViewBean(): LiveData<ReviewShareViewBean> {
        return shareViewBean
    }

    fun getUserPic(): String {
        return shareViewBean.value?.userPic ?: ""
    }

    /**
     * Unlike loadReviewDetail, no loading state is emitted before the request. Observers only see
     * the checked result.
     */
    fun loadMoviePhoto(movieId: Long) {
        viewModelScope.launch(launchContext()) {
            val result = runRequest {
                repo.loadMovePhoto(movieId)
            }
            moviePhotoUiModel.checkResultAndEmitUIState(result)
        }
    }

    fun loadReviewDetail(contentId: Long, type: Long, recId: Long) {
        viewModelScope.launch(launchContext()) {
            // Loading is emitted before the request starts, so the UI can show progress until one
            // outcome arrives.
            reviewDetailUiModel.emitUIState(showLoading = true)
            val result = runRequest {
                repo.loadReviewDetail(contentId, type, recId, true)
            }
            // Each outcome maps to exactly one UI state, so observers see loading followed by one
            // of empty, error, netError or success.
            checkResult(
                result = result,
                empty = {
                    reviewDetailUiModel.emitUIState(isEmpty = true)
                },
                error = {
                    reviewDetailUiModel.emitUIState(error = it)
                },
                netError = {
                    reviewDetailUiModel.emitUIState(netError = it)
                },
                success = {
                    reviewDetailUiModel.emitUIState(success = it)
                }
            )
        }
    }

    fun updateFromReviewDetail(reviewDetailViewBean: ReviewDetailViewBean) {
        // The whole bean is replaced, so joinDays and movieNum set by earlier
        // updateJoinDaysAndMovieNum calls are lost unless the new bean carries them. Because this
        // uses setValue, it must be called on the main thread.
        shareViewBean.value = ReviewShareViewBean.fromReviewDetail(reviewDetailViewBean)
    }

    fun updateJoinDaysAndMovieNum(userDays: Long, wantedMovieNum: Long) {
        val value = shareViewBean.value
        value?.joinDays = userDays
        value?.movieNum = wantedMovieNum
        // The same object is mutated and then set again so observers are notified of the changed
        // fields. If no bean exists yet, the two fields stay unset and observers receive null
        // again.
        shareViewBean.value = value
    }

}
