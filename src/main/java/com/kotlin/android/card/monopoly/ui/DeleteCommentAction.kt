/*
 * Sends a delete request for the comment held by commentHolder through the activity's comment
 * ViewModel, then removes its row from the CommentView.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.comment.component.bind.CommentView
import com.kotlin.android.comment.component.bind.binder.CommentItemBinder

/**
 * 删除评论操作
 */
internal class DeleteCommentAction(
    private val commentHolder: CommentItemBinder.Holder,
    private val activity: CardMainActivity,
    private val bindingHolder: CommentItemBinder.Holder,
    private val commentView: CommentView
) : Function0<Unit> {

    override fun invoke() {
        // When the holder has no item, neither the delete nor the list update happens.
        val bean = commentHolder.item ?: return
        activity.commentViewModel.deleteComment(
            bean.type,
            bean.commentId
        )

        val position = bindingHolder.position
        // Negative positions are skipped, so the list is only notified for a valid index.
        if (position > -1) {
            commentView.notifyItemRemoved(position)
        }
    }
}
