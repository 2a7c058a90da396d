/*
 * Bar button callback that reads its bar type's selected status from the comment view at tap time
 * and reports it through onBarToggled.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.widget.PublishCommentView

private class BarButtonStatusAction(
    private val activity: PostDetailActivity,
    private val view: PublishCommentView,
    private val barType: BarButtonItem.Type
) : () -> Unit {
    override fun invoke() {
        activity.onBarToggled(view.getSelectedStatusByType(barType))
    }
}
