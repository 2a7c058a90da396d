/*
 * Looks up the mine provider from the router each time it is invoked. The result may be null.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.router.provider.mine.IMineProvider
import routing.getProvider

private object MineProviderLookup : () -> IMineProvider? {
    override fun invoke(): IMineProvider? = getProvider(IMineProvider::class.java)
}
