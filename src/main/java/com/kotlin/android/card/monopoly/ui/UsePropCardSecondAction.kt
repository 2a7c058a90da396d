/*
 * Passes only the first card of the list to useCard and ignores the rest. A null or empty list
 * does nothing.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.Card

private class UsePropCardSecondAction(
    private val activity: CardMainActivity,
) : (List<Card>?) -> Unit {
    override fun invoke(cards: List<Card>?) {
        cards?.firstOrNull()?.let {
            activity.useCard(it)
        }
    }
}
