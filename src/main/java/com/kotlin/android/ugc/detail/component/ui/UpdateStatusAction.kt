/*
 * Pushes the status currently selected for one bar button type in the publish view to the
 * activity's updateStatus.
 */
package com.kotlin.android.ugc.detail.component.ui

import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.widget.PublishCommentView

internal class UpdateStatusAction(
    private val activity: BaseUgcDetailActivity<*, *>,
    private val view: PublishCommentView,
    private val barType: BarButtonItem.Type
) : () -> Unit {
    override fun invoke() {
        activity.updateStatus(view.getSelectedStatusByType(barType))
    }
}
