package com.kotlin.android.video.component.viewbean

/**
 * 预告片详情页评论区上方的影片信息：影片与购票状态（1、2 时可进入影片详情）
 */
data class PreVideoCommentTitleBean(
    var movie: Movie? = null,
    var movieBuyState: Long = 0L
) {
    /**
     * 影片：评分、影片ID、用户态度
     */
    data class Movie(
        var movieId: Long = 0L,
        var score: String? = null,
        var attitude: Long = 0L
    )
}
