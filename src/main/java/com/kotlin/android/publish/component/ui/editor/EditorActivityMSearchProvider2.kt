/*
 * Exposes the search provider as a function object that asks the service locator for it on every
 * invocation.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.app.router.provider.search.ISearchProvider
import locator.ServiceLocator

internal object EditorActivityMSearchProvider2 : () -> ISearchProvider? {
    override fun invoke(): ISearchProvider? {
        return ServiceLocator.getService(ISearchProvider::class.java)
    }
}
