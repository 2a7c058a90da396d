/*
 * Maps a card to its userCardId, or to 0 when that id is null.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.Card

private object MixSuitIdSelector : (Card) -> Any {
    override fun invoke(card: Card): Any = card.userCardId ?: 0
}
