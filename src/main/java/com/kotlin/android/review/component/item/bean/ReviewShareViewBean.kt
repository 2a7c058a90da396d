/*
 * Collects what a review share poster shows, with the score rows and the join line derived from
 * the stored strings and counts. fromReviewDetail fills it from the movie and author data of a
 * ReviewDetailViewBean.
 */
package com.kotlin.android.review.component.item.bean

/**
 * 影评分享海报：影片、作者评分、影评标题与作者信息
 */
data class ReviewShareViewBean(
    var movieId: Long = 0L,
    var movieNameCn: String = "",
    var movieNameEn: String = "",
    var generType: String = "",
    var showTime: String = "",
    var score: String = "",
    var userScore: String = "",
    var ratingHintText: String = "",
    var content: String = "",
    var userName: String = "",
    var userPic: String = "",
    var joinDays: Long = 0L,
    var movieNum: Long = 0L
) {
    val isShowMtimeScore: Boolean
        get() = score.isNotEmpty()

    val isShowUserScore: Boolean
        get() = userScore.isNotEmpty()

    /**
     * With joinDays 30 and movieNum 12 this reads 加入30天，看过12部电影, and joinDays 0 gives an empty
     * string.
     */
    val joinDaysAndMovieNum: String
        get() = if (joinDays > 0L) "加入${joinDays}天，看过${movieNum}部电影" else ""

    companion object {
        /**
         * This leaves joinDays and movieNum at 0, so the join line is empty for beans built here.
         * content takes the review title, and the rating hint appears only when there is an author
         * rating.
         */
        fun fromReviewDetail(bean: ReviewDetailViewBean): ReviewShareViewBean {
            val movie = bean.movieViewBean
            val user = bean.commonBar?.createUser
            return ReviewShareViewBean(
                movieId = movie?.movieId ?: 0L,
                movieNameCn = movie?.nameCn.orEmpty(),
                movieNameEn = movie?.movieNameEn.orEmpty(),
                generType = movie?.genreTypes.orEmpty(),
                showTime = movie?.releaseDate.orEmpty(),
                score = movie?.rating.orEmpty(),
                userScore = user?.fcRating.orEmpty(),
                ratingHintText = if (user?.fcRating.isNullOrEmpty()) "" else "作者评分",
                content = bean.title,
                userName = user?.nikeName.orEmpty(),
                userPic = user?.avatarUrl.orEmpty()
            )
        }
    }
}
