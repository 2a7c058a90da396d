/*
 * Callback handed a chat-room message once its send succeeds.
 */
package chat

import com.hyphenate.chat.EMMessage

/**
 * 聊天室消息发送成功回调
 */
interface ChatSendListener {
    fun onSendSuccess(message: EMMessage)
}
