/*
 * Bar button callback that reads its bar type's selected status at tap time and passes it,
 * together with the comment view itself, to onBarItemSelected.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.widget.PublishCommentView

private class BarButtonToggleAction(
    private val activity: PostDetailActivity,
    private val view: PublishCommentView,
    private val barType: BarButtonItem.Type
) : () -> Unit {
    override fun invoke() {
        val selectedStatus = view.getSelectedStatusByType(barType)
        activity.onBarItemSelected(selectedStatus, view)
    }
}
