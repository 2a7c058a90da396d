package com.dravenix.rankgame.net;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 排位赛的网络请求
 */
public class GGameNetApi extends BaseApi {

    private static final String SEND_FEEDBACK = "/game/send_feedback.api";

    @Override
    protected String host() {
        return null;
    }

    /**
     * 对一局游戏的反馈：所选问题类型的 id（以 & 连接）与名称（以 , 连接），可附文字
     */
    public void sendFeedback(String typeIds, String roomId, String content, String typeNames,
                             NetworkManager.NetworkListener<String> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("typeIds", typeIds);
        params.put("roomId", roomId);
        params.put("content", content);
        params.put("typeNames", typeNames);
        post(this, SEND_FEEDBACK, params, listener);
    }
}
