/*
 * Callback that receives the server's acknowledgement of an emitted chat message.
 */
package com.dravenix.mlive.socketiowrapper;

/**
 * 聊天消息发出后的服务端应答
 */
public interface OnSendMessageListener {

    void onMessageSend(Object args);
}
