/*
 * Sends the publish view's current text as a comment through the activity when invoked.
 */
package com.kotlin.android.ugc.detail.component.ui

import com.kotlin.android.comment.component.widget.PublishCommentView

internal class SendTextAction(
    private val activity: BaseUgcDetailActivity<*, *>,
    private val view: PublishCommentView
) : () -> Unit {
    override fun invoke() {
        activity.sendComment(view.getText())
    }
}
