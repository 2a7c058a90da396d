/*
 * Click handler that opens a chat through the message centre provider, filled from the given
 * UserHomeViewBean. The user id and nikeName are each passed twice. The bean's fields are read at
 * click time, and nothing happens if the locator returns null.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.TextView
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean
import locator.ServiceLocator

internal class StartChatClick(
    private val activity: CommunityPersonActivity,
    private val bean: UserHomeViewBean
) : Function1<TextView, Unit> {
    override fun invoke(tv: TextView) {
        ServiceLocator.get(IMessageCenterProvider::class.java)?.startChatActivity(
            activity,
            bean.userId,
            false,
            bean.nikeName,
            bean.imId,
            bean.userId,
            bean.nikeName,
            bean.avatarUrl,
            bean.authType,
            bean.authRole
        )
    }
}
