/*
 * Saves using whatever status is selected for one bar button type in the publish view.
 */
package com.kotlin.android.ugc.detail.component.ui

import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.widget.PublishCommentView

internal class SaveWithStatusAction(
    private val activity: BaseUgcDetailActivity<*, *>,
    private val view: PublishCommentView,
    private val barType: BarButtonItem.Type
) : () -> Unit {
    override fun invoke() {
        // The status is read at call time, not at construction, so later selection changes count;
        // the activity is also passed as the second argument.
        activity.saveWithStatus(view.getSelectedStatusByType(barType), activity)
    }
}
