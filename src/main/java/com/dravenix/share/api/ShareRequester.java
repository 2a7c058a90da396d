package com.dravenix.share.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.beans.ResultBean;
import com.dravenix.share.bean.ShareBean;
import com.dravenix.share.bean.ShareDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The share view's requests: the texts to share for an object (id and type, with the city, a
 * parent id, a url and the page's own title, text and link), and a post of a share to the user's
 * own feed.
 */
public class ShareRequester extends BaseApi {

    private static final String SHARE_CONTENT = "/GetShareContent.api";
    private static final String POST_SHARE = "/Share.api";
    /** Named after its call: the tree names no path for it. */
    private static final String SHARE_DATA = "/share/shareData.api";

    @Override
    protected String host() {
        return null;
    }

    public void requestShareInfo(String id, String type, String cityId, String fId, String imageUrl,
                                 String h5Title, String h5Content, String h5Link,
                                 NetworkManager.NetworkListener<ShareBean> listener) {
        Map<String, String> params = new HashMap<>(8);
        params.put("id", id);
        params.put("type", type);
        params.put("cityId", cityId);
        params.put("fId", fId);
        params.put("imageUrl", imageUrl);
        params.put("h5Title", h5Title);
        params.put("h5Content", h5Content);
        params.put("h5Link", h5Link);
        get(this, SHARE_CONTENT, params, listener);
    }

    public void postShare(String type, String content, String id, String longitude, String latitude,
                          String locationName, String imageUrl,
                          NetworkManager.NetworkListener<ResultBean> listener) {
        Map<String, String> params = new HashMap<>(7);
        params.put("type", type);
        params.put("content", content);
        params.put("id", id);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("locationName", locationName);
        params.put("imageUrl", imageUrl);
        post(this, POST_SHARE, params, listener);
    }

    /** The texts and images of each share target for content id of the given share type. */
    public void requestShareData(String type, String id, int sourceType,
                                 NetworkManager.NetworkListener<ShareDataBean> listener) {
        Map<String, String> params = new HashMap<>(3);
        params.put("type", type);
        params.put("id", id);
        params.put("sourceType", String.valueOf(sourceType));
        get(this, SHARE_DATA, params, listener);
    }
}
