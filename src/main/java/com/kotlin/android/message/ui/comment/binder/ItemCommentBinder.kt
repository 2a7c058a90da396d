package com.kotlin.android.message.ui.comment.binder

import com.kotlin.android.app.router.provider.comment.ICommentProvider
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemCommentBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.comment.viewBean.CommentViewBean
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import dialog.showTextDialog
import app.routing.getProvider

/**
 * 评论列表binder
 */
class ItemCommentBinder(
    val viewBean: CommentViewBean,
    private val delComment: (String) -> Unit
) : MultiTypeBinder<MessageItemCommentBinding>() {

    /**
     * Long press: always returns true; delComment runs only after the user confirms in the dialog,
     * never on cancel. A message without an id cannot be deleted.
     */
    fun onContainerLongClick(messageId: String?): Boolean {
        messageId ?: return true
        getBinding()?.root?.context.showTextDialog(
            text = getString(R.string.message_confirm_delete_comment),
            positive = {
                delComment.invoke(messageId)
            }
        )
        return true
    }

    /**
     * A missing commentId or content type falls back to 0L rather than skipping the call.
     */
    fun onContentClick() {
        getProvider(ICommentProvider::class.java)?.startComment(
            viewBean.commentId ?: 0L,
            viewBean.contentType ?: 0L
        )
    }

    /**
     * The time under the comment opens the same comment detail.
     */
    fun onTimeTextClick() = onContentClick()

    fun onUserClick() {
        MessageCenterJumper.jumpToUserProfile(
            getBinding()?.root?.context,
            viewBean.userId
        )
    }

    override fun getLayoutRes(): Int = R.layout.message_item_comment

    /**
     * Another ItemCommentBinder counts as the same content only when its bean is equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is ItemCommentBinder && other.viewBean == viewBean
}
