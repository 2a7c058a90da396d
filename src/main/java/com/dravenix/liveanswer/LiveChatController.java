package com.dravenix.liveanswer;

import com.dravenix.liveanswer.bean.QaChatMsgBean;
import com.dravenix.liveanswer.socket.ChatMessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * The live screen's chat list: the room's messages and the user's own are appended at the end; at
 * most MAX_MESSAGES are kept, the oldest leaving from the head. While paused (the user scrolls back)
 * new messages wait and are appended on resume.
 */
public class LiveChatController implements ChatMessageSender.ChatReceiver {

    public interface LiveChatListener {
        void onMessageInserted();

        void onMessageRemoved();
    }

    static final int MAX_MESSAGES = 100;

    private final List<QaChatMsgBean> messages = new ArrayList<>();
    private final List<QaChatMsgBean> pending = new ArrayList<>();
    private final ChatMessageSender sender;
    private LiveChatListener listener;
    private boolean paused;

    public LiveChatController(LiveChatListener listener, ChatMessageSender sender) {
        this.listener = listener;
        this.sender = sender;
        sender.setChatReceiver(this);
    }

    public void setListener(LiveChatListener listener) {
        this.listener = listener;
    }

    public List<QaChatMsgBean> getMessages() {
        return messages;
    }

    /** The user's own message, sent already: shown like the room's. */
    public void sendMessage(QaChatMsgBean message) {
        onChatMessage(message);
    }

    @Override
    public void onChatMessage(QaChatMsgBean message) {
        if (message == null) {
            return;
        }
        if (paused) {
            pending.add(message);
        } else {
            append(message);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        for (QaChatMsgBean message : pending) {
            append(message);
        }
        pending.clear();
    }

    public boolean isPaused() {
        return paused;
    }

    public void destroy() {
        sender.setChatReceiver(null);
        listener = null;
        pending.clear();
    }

    private void append(QaChatMsgBean message) {
        messages.add(message);
        if (listener != null) {
            listener.onMessageInserted();
        }
        if (messages.size() > MAX_MESSAGES) {
            messages.remove(0);
            if (listener != null) {
                listener.onMessageRemoved();
            }
        }
    }
}
