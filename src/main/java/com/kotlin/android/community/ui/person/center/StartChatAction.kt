/*
 * Opens a chat with the user shown on the person page, filling the message center's chat screen
 * from that user's bean on each click.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.TextView
import routing.getProvider
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean

/**
 * desc   : 聊天处理
 */
class StartChatAction(
    private val activity: CommunityPersonActivity,
    private val bean: UserHomeViewBean
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The bean's userId is sent as both imId and userId, its imId goes in as conversationId,
        // and nikeName fills both title and nickName. Nothing opens if no message center provider
        // is found.
        getProvider(IMessageCenterProvider::class.java)
            ?.startChatActivity(
                context = activity,
                imId = bean.userId,
                systemMsg = false,
                title = bean.nikeName,
                conversationId = bean.imId,
                userId = bean.userId,
                nickName = bean.nikeName,
                avatarUrl = bean.avatarUrl,
                authType = bean.authType,
                authRole = bean.authRole
            )
    }
}
