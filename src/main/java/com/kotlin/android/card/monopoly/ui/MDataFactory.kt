/*
 * Creates a new, empty, mutable list of comment view beans on each call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.comment.component.bean.CommentViewBean

private object MDataFactory : () -> ArrayList<CommentViewBean> {
    override fun invoke(): ArrayList<CommentViewBean> = ArrayList<CommentViewBean>()
}
