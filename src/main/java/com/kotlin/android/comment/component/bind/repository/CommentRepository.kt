/*
 * Exposes comment calls as suspend functions that run an mTimeApi call through the base request
 * and return an ApiResult. The list call writes the sort order into the given PostComment, sends
 * it as a request body, and picks the first-page or next-page endpoint.
 */
package com.kotlin.android.comment.component.bind.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.comment.PostComment
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.retrofit.objectToRequestBody

class CommentRepository : BaseRepository() {

    // 删除评论
    suspend fun deleteComment(objType: Long, commentId: Long): ApiResult<CommBizCodeResult> = request {
        mTimeApi.deleteComment(objType, commentId)
    }

    // 评论列表
    suspend fun loadCommentList(isByTime: Boolean, isFirstPage: Boolean, postComment: PostComment): ApiResult<CommentList> {
        // This changes the caller's PostComment: by-time order sends 1 and any other order sends
        // 2.
        postComment.sort = if (isByTime) 1L else 2L
        return if (isFirstPage) {
            request {
                mTimeApi.loadCommentListFirstPage(postComment.objectToRequestBody())
            }
        } else {
            request({
                // On next pages every item gets releasedState set to false before return, and a
                // null items list passes through unchanged.
                it.items?.forEach { item -> item.releasedState = false }
                it
            }) {
                mTimeApi.loadCommentListNextPage(postComment.objectToRequestBody())
            }
        }
    }

    // 点赞
    suspend fun praiseUp(action: Long, objType: Long, objId: Long): ApiResult<CommBizCodeResult> = request {
        mTimeApi.praiseUp(action, objType, objId)
    }
}
