/*
 * Tells every registered listener that sent messages were delivered, passing the list, even null,
 * unchanged.
 */
package com.kotlin.chat_component

import com.hyphenate.chat.EMMessage

/**
 * 已发送的消息被通知已送达, 通知监听器
 */
internal fun notifyMessageDelivered(messages: List<EMMessage>?) {
    HuanxinMessageManager.listeners().forEach {
        it.onMessageDelivered(messages)
    }
}
