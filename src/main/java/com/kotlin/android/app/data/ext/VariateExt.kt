package com.kotlin.android.app.data.ext

/**
 * Values the app shares between its modules while it runs.
 */
object VariateExt {

    /**
     * 意见反馈帖子的 id
     */
    var feedbackPostId: Long = 0L

    /**
     * 各广告位是否可以展示（开屏、信息流、文章、帖子、订单），未放开前不展示
     */
    var canDisplaySplashAD: Boolean = false
    var canDisplayFeedAD: Boolean = false
    var canDisplayArticleAD: Boolean = false
    var canDisplayPostAD: Boolean = false
    var canDisplayOrderAD: Boolean = false
}
