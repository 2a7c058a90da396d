package com.dravenix.liveanswer.socket;

import com.dravenix.account.LoginManager;
import com.dravenix.base.signal.AbsSignal;
import com.dravenix.base.signal.SignalListener;
import com.dravenix.liveanswer.bean.QaChatMsgBean;
import com.dravenix.base.utils.MJsonUtils;

import org.json.JSONObject;

import java.util.Map;

import io.socket.client.Socket;

/**
 * The live quiz's chat room connection: sends the user's messages ("chat" with the message's
 * fields) and hands each message the room pushes ("chat") to its receiver, on the main thread.
 */
public class ChatMessageSender extends AbsSignal {

    /** Takes the messages the chat room pushes. */
    public interface ChatReceiver {
        void onChatMessage(QaChatMsgBean message);
    }

    private static ChatMessageSender instance;

    private ChatReceiver receiver;

    public static synchronized ChatMessageSender getInstance() {
        if (instance == null) {
            instance = new LiveSocketClient();
        }
        return instance;
    }

    public void setChatReceiver(ChatReceiver receiver) {
        this.receiver = receiver;
    }

    public ChatReceiver getChatReceiver() {
        return receiver;
    }

    public void sendMessage(Map<String, Object> message, SignalListener listener) {
        emit("chat", toJson(message), listener);
    }

    @Override
    protected String getToken() {
        // The chat server's token is guessed to be the signed-in user's id.
        return String.valueOf(LoginManager.getUserId());
    }

    @Override
    protected void onSocketCreated(Socket socket) {
        socket.on("chat", args -> {
            if (args.length > 0 && args[0] instanceof JSONObject) {
                QaChatMsgBean message = MJsonUtils.getGsonInstance().fromJson(args[0].toString(), QaChatMsgBean.class);
                mainHandler.post(() -> {
                    if (receiver != null) {
                        receiver.onChatMessage(message);
                    }
                });
            }
        });
    }

    @Override
    public void release() {
        super.release();
        receiver = null;
    }
}
