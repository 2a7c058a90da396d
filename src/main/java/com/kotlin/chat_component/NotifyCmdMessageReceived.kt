/*
 * Passes each batch of received cmd messages, possibly null, unchanged to every registered
 * listener.
 */
package com.kotlin.chat_component

import com.hyphenate.chat.EMMessage

/**
 * 有cmd消息, 通知监听器
 */
internal fun notifyCmdMessageReceived(messages: List<EMMessage>?) {
    HuanxinMessageManager.listeners().forEach {
        it.onCmdMessageReceived(messages)
    }
}
