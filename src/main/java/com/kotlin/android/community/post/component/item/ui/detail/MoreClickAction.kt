package com.kotlin.android.community.post.component.item.ui.detail

import statistics.subscribeClick

private class MoreClickAction(
    private val activity: PostDetailActivity
) : () -> Unit {
    override fun invoke() {
        // The click is recorded with the current contentId before the dialog opens.
        subscribeClick(activity.contentId)
        activity.showMoreDialog()
    }
}
