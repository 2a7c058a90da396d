/*
 * Asks the community person provider to refresh persons when a text view is clicked.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.TextView
import routing.getProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider

object RefreshPersonsClick : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // A null provider means the click has no effect.
        getProvider(ICommunityPersonProvider::class.java)?.refreshPersons()
    }
}
