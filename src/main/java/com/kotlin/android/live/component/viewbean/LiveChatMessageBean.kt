package com.kotlin.android.live.component.viewbean

import android.text.Spanned

/**
 * 聊天室一条消息
 */
data class LiveChatMessageBean(
    var messageId: String? = null,
    var msg: Spanned? = null,
    var headIcon: String? = null
)
