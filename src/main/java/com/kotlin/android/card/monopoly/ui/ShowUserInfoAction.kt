/*
 * When userInfo is set, passes it to the provider's showUserInfo and posts the type-6 popup.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.bonus.scene.component.postPopupType6

private class ShowUserInfoAction(
    private val activity: CardMainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.userInfo?.let {
            // If mProvider is null, the info is not shown, but the popup below is still posted.
            activity.mProvider?.showUserInfo(it)
            postPopupType6()
        }
    }
}
