/*
 * Submits using whatever status is selected for one bar button type in the publish view.
 */
package com.kotlin.android.ugc.detail.component.ui

import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.widget.PublishCommentView

internal class SubmitWithStatusAction(
    private val activity: BaseUgcDetailActivity<*, *>,
    private val view: PublishCommentView,
    private val barType: BarButtonItem.Type
) : () -> Unit {
    override fun invoke() {
        // The selected status is looked up on each call, so a change made after construction is
        // honoured.
        activity.submitWithStatus(view.getSelectedStatusByType(barType), activity)
    }
}
