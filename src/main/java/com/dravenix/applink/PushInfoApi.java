/*
 * Fetches push message details by message id with a GET request, picking the endpoint from the
 * source string, and passes the response to the listener as ApplinkPushInfoBean.
 */
package com.dravenix.applink;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;

import java.util.HashMap;

import com.dravenix.network.ApiUrls;

public class PushInfoApi extends BaseApi {
    public void fetchPushInfo(String source, String msgId, NetworkManager.NetworkListener<ApplinkPushInfoBean> listener) {
        // Only the exact string "sms" switches to SMS_PUSH_INFO_URL; "push", null and every other
        // value keep PUSH_INFO_URL.
        String url = ApiUrls.PUSH_INFO_URL;
        if ("sms".equals(source)) {
            url = ApiUrls.SMS_PUSH_INFO_URL;
        } else if ("push".equals(source)) {
            // push messages use the default URL
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", msgId);
        get(this, url, params, listener);
    }

    @Override
    protected String host() {
        return null;
    }
}
