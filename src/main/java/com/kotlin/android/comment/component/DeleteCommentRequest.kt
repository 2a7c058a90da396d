/*
 * Holds the arguments of a comment deletion and passes them to model.mRepo.deleteComment when
 * invoked; DeleteCommentAction runs it inside model.runRequest.
 */
package com.kotlin.android.comment.component

class DeleteCommentRequest(
    private val model: DetailBaseViewModel,
    private val objType: Long,
    private val commentId: Long,
    private val extend: Any
) {

    suspend operator fun invoke() = model.mRepo.deleteComment(
        objType = objType,
        commentId = commentId,
        extend = extend
    )
}
