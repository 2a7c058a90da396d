/*
 * Singleton click handler that opens the publish editor with argument 1L. The clicked view is
 * unused, and nothing happens when no provider is found.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.ImageView
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import locator.ServiceLocator

internal object PublishEntryClick : Function1<ImageView, Unit> {
    override fun invoke(iv: ImageView) {
        ServiceLocator.get(IPublishProvider::class.java)?.startEditorActivity(1L)
    }
}
