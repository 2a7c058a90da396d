/*
 * Refreshes the activity's data first, then posts the type-6 popup.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.bonus.scene.component.postPopupType6

private class PostPopupType6Action(
    private val activity: CardMainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.refreshData()
        postPopupType6()
    }
}
