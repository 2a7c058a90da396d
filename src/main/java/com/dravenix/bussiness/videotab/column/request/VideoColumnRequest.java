package com.dravenix.bussiness.videotab.column.request;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.videotab.column.bean.VideoColumnList;

import java.util.HashMap;
import java.util.Map;

/** The video column's feed, a page at a time: the items published before lastPublishTime (-1 the newest). */
public class VideoColumnRequest extends BaseApi {

    /** Named after its call: the tree names no path for it. */
    private static final String COLUMN_LIST = "/video/columnList.api";

    @Override
    protected String host() {
        return null;
    }

    public void loadColumnList(long lastPublishTime, NetworkManager.NetworkListener<VideoColumnList> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("lastPublishTime", String.valueOf(lastPublishTime));
        get(this, COLUMN_LIST, params, listener);
    }
}
