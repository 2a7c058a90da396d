/*
 * Opens the post editor through the publish provider when an image view is clicked.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.ImageView
import routing.getProvider
import com.kotlin.android.app.router.provider.publish.IPublishProvider

/**
 * desc   : 发布帖子处理
 */
object PublishClickAction : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // If getProvider returns null, no editor is opened.
        getProvider(IPublishProvider::class.java)?.startEditorActivity(1L)
    }
}
