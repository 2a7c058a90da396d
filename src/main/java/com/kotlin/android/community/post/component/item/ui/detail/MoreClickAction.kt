/*
 * When more is tapped, records a more-click statistic for this content id, then shows the
 * activity's more actions.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import statistics.trackMoreClick

private class MoreClickAction(
    private val activity: PostDetailActivity
) : () -> Unit {
    override fun invoke() {
        trackMoreClick(activity.contentId)
        activity.showMoreAction()
    }
}
