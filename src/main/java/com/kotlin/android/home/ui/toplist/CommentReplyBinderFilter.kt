/*
 * Narrower predicate than the comment filter: only CommentReplyBinder instances pass, so plain
 * CommentBinder rows and all other binders yield false.
 */
package com.kotlin.android.home.ui.toplist

import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

private object CommentReplyBinderFilter : (MultiTypeBinder<*>) -> Boolean {
    override fun invoke(binder: MultiTypeBinder<*>): Boolean {
        return (binder is CommentReplyBinder)
    }
}
