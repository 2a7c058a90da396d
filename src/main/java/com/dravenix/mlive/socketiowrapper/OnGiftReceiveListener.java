/*
 * Callback that receives a gift pushed into the live room as an untyped Object.
 */
package com.dravenix.mlive.socketiowrapper;

/**
 * 直播间收到礼物（服务端下发的礼物消息，一个 org.json.JSONObject）
 */
public interface OnGiftReceiveListener {

    void onGiftReceive(Object gift);
}
