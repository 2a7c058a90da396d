/*
 * Deletes one IM conversation through the SDK's chat manager and reports the boolean outcome to a
 * caller-supplied listener, synchronously on the calling thread.
 */
package com.kotlin.chat_component

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation

/**
 * 环信会话管理：删除会话（连同消息）
 */
object HuanxinConversationManager {

    interface ConversationListener {
        fun onSuccess()
        fun onError()
    }

    fun removeConversation(conversationId: String?, type: EMConversation.EMConversationType, listener: ConversationListener) {
        // Passing true also deletes the conversation's messages. A false result goes to onError.
        if (EMClient.getInstance().chatManager().deleteConversation(conversationId, true)) {
            listener.onSuccess()
        } else {
            listener.onError()
        }
    }
}
