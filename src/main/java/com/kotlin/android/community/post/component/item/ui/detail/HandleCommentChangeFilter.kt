/*
 * Stateless shared predicate that accepts a list binder only when it is a CommentBinder or a
 * CommentReplyBinder, and rejects every other binder.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

private object HandleCommentChangeFilter : (MultiTypeBinder<*>) -> Boolean {
    override fun invoke(it: MultiTypeBinder<*>): Boolean {
        return it is CommentBinder || it is CommentReplyBinder
    }
}
