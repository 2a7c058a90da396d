/*
 * Singleton supplier that looks up the search provider through routing getProvider on every call,
 * so its result may be null.
 */
package com.kotlin.android.publish.component.ui.video

import routing.getProvider
import com.kotlin.android.app.router.provider.search.ISearchProvider

object VideoPublishActivityMSearchProviderLambda : () -> ISearchProvider? {
     override operator fun invoke(): com.kotlin.android.app.router.provider.search.ISearchProvider? {
        return getProvider(ISearchProvider::class.java)
    }
}
