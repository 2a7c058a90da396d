/*
 * Returns the publish provider from the router lookup on each call. The result may be null.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.router.provider.publish.IPublishProvider
import routing.getProvider

private object PublishProviderLookup : () -> IPublishProvider? {
    override fun invoke(): IPublishProvider? = getProvider(IPublishProvider::class.java)
}
