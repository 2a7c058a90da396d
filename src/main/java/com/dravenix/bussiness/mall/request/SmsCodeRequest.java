/*
 * Posts the given mobile number as the single form parameter "mobile" to the send-code address and
 * hands the reply to the caller's listener, which is typed for SmsCodeBean.
 */
package com.dravenix.bussiness.mall.request;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.mine.login.bean.SmsCodeBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the SMS code that confirms an order to the given mobile.
 */
public class SmsCodeRequest extends BaseApi {

    @Override
    protected String host() {
        return null;
    }

    public void sendSmsCode(String mobile, NetworkManager.NetworkListener<SmsCodeBean> listener) {
        // The capacity of 1 fits the one parameter this request carries.
        Map<String, String> params = new HashMap<>(1);
        params.put("mobile", mobile);
        post(this, ApiUrls.SEND_SMS_CODE, params, listener);
    }
}
