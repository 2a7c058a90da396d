/*
 * Fans the IM SDK's message callbacks out to any number of page listeners. One shared SDK listener
 * forwards received, command and delivered messages to notify functions. addListener both records
 * a page and attaches that SDK listener, and removeListener detaches it once the last page has
 * gone.
 */
package com.kotlin.chat_component

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 环信消息分发：向 SDK 注册一个监听器，把新消息、cmd 消息和送达回执转给页面注册的监听器
 */
object HuanxinMessageManager {

    interface MessageListener {
        fun onMessageReceived(messages: List<EMMessage>?)
        fun onCmdMessageReceived(messages: List<EMMessage>?)
        fun onMessageDelivered(messages: List<EMMessage>?)
    }

    /**
     * A copy-on-write list, so iterating it while pages add or remove themselves does not throw.
     */
    private val listeners = CopyOnWriteArrayList<MessageListener>()

    private val sdkListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>?) = notifyMessageReceived(messages)
        override fun onCmdMessageReceived(messages: List<EMMessage>?) = notifyCmdMessageReceived(messages)
        override fun onMessageDelivered(messages: List<EMMessage>?) = notifyMessageDelivered(messages)
    }

    fun addListener(listener: MessageListener) {
        // addIfAbsent keeps each page in the list at most once. The same sdkListener object is
        // passed to the SDK on every call.
        listeners.addIfAbsent(listener)
        EMClient.getInstance().chatManager().addMessageListener(sdkListener)
    }

    fun removeListener(listener: MessageListener) {
        listeners.remove(listener)
        // 没有页面在听时不再接收 SDK 的回调
        if (listeners.isEmpty()) {
            EMClient.getInstance().chatManager().removeMessageListener(sdkListener)
        }
    }

    /**
     * Returns the live list itself, not a copy. Each iteration over it sees a fixed snapshot.
     */
    fun listeners(): List<MessageListener> = listeners
}
