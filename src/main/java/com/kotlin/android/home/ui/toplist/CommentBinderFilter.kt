/*
 * Predicate for the multi-type list that tells comment rows apart from every other kind of row.
 */
package com.kotlin.android.home.ui.toplist

import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

private object CommentBinderFilter : (MultiTypeBinder<*>) -> Boolean {
    override fun invoke(binder: MultiTypeBinder<*>): Boolean {
        // It accepts top-level comments and replies alike and rejects every other binder.
        return (binder is CommentBinder || binder is CommentReplyBinder)
    }
}
