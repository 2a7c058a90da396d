/*
 * Callbacks for new live chat messages and for chat history, both untyped.
 */
package com.dravenix.mlive.socketiowrapper;

/**
 * 直播间聊天：新消息与历史消息（参数为服务端下发的消息数据）
 */
public interface OnLiveChatListener {

    void onChat(Object args);

    void onChatHistory(Object args);
}
