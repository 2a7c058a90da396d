/*
 * Click handler that asks the mine provider from ServiceLocator to open the user's centre from the
 * activity. It does nothing when the locator returns null.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.RelativeLayout
import com.kotlin.android.app.router.provider.mine.IMineProvider
import locator.ServiceLocator

internal class MineEntryClick(private val activity: CommunityPersonActivity) : Function1<RelativeLayout, Unit> {
    override fun invoke(rl: RelativeLayout) {
        ServiceLocator.get(IMineProvider::class.java)?.startMyCenter(activity)
    }
}
