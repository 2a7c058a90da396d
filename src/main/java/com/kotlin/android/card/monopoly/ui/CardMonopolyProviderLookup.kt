/*
 * Wraps the router lookup for the card monopoly provider as a no-argument function whose result
 * may be null.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import routing.getProvider

private object CardMonopolyProviderLookup : () -> ICardMonopolyProvider? {
    override fun invoke(): ICardMonopolyProvider? = getProvider(ICardMonopolyProvider::class.java)
}
