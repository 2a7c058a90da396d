package com.dravenix.liveanswer.request;

import com.dravenix.base.network.NetworkManager;
import com.dravenix.liveanswer.bean.LiveAnswerHomeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The live quiz's home: the next or running show, and the user's prizes, revive cards and code.
 */
public class HomeRequest {

    // The path is named after the call (the tree names none).
    static final String HOME_URL = "/liveanswer/home.api";

    public void requestHome(long liveId, NetworkManager.NetworkListener<LiveAnswerHomeBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("liveId", String.valueOf(liveId));
        NetworkManager.getInstance().get(this, null, HOME_URL, params, listener);
    }

    public void cancel() {
        NetworkManager.getInstance().cancel(this);
    }
}
