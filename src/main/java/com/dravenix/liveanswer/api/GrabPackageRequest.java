/*
 * Posts one grab attempt for a box shown during the live show and hands the parsed GrabPkgBean, or
 * the failure, to the caller's listener.
 */
package com.dravenix.liveanswer.api;

import com.dravenix.base.network.NetworkManager;
import com.dravenix.liveanswer.bean.GrabPkgBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 抢直播中出现的红包（宝箱）
 */
public class GrabPackageRequest {

    static final String GRAB_URL = "/liveanswer/grab_red_package.api";

    public void grabRedPackage(String boxId, String liveId, NetworkManager.NetworkListener<GrabPkgBean> listener) {
        Map<String, String> params = new HashMap<>();
        // Both ids are already strings and are sent unchanged.
        params.put("boxId", boxId);
        params.put("liveId", liveId);
        NetworkManager.getInstance().post(this, null, GRAB_URL, params, listener);
    }
}
