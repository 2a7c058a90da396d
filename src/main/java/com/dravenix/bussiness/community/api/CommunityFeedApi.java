package com.dravenix.bussiness.community.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.community.bean.CommunityFeedListBean;

import java.util.HashMap;
import java.util.Map;

/** The community tab's feed: the pinned posts and a page of the hot posts. */
public class CommunityFeedApi extends BaseApi {

    /** Named after its call: the tree names no path for the community feed. */
    private static final String FEED_LIST = "/community/feed_list.api";

    /**
     * pageStamp: the stamp of the first post (a refresh) or the last one (more) shown so far;
     * flag 1 asks for posts newer than it, 0 for the ones after it.
     */
    public void getFeedList(int pageIndex, long pageStamp, int flag, NetworkManager.NetworkListener<CommunityFeedListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageStamp", String.valueOf(pageStamp));
        params.put("flag", String.valueOf(flag));
        get(this, FEED_LIST, params, listener);
    }

    @Override
    public void cancel() {
        cancel(this);
    }

    @Override
    protected String host() {
        return null;
    }
}
