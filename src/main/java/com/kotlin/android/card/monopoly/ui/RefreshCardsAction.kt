/*
 * Callback that asks the activity to refresh its cards.
 */
package com.kotlin.android.card.monopoly.ui

private class RefreshCardsAction(
    private val activity: CardMainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.refreshCards()
    }
}
