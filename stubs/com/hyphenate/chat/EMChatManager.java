// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate, not served): an in-memory IM with no server. Sent
// messages are kept in their conversation (chatManager().getConversation(id).getAllMessages()) and reported to the
// registered message listeners as delivered.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    EMChatManager() {
    }

    /** Keeps the message in the conversation of its receiver and reports it delivered. */
    public void sendMessage(final EMMessage message) {
        message.setFrom(EMClient.getInstance().getCurrentUser());
        message.setMsgTime(System.currentTimeMillis());
        getConversation(message.getTo(), null, true).add(message);
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<EMMessage> list = Collections.singletonList(message);
                for (EMMessageListener l : listeners) {
                    l.onMessageDelivered(list);
                }
            }
        });
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, null, false);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations.get(id);
        if (c == null && createIfNotExists) {
            c = new EMConversation(id);
            conversations.put(id, c);
        }
        return c;
    }

    /** Every conversation kept, by id. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations);
    }

    /** Drops the conversation; false when there is none under that id. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
