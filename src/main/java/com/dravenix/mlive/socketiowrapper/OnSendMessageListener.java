package com.dravenix.mlive.socketiowrapper;

/**
 * Receives the first argument of the server's ack to a chat message emit.
 */
public interface OnSendMessageListener {
    void onMessageSend(Object object);
}
