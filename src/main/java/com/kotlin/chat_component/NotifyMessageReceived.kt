/*
 * Hands each batch of new messages, possibly null, unchanged to every registered listener.
 */
package com.kotlin.chat_component

import com.hyphenate.chat.EMMessage

/**
 * 有新消息, 通知监听器
 */
internal fun notifyMessageReceived(messages: List<EMMessage>?) {
    HuanxinMessageManager.listeners().forEach {
        it.onMessageReceived(messages)
    }
}
