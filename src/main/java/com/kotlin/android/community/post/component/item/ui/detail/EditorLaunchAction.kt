/*
 * Opens the publish provider's editor for this post's content type and id, passing btnShow's
 * recId, or 0 when btnShow is null.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import com.kotlin.android.app.router.provider.publish.IPublishProvider

private class EditorLaunchAction(
    private val activity: PostDetailActivity
) : (IPublishProvider) -> Unit {
    override fun invoke(provider: IPublishProvider) {
        provider.startEditorActivity(
            activity.getContentType(), activity.contentId,
            activity.btnShow?.recId ?: 0L
        )
    }
}
