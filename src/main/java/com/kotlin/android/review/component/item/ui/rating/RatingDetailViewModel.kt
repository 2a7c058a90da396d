/*
 * Loads one movie's rating detail: loadData runs the repository request through call with uiModel,
 * and the activity observes the resulting uiState.
 */
package com.kotlin.android.review.component.item.ui.rating

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.review.component.item.bean.RatingDetailBean
import com.kotlin.android.review.component.item.repository.MovieRatingDetailRepository

/**
 * 影片的评分详情
 */
class RatingDetailViewModel : BaseViewModel() {

    /**
     * Created on the first loadData call and reused for retries.
     */
    private val repo by lazy { MovieRatingDetailRepository() }

    private val uiModel = BaseUIModel<RatingDetailBean>()
    val uiState = uiModel.uiState

    fun loadData(movieId: Long) {
        call(uiModel, isShowLoading = true) {
            repo.getMovieRatingDetail(movieId)
        }
    }
}
