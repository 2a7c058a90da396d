/*
 * Wraps two quiz endpoints on NetworkManager: a GET for the player's result in one live show and a
 * POST that binds a friend's invite code. Each passes the parsed response to the listener the
 * caller supplies.
 */
package com.dravenix.liveanswer.api;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.liveanswer.bean.AnswerEndResultBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 答题结束后的个人成绩，以及填写好友邀请码（换复活卡）
 */
public class AnswerEndApi {

    static final String ANSWER_RESULT_URL = "/liveanswer/answer_result.api";
    static final String BIND_INVITE_CODE_URL = "/liveanswer/bind_invite_code.api";

    public void fetchResult(long liveId, NetworkManager.NetworkListener<AnswerEndResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        // The id goes out as its decimal string; for example, 1024 becomes "1024".
        params.put("liveId", String.valueOf(liveId));
        NetworkManager.getInstance().get(this, null, ANSWER_RESULT_URL, params, listener);
    }

    public void bindInviteCode(String inviteCode, NetworkManager.NetworkListener<MBaseBean> listener) {
        Map<String, String> params = new HashMap<>();
        // The code is sent as given; nothing here trims it or checks it for empty.
        params.put("inviteCode", inviteCode);
        NetworkManager.getInstance().post(this, null, BIND_INVITE_CODE_URL, params, listener);
    }
}
