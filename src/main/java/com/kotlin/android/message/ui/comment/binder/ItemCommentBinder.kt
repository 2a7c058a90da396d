package com.kotlin.android.message.ui.comment.binder

import com.kotlin.android.app.router.provider.comment.ICommentProvider
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemCommentBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.comment.viewBean.CommentViewBean
import com.kotlin.android.message.widget.CommentTextView
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import dialog.showTextDialog
import router.getProvider

/**
 * 评论列表binder
 */
class ItemCommentBinder(
    val bean: CommentViewBean,
    private val delComment: (String) -> Unit
) : MultiTypeBinder<MessageItemCommentBinding>() {

    /**
     * Always returns true; delComment runs only after the user confirms in the dialog, never on
     * cancel.
     */
    fun deleteComment(messageId: String): Boolean {
        binding?.root?.context.showTextDialog(
            content = getString(R.string.message_confirm_delete_comment),
            positiveClick = {
                delComment.invoke(messageId)
            }
        )
        return true
    }

    fun toggleExpand() {
        binding?.tvComment?.toggleShowLines()
    }

    /**
     * A missing commentId or content type falls back to 0L rather than skipping the call.
     */
    fun openCommentDetail() {
        getProvider(ICommentProvider::class.java)?.startComment(
            bean.commentId ?: 0L,
            bean.contentType?.type ?: 0L
        )
    }

    fun jumpToUser() {
        MessageCenterJumper.jumpToUserProfile(
            binding?.root?.context,
            bean.userId
        )
    }

    /**
     * The listener writes into this binding's tvExpand, so the label follows the collapse state of
     * the text it is bound to.
     */
    override fun onBind(binding: MessageItemCommentBinding, position: Int) {
        super.onBind(binding, position)
        binding.tvComment.addEllipsizeListener(ExpandToggleListener(binding))
    }

    override fun getLayoutRes(): Int = R.layout.message_item_comment

    /**
     * Any other ItemCommentBinder counts as the same content, whatever its bean holds.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = other is ItemCommentBinder

    /**
     * tvExpand is hidden when the text fits, and otherwise shows either the expand or the pack-up
     * label.
     */
    private class ExpandToggleListener(
        private val binding: MessageItemCommentBinding
    ) : CommentTextView.EllipsizeListener {

        override fun onShowExpand() {
            binding.tvExpand.setVisible()
            binding.tvExpand.text = getString(R.string.message_comment_expand)
        }

        override fun onHideExpand() {
            binding.tvExpand.setGone()
        }

        override fun onShowPackUp() {
            binding.tvExpand.setVisible()
            binding.tvExpand.text = getString(R.string.message_comment_pack_up)
        }
    }
}
