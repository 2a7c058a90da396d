/*
 * Processes the answer to SendCodeClickListener's code request. A success with status 6 submits
 * payment at once with an empty verification code, choosing submitPay arguments by
 * activity.cardPayMode in the same way VerifyCodeSubmitListener does. Any other success restarts
 * the countdown on the already open activity.inputVerifyPhoneCodeDialog. Failures only show a
 * toast, and the loading dialog is dismissed in every case.
 */
package com.dravenix.bussiness.mall.order;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CountFormatter;

class SendCodeResultCallback implements HttpCallback {

    private final SendCodeClickListener callback;

    SendCodeResultCallback(SendCodeClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(Exception e) {
        callback.activity.loadingDialog.dismiss();
        MToastUtils.showShortToast("验证码发送失败，请重试");
    }

    @Override
    public void onSuccess(Object obj) {
        callback.activity.loadingDialog.dismiss();
        BaseResultJsonBean baseResultJsonBean = (BaseResultJsonBean) obj;
        if (baseResultJsonBean.isSuccess()) {
            if (baseResultJsonBean.getStatus() == 6) {
                MToastUtils.showShortToast(baseResultJsonBean.getMsg());
                // Modes 0 and -1 send voucherCode as the third argument with no card count or
                // token; mode 1 moves it to the seventh and adds cardUseNum and cardToken; mode 2
                // does the same without a count. Any other value submits nothing.
                switch (callback.activity.cardPayMode) {
                    case 0:
                    case -1: {
                        callback.activity.submitPay(callback.activity.orderId, "", callback.voucherCode, callback.cardNo, callback.cardPwd, callback.cardSecret, "", "", "", callback.payToken);
                        break;
                    }
                    case 1: {
                        callback.activity.submitPay(callback.activity.orderId, "", "", callback.cardNo, callback.cardPwd, callback.cardSecret, callback.voucherCode, String.valueOf(callback.activity.cardUseNum),
                                callback.activity.cardToken, callback.payToken);
                        break;
                    }
                    case 2: {
                        callback.activity.submitPay(callback.activity.orderId, "", "", callback.cardNo, callback.cardPwd, callback.cardSecret, callback.voucherCode, "",
                                callback.activity.cardToken, callback.payToken);
                        break;
                    }
                }
            } else {
                // Needs the dialog created by SendCodeCallback; the phone label and tip are
                // refreshed only when bindPhone is exactly one space, using phoneText.
                callback.activity.inputVerifyPhoneCodeDialog.setCountdownSeconds(60);
                callback.activity.inputVerifyPhoneCodeDialog.startCountdown();
                if (" ".equals(callback.activity.bindPhone)) {
                    if (callback.phoneText != null) {
                        callback.activity.inputVerifyPhoneCodeDialog.setPhoneText(CountFormatter.formatPhone(callback.phoneText));
                    }
                    callback.activity.inputVerifyPhoneCodeDialog.getTipView().setText("为了确保您的账户安全，需要对手机进行验证");
                }
            }
        } else {
            String msg = baseResultJsonBean.getMsg();
            MToastUtils.showShortToast(msg != null ? msg : "验证码发送失败，请重试");
        }
    }
}
