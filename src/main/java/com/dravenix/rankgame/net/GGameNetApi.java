package com.dravenix.rankgame.net;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.rankgame.bean.GDetailRecordBean;
import com.dravenix.rankgame.bean.GPlayInfoBean;
import com.dravenix.rankgame.bean.GRankListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 排位赛的网络请求
 */
public class GGameNetApi extends BaseApi {

    private static final String SEND_FEEDBACK = "/game/send_feedback.api";
    private static final String RANK_LIST = "/game/rank_list.api";
    private static final String PLAY_INFO = "/game/play_info.api";
    private static final String DETAIL_RECORD = "/game/detail_record.api";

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

    /** 排行榜：type 1 周榜，2 世界榜 */
    public void getRankList(NetworkManager.NetworkListener<GRankListBean> listener, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        get(this, RANK_LIST, params, listener);
    }

    /** 当前玩家的排位赛信息 */
    public void getPlayInfo(NetworkManager.NetworkListener<GPlayInfoBean> listener) {
        get(this, PLAY_INFO, null, listener);
    }

    /** 当前玩家的战绩 */
    public void getDetailRecord(NetworkManager.NetworkListener<GDetailRecordBean> listener) {
        get(this, DETAIL_RECORD, null, listener);
    }
}
