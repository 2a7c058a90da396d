package com.kotlin.android.app.router.provider.review

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * The reviewId is a Long in share, refresh and detail but a String in comment and report, so
 * callers must convert it. With commentId left at 0L, detail still defaults to scrolling to
 * comments.
 */
@RouteProvider(path = "/review/provider")
interface IReviewProvider : IBaseProvider {

    /**
     * 打开剧评分享
     * @param reviewId Long
     * @param isFromDetail Boolean
     * @param isShowComment Boolean
     */
    fun startReviewShare(reviewId: Long, isFromDetail: Boolean = true, isShowComment: Boolean = false)

    /**
     *  剧评页面的底部评论编辑栏和弹窗
     * @param reviewId String
     * @param info String
     */
    fun sendReviewComment(reviewId: String, info: String)

    /**
     * 举报（短评/剧评）
     * @param reviewId String
     * @param info String
     */
    fun reportReview(reviewId: String, info: String)

    /**
     * 刷新剧评内容
     * @param reviewId Long
     */
    fun refreshReview(reviewId: Long)

    /**
     *  打开剧评详情
     * @param reviewId Long 剧评ID
     * @param movieId Long 影片ID
     * @param commentId Long 评论ID
     * @param scrollToComment Boolean 是否滚动到评论
     */
    fun startReviewDetail(reviewId: Long, movieId: Long, commentId: Long = 0L, scrollToComment: Boolean = true)

}
