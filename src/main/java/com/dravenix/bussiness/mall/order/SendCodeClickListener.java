/*
 * Click handler that asks the server to send a verification code for the current order. It shows
 * the loading dialog, posts orderId and activity.bindPhone, and hands the result to
 * SendCodeResultCallback. That callback reads this object's card, voucher, token and phone fields
 * and dismisses the dialog.
 */
package com.dravenix.bussiness.mall.order;

import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;

import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.HttpRequestUtils;

import java.util.Map;

class SendCodeClickListener implements View.OnClickListener {

    final BaseOrderPayActivity activity;

    final String voucherCode;

    final String cardNo;

    final String cardPwd;

    final String cardSecret;

    final String payToken;

    final String phoneText;

    SendCodeClickListener(BaseOrderPayActivity activity, String voucherCode, String cardNo, String cardPwd, String cardSecret, String payToken, String phoneText) {
        this.activity = activity;
        this.voucherCode = voucherCode;
        this.cardNo = cardNo;
        this.cardPwd = cardPwd;
        this.cardSecret = cardSecret;
        this.payToken = payToken;
        this.phoneText = phoneText;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.show();
        HttpCallback resultCallback = new SendCodeResultCallback(this);

        // orderType is sent only for mall orders; otherwise the empty string makes the TextUtils
        // check skip the key, so the map holds two entries.
        String orderType = activity.isFromMall ? "94" : "";
        Map<String, String> params2 = new ArrayMap<String, String>(3);
        params2.put("orderId", activity.orderId);
        params2.put("mobile", activity.bindPhone);
        if (!TextUtils.isEmpty(orderType)) {
            params2.put("orderType", orderType);
        }
        HttpRequestUtils.post(ApiUrls.SEND_VERIFY_CODE, params2, BaseResultJsonBean.class, resultCallback);
    }
}
