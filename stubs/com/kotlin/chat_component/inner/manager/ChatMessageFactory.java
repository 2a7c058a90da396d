// Stand-in for the Easemob chat UI kit's message factory (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner).
package com.kotlin.chat_component.inner.manager;

import com.hyphenate.chat.EMMessage;

public class ChatMessageFactory {
    private static final ChatMessageFactory INSTANCE = new ChatMessageFactory();

    public static ChatMessageFactory getInstance() {
        return INSTANCE;
    }

    /** A text message to the conversation's peer. */
    public EMMessage createMessage(String conversationId, String content) {
        return EMMessage.createTxtSendMessage(content, conversationId);
    }
}
