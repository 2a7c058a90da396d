/*
 * Requests a new verification code for the current order when tapped. It shows the progress
 * dialog, posts the order id and bound phone to the send-code endpoint, and hands the reply to
 * SendCodeCallback. The show, seat, price, session and type values are kept only so the callback
 * can pay at once when the server allows it. message is the phone text the callback may show in
 * the dialog.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.util.RequestHelper;

import com.dravenix.network.ApiUrls;

class SendCodeClickListener implements View.OnClickListener {
    final OrderPayActivity activity;
    final String message;
    final String price;
    final String seatInfo;
    final String sessionId;
    final String showId;
    final String type;

    SendCodeClickListener(OrderPayActivity activity, String sessionId, String showId, String seatInfo, String price, String type, String message) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.showId = showId;
        this.seatInfo = seatInfo;
        this.price = price;
        this.type = type;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        Dialog dialog = this.activity.progressDialog;
        // The dialog is shown only if it exists and is not already visible, so repeated taps do
        // not show it twice. DialogInjector is told after each show so the autotrack SDK records
        // it.
        if (dialog != null && !dialog.isShowing()) {
            ProgressDialog progressDialog = this.activity.progressDialog;
            progressDialog.show();
            DialogInjector.alertDialogShow(progressDialog);
        }
        SendCodeCallback sendCodeCallback = new SendCodeCallback(this);
        // The capacity of 3 covers orderId, mobile and the optional orderType.
        ArrayMap arrayMap = new ArrayMap(3);
        arrayMap.put("orderId", this.activity.orderId);
        arrayMap.put("mobile", this.activity.bindPhone);
        if (!TextUtils.isEmpty("")) {
            arrayMap.put("orderType", "");
        }
        // The response is parsed into BaseResultJsonBean, which SendCodeCallback casts back in
        // both of its success paths.
        RequestHelper.request(ApiUrls.SEND_VERIFY_CODE, arrayMap, BaseResultJsonBean.class, sendCodeCallback);
    }
}
