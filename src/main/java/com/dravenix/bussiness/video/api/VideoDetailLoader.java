package com.dravenix.bussiness.video.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.bean.SendBarrageBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * The danmu requests of a video page.
 */
public class VideoDetailLoader extends BaseApi {

    @Override
    protected String host() {
        return null;
    }

    /** Sends a danmu at the given play time (seconds) of the video. */
    public void sendDanmu(String tag, String videoId, String sourceType, int playTime, String content,
                          NetworkManager.NetworkListener<SendBarrageBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("vId", videoId);
        params.put("videoSource", sourceType);
        params.put("playTime", String.valueOf(playTime));
        params.put("content", content);
        post(tag, ApiUrls.SEND_BARRAGE, params, listener);
    }

    public void release() {
        cancel();
        cancel("send_danmu");
    }
}
