package com.kotlin.android.message.ui.center.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.message.widget.AuthHeaderView

/**
 * 消息中心的一条私聊会话：对方头像、昵称、最后一条消息及时间、未读数
 */
data class ChatViewBean(
    val conversationId: String?,
    val imId: String?,
    val name: String?,
    val recentMessage: String?,
    val lastChatTime: String?,
    val authHeader: AuthHeaderView.AuthHeader? = null,
    val messageNotify: Int? = null
) : ProguardRule
