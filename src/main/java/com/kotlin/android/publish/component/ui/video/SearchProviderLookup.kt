/*
 * Looks up the search provider through the router and returns it, or null when the lookup yields
 * none.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.router.provider.search.ISearchProvider
import provider.getProvider

internal object SearchProviderLookup : () -> ISearchProvider? {
	override fun invoke(): ISearchProvider? = getProvider(ISearchProvider::class.java)
}
