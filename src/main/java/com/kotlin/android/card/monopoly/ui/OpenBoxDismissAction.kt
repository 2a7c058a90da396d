/*
 * Hides the open-box view when the binding exists, then refreshes the cards.
 */
package com.kotlin.android.card.monopoly.ui

private class OpenBoxDismissAction(
    private val activity: CardMainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding?.openBoxView?.hide()
        // This runs even when the binding or openBoxView is null.
        activity.refreshCards()
    }
}
