/*
 * Placeholder row for a detail page with no comments. CommentHelper.refreshBinders adds one when
 * the list holds none.
 */
package com.kotlin.android.comment.component.binder

import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.databinding.ItemNoCommentBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 详情页还没有评论时的占位条目
 */
class CommentReplyBinder : MultiTypeBinder<ItemNoCommentBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_no_comment

    /**
     * Any two placeholders count as the same content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = other is CommentReplyBinder
}
