/*
 * Handles the reply to the first code request for an order. On success it creates a new
 * CodeInputDialog on the activity and starts a 60-second countdown. It shows the masked bound
 * phone and wires the confirm, cancel and back-key handlers, which all hold this callback to reach
 * its order fields. On failure it clears bindPhone and shows the server message or a default one.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.app.Dialog;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.util.BitmapSaveUtils;
import com.dravenix.util.CodeInputDialog;

import com.dravenix.network.ResponseCallback;

class VerifyCodeCallback implements ResponseCallback {
    final OrderPayActivity activity;
    final String price;
    final String seatInfo;
    final String sessionId;
    final String showId;
    final String type;

    VerifyCodeCallback(OrderPayActivity activity, String sessionId, String showId, String seatInfo, String price, String type) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.showId = showId;
        this.seatInfo = seatInfo;
        this.price = price;
        this.type = type;
    }

    @Override // api.ResponseCallback
    public void onSuccess(Object result) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        BaseResultJsonBean baseResultJsonBean = (BaseResultJsonBean) result;
        if (baseResultJsonBean.isSuccess()) {
            OrderPayActivity orderPayActivity = this.activity;
            // A new dialog replaces any earlier one in the activity field. SendCodeCallback later
            // works on this same instance when the code is resent.
            orderPayActivity.inputVerifyPhoneCodeDialog = new CodeInputDialog(orderPayActivity);
            this.activity.inputVerifyPhoneCodeDialog.show();
            // Back-key handling is added so that leaving the dialog counts as cancelling
            // verification.
            this.activity.inputVerifyPhoneCodeDialog.setOnKeyListener(new VerifyDialogKeyListener(this));
            this.activity.inputVerifyPhoneCodeDialog.setCountdownSeconds(60);
            this.activity.inputVerifyPhoneCodeDialog.startCountdown();
            String mobile = this.activity.bindPhone;
            // The phone line is filled in only when bindPhone is not null. formatMobile gives the
            // form shown to the user.
            if (mobile != null) {
                this.activity.inputVerifyPhoneCodeDialog.setPhoneText(BitmapSaveUtils.formatMobile(mobile));
            }
            this.activity.inputVerifyPhoneCodeDialog.getTipView().setText("为了确保您的账户安全，需要对手机进行验证");
            this.activity.inputVerifyPhoneCodeDialog.setConfirmClickListener(new VerifyConfirmClickListener(this));
            this.activity.inputVerifyPhoneCodeDialog.setCancelClickListener(new VerifyCancelClickListener(this));
            return;
        }
        // A rejected request clears bindPhone, the same as a cancel.
        this.activity.bindPhone = "";
        String msg = baseResultJsonBean.getMsg();
        if (msg == null) {
            msg = "验证码发送失败，请重试";
        }
        MToastUtils.showShortToast(msg);
    }

    @Override // api.ResponseCallback
    public void onFail(Exception e) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        MToastUtils.showShortToast("验证码发送失败，请重试");
    }
}
