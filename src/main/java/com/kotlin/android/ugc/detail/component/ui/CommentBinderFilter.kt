/*
 * Decides whether a list binder is a comment row or the comment input row, so it can be passed
 * wherever a binder predicate is expected.
 */
package com.kotlin.android.ugc.detail.component.ui

import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentInputBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal object CommentBinderFilter : (MultiTypeBinder<*>) -> Boolean {

    override fun invoke(it: MultiTypeBinder<*>): Boolean {
        return it is CommentBinder || it is CommentInputBinder
    }
}
