package com.dravenix.mlive.socketiowrapper;

import org.json.JSONObject;

/**
 * 直播间收到礼物（服务端下发的礼物消息）
 */
public interface OnGiftReceiveListener {

    void onGiftReceive(JSONObject gift);
}
