package com.kotlin.android.app.data.ext

/**
 * Values the app shares between its modules while it runs.
 */
object VariateExt {

    /**
     * 意见反馈帖子的 id
     */
    var feedbackPostId: Long = 0L
}
