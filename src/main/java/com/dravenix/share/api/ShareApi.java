/*
 * Sends one GET request to the share-info path, always with type and with each id only when it is
 * non-empty; the CommonShare answer goes to the listener.
 */
package com.dravenix.share.api;

import android.text.TextUtils;

import com.kotlin.android.app.data.entity.common.CommonShare;
import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches what to share (title, text, image, url) for a kind of object (type) and its ids.
 */
public class ShareApi extends BaseApi {

    private static final String SHARE_INFO = "/share/get_share_info.api";

    @Override
    protected String host() {
        // Returns null; what host that selects is decided by BaseApi.
        return null;
    }

    public void share(String type, String relateId, String secondRelateId,
                      NetworkManager.NetworkListener<CommonShare> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // TextUtils.isEmpty is true for both null and "", so either one drops the key; type is put
        // without any check.
        if (!TextUtils.isEmpty(relateId)) params.put("relateId", relateId);
        if (!TextUtils.isEmpty(secondRelateId)) params.put("secondRelateId", secondRelateId);
        get(this, SHARE_INFO, params, listener);
    }
}
