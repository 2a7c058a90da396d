package com.dravenix.bussiness.videotab.request;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.videotab.bean.VideoNavListBean;

/** The tabs of the video page. */
public class VideoNavRequest extends BaseApi {

    /** Named after its call: the tree names no path for it. */
    private static final String NAV_LIST = "/video/nav.api";

    @Override
    protected String host() {
        return null;
    }

    public void loadNavList(NetworkManager.NetworkListener<VideoNavListBean> listener) {
        get(this, NAV_LIST, null, listener);
    }
}
