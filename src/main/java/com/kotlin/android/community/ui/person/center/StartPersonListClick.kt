/*
 * Singleton click handler that opens the person list through the community person provider. It
 * ignores the clicked view and does nothing when no provider is found.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.TextView
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import locator.ServiceLocator

internal object StartPersonListClick : Function1<TextView, Unit> {
    override fun invoke(tv: TextView) {
        ServiceLocator.get(ICommunityPersonProvider::class.java)?.startPersonList()
    }
}
