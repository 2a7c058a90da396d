/*
 * Handles the reply to a send-code request made by SendCodeClickListener, and reads that
 * listener's activity and order fields. A successful reply with status 6 shows the server message
 * and pays at once with an empty code. The card arguments depend on the activity's card use type.
 * Any other successful reply restarts the 60-second countdown on the code dialog. Failures show
 * the server message or a default one.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.app.Dialog;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.util.BitmapSaveUtils;

import com.dravenix.network.ResponseCallback;

class SendCodeCallback implements ResponseCallback {
    final SendCodeClickListener listener;

    SendCodeCallback(SendCodeClickListener listener) {
        this.listener = listener;
    }

    @Override // api.ResponseCallback
    public void onSuccess(Object result) {
        // The progress dialog shown by the click is closed first on every outcome.
        Dialog dialog = this.listener.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.listener.activity.progressDialog.dismiss();
        }
        BaseResultJsonBean baseResultJsonBean = (BaseResultJsonBean) result;
        if (baseResultJsonBean.isSuccess()) {
            if (baseResultJsonBean.getStatus() == 6) {
                MToastUtils.showShortToast(baseResultJsonBean.getMsg());
                // Card use types 0 and -1 mean no card is applied. They skip this block and take
                // the plain payment below.
                if (OrderPayActivity.getCardUseType(this.listener.activity) != 0 && OrderPayActivity.getCardUseType(this.listener.activity) != -1) {
                    if (OrderPayActivity.getCardUseType(this.listener.activity) == 1) {
                        OrderPayActivity orderPayActivity = this.listener.activity;
                        // Count payment sends the card count as a string (a count of 3 becomes
                        // "3") and the selected card id. The session id goes in the eighth
                        // argument, not the fourth as in plain payment.
                        orderPayActivity.payWithVerifyCode(orderPayActivity, orderPayActivity.orderId, "", "", this.listener.showId, this.listener.seatInfo, this.listener.price, this.listener.sessionId, String.valueOf(OrderPayActivity.getCardCount(orderPayActivity)), OrderPayActivity.getSelectedCardId(this.listener.activity), this.listener.type);
                        return;
                    } else {
                        if (OrderPayActivity.getCardUseType(this.listener.activity) == 2) {
                            OrderPayActivity orderPayActivity = this.listener.activity;
                            // Points payment sends an empty count but still sends the selected
                            // card id.
                            orderPayActivity.payWithVerifyCode(orderPayActivity, orderPayActivity.orderId, "", "", this.listener.showId, this.listener.seatInfo, this.listener.price, this.listener.sessionId, "", OrderPayActivity.getSelectedCardId(orderPayActivity), this.listener.type);
                            return;
                        }
                        // Any other positive card use type makes no payment call.
                        return;
                    }
                }
                OrderPayActivity orderPayActivity = this.listener.activity;
                // Plain payment puts the session id in the fourth argument and leaves the count
                // and card id empty.
                orderPayActivity.payWithVerifyCode(orderPayActivity, orderPayActivity.orderId, "", this.listener.sessionId, this.listener.showId, this.listener.seatInfo, this.listener.price, "", "", "", this.listener.type);
                return;
            }
            // A resend reuses the dialog that VerifyCodeCallback created and starts the countdown
            // again at 60 seconds.
            this.listener.activity.inputVerifyPhoneCodeDialog.setCountdownSeconds(60);
            this.listener.activity.inputVerifyPhoneCodeDialog.startCountdown();
            // The phone text and tip are set again only when bindPhone is a single space.
            // Otherwise only the countdown restarts.
            if (this.listener.activity.bindPhone.equals(" ")) {
                SendCodeClickListener sendCodeClickListener = this.listener;
                if (sendCodeClickListener.message != null) {
                    sendCodeClickListener.activity.inputVerifyPhoneCodeDialog.setPhoneText(BitmapSaveUtils.formatMobile(this.listener.message));
                }
                this.listener.activity.inputVerifyPhoneCodeDialog.getTipView().setText("为了确保您的账户安全，需要对手机进行验证");
                return;
            }
            return;
        }
        String msg = baseResultJsonBean.getMsg();
        // A reply with no message falls back to the default failure text, the same text a network
        // failure shows.
        if (msg == null) {
            msg = "验证码发送失败，请重试";
        }
        MToastUtils.showShortToast(msg);
    }

    @Override // api.ResponseCallback
    public void onFail(Exception e) {
        Dialog dialog = this.listener.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.listener.activity.progressDialog.dismiss();
        }
        MToastUtils.showShortToast("验证码发送失败，请重试");
    }
}
