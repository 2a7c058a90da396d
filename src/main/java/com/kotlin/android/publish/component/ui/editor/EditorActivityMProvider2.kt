/*
 * Exposes the publish provider as a function object that asks the service locator for it on every
 * invocation.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.app.router.provider.publish.IPublishProvider
import locator.ServiceLocator

internal object EditorActivityMProvider2: () -> IPublishProvider? {
    override fun invoke(): IPublishProvider? {
        return ServiceLocator.getService(IPublishProvider::class.java)
    }
}
