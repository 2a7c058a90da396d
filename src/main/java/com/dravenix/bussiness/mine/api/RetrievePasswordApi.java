package com.dravenix.bussiness.mine.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.mine.login.bean.SmsRegetPasswordVeryCode;
import com.dravenix.bussiness.mine.profile.bean.RegetPasswordVeryCodeBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码的请求: the reset code to the phone, then its check.
 */
public class RetrievePasswordApi extends BaseApi {

    /** The account is a phone number (type 0 is the e-mail way). */
    private static final String TYPE_PHONE = "1";

    private String smsCodeId;

    @Override
    protected String host() {
        return null;
    }

    /**
     * Asks for the code; imgCodeId and imgCode answer the image code the server asked for (empty
     * on the first try). The id of a sent code is kept for {@link #verifyRetrieveCode}.
     */
    public void sendRetrieveSmsCode(String account, String areaCode, String imgCodeId, String imgCode,
                                    final NetworkManager.NetworkListener<SmsRegetPasswordVeryCode> listener) {
        Map<String, String> params = new HashMap<>(5);
        params.put("account", account);
        params.put("type", TYPE_PHONE);
        params.put("areaCode", areaCode);
        params.put("imgCodeId", imgCodeId);
        params.put("imgCode", imgCode);
        post(this, ApiUrls.smsRegetPasswordVerifyCode, params, new NetworkManager.NetworkListener<SmsRegetPasswordVeryCode>() {
            @Override
            public void onSuccess(SmsRegetPasswordVeryCode result, String showMsg) {
                if (result != null && result.getBizCode() == 0) {
                    smsCodeId = result.getSmsCodeId();
                }
                listener.onSuccess(result, showMsg);
            }

            @Override
            public void onFailure(NetworkException<SmsRegetPasswordVeryCode> e, String showMsg) {
                listener.onFailure(e, showMsg);
            }
        });
    }

    /** Checks the code under the id of the last sent one; a good code answers the reset token. */
    public void verifyRetrieveCode(String account, String smsCode, String password, String areaCode,
                                   NetworkManager.NetworkListener<RegetPasswordVeryCodeBean> listener) {
        Map<String, String> params = new HashMap<>(6);
        params.put("account", account);
        params.put("code", smsCode);
        params.put("codeId", smsCodeId);
        params.put("type", TYPE_PHONE);
        params.put("areaCode", areaCode);
        if (password != null) {
            params.put("password", password);
        }
        post(this, ApiUrls.regetPasswordVerifyCode, params, listener);
    }
}
