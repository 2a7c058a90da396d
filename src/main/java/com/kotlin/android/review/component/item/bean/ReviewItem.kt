/*
 * Holds the display data for one review row, with the like and dislike counts and flags kept
 * mutable so the list can change them. from copies a HotReview and turns each null field into 0,
 * false or an empty string, and create wraps that copy in a ReviewBinder for a multi-type list.
 */
package com.kotlin.android.review.component.item.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.HotReview
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.review.component.item.adapter.ReviewBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 影评条目：赞/踩的状态与数量可在列表中切换（见 ReviewBinder）
 */
data class ReviewItem(
    var id: Long = 0L,
    var title: String = "",
    var content: String = "",
    var tag: String = "",
    var userId: Long = 0L,
    var userName: String = "",
    var userPic: String = "",
    var userScore: String = "",
    var isAuthUser: Boolean = false,
    var isInstitutionAuthUser: Boolean = false,
    var movieId: Long = 0L,
    var movieName: String = "",
    var moviePic: String = "",
    var movieScore: String = "",
    var likeCount: Long = 0L,
    var dislikeCount: Long = 0L,
    var isLike: Boolean = false,
    var isDislike: Boolean = false
) : ProguardRule {

    /**
     * The text is formatted on every read, so it follows changes to likeCount, and
     * dislikeCountFormat works the same way for dislikeCount.
     */
    val likeCountFormat: String
        get() = formatCount(likeCount)

    val dislikeCountFormat: String
        get() = formatCount(dislikeCount)

    /**
     * from never sets tag or isInstitutionAuthUser, so items built from a HotReview keep an empty
     * tag and false for that flag.
     */
    companion object {
        /**
         * 搜索页推荐影评
         */
        fun from(review: HotReview): ReviewItem = ReviewItem(
            id = review.id ?: 0L,
            title = review.title.orEmpty(),
            content = review.content.orEmpty(),
            userId = review.userId ?: 0L,
            userName = review.userName.orEmpty(),
            userPic = review.userPic.orEmpty(),
            userScore = review.userScore.orEmpty(),
            isAuthUser = review.isAuthUser ?: false,
            movieId = review.movieId ?: 0L,
            movieName = review.movieName.orEmpty(),
            moviePic = review.moviePic.orEmpty(),
            movieScore = review.movieScore.orEmpty(),
            likeCount = review.likeCount ?: 0L,
            dislikeCount = review.dislikeCount ?: 0L,
            isLike = review.isLike ?: false,
            isDislike = review.isDislike ?: false
        )

        /**
         * 影评列表的一行（[ReviewBinder]）
         */
        fun create(review: HotReview): MultiTypeBinder<*> = ReviewBinder(from(review))
    }
}
