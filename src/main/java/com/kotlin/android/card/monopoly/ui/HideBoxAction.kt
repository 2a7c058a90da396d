/*
 * Callback that hides the activity's box through setBoxVisible(false).
 */
package com.kotlin.android.card.monopoly.ui

private class HideBoxAction(
    private val activity: CardMainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.setBoxVisible(false)
    }
}
