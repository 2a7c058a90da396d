/*
 * Looks up the community person provider from the router on every call. Callers must handle a null
 * result.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import routing.getProvider

private object CommunityPersonProviderLookup : () -> ICommunityPersonProvider? {
    override fun invoke(): ICommunityPersonProvider? =
        getProvider(ICommunityPersonProvider::class.java)
}
