/*
 * Fetches a movie's rating detail through apiMTime and turns the raw response into a
 * RatingDetailBean that callers can read without null checks. The trailing lambda makes the call
 * and the first lambda maps its response, which request hands in as it.
 */
package com.kotlin.android.review.component.item.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.review.component.item.bean.MovieSubItemRatingBean
import com.kotlin.android.review.component.item.bean.RatingCountRatioBean
import com.kotlin.android.review.component.item.bean.RatingDetailBean

class MovieRatingDetailRepository : BaseRepository() {

    suspend fun getMovieRatingDetail(movieId: Long): ApiResult<RatingDetailBean> =
        request({
            // Missing strings become "", missing lists become empty and a missing sub-item rating
            // becomes 0f, so a sub-item with a null rating and title "Story" maps to (index, 0f,
            // "Story"). overallRating, ratingCount and subItemRatingCount are passed through as
            // received.
            with(it) {
                RatingDetailBean(
                    img ?: "",
                    movieSubItemRatings?.map { bean ->
                        with(bean) {
                            MovieSubItemRatingBean(
                                index,
                                rating ?: 0f,
                                title ?: ""
                            )
                        }
                    } ?: emptyList(),
                    overallRating,
                    ratingCount,
                    ratingCountRatios?.map { bean ->
                        with(bean) {
                            RatingCountRatioBean(
                                ratio,
                                title ?: ""
                            )
                        }
                    } ?: emptyList(),
                    ratingCountShow ?: "",
                    subItemRatingCount,
                    subItemRatingCountShow ?: ""
                )
            }
        }) { apiMTime.getMovieRatingDetail(movieId) }
}
