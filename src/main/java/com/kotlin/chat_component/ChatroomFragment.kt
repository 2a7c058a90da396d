/*
 * Creates a chatroom fragment, always with chat type 3, and lets callers observe the messages it
 * sends. Builder stores a container id and a conversation id. build() puts them in a Bundle, and
 * show() replaces the container's fragment with one tagged "chatRoom". Assigning sendListener
 * registers an adapter with the base fragment that passes each sent message on.
 */
package com.kotlin.chat_component

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import chat.ChatSendListener
import com.hyphenate.chat.EMMessage
import com.kotlin.chat_component.inner.modules.chat.EaseChatFragment
import listener.EaseSendListener

class ChatroomFragment : EaseChatFragment() {

    /** Told of each message this room has sent. */
    var sendListener: ChatSendListener? = null
        set(value) {
            field = value
            // Each assignment registers a new adapter; after null is assigned an adapter is still
            // registered, but value?. skips the call, so nothing is forwarded.
            setSendListener(object : EaseSendListener {
                override fun onMessageSend(message: EMMessage) {
                    value?.onSendSuccess(message)
                }
            })
        }

    companion object {
        fun builder(context: AppCompatActivity) = Builder(context)

        fun createArguments(conversationId: String?): Bundle {
            val args = Bundle()
            args.putString("conversationId", conversationId)
            args.putInt("chatType", 3)
            return args
        }
    }

    class Builder(private val context: AppCompatActivity) {
        private var containerId: Int? = null
        private var conversationId: String? = null
        private var chatType = 3

        private fun prepare() {

        }

        fun build(): ChatroomFragment {
            val chatFragment = ChatroomFragment()
            val args = Bundle()
            args.putString("conversationId", conversationId)
            args.putInt("chatType", chatType)
            chatFragment.arguments = args
            return chatFragment
        }

        fun show() {
            prepare()

            val chatFragment = build()

            val transaction = context.supportFragmentManager.beginTransaction()
            // Throws NullPointerException unless setContainerId was given a non-null id.
            transaction.replace(containerId!!, chatFragment, "chatRoom").commit()
        }

        fun setContainerId(@IdRes containerId: Int?) = apply {
            this.containerId = containerId
        }

        fun setConversationId(conversationId: String?) = apply {
            this.conversationId = conversationId
        }
    }

}
