/*
 * Submits payment with the code typed into activity.inputVerifyPhoneCodeDialog, taking voucher,
 * card and token values from the SendCodeCallback that opened the dialog. The submitPay arguments
 * follow activity.cardPayMode as in SendCodeResultCallback, differing only in passing the typed
 * code instead of an empty one.
 */
package com.dravenix.bussiness.mall.order;

import android.view.View;

import com.dravenix.base.utils.MToastUtils;

/**
 * 验证码输入提交事件
 */
class VerifyCodeSubmitListener implements View.OnClickListener {

    private final SendCodeCallback callback;

    VerifyCodeSubmitListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Only the exact empty string is rejected; the input is not trimmed, so a code made of
        // spaces is submitted.
        if (!callback.activity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString().equals("")) {
            // A cardPayMode outside -1 to 2 makes the click do nothing.
            switch (callback.activity.cardPayMode) {
                case 0:
                case -1: {
                    callback.activity.submitPay(callback.activity.orderId, callback.activity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), callback.voucherCode, callback.cardNo, callback.cardPwd, callback.cardSecret, "", "", "", callback.payToken);
                    break;
                }
                case 1: {

                    callback.activity.submitPay(callback.activity.orderId, callback.activity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), "", callback.cardNo, callback.cardPwd, callback.cardSecret, callback.voucherCode, String.valueOf(callback.activity.cardUseNum),
                            callback.activity.cardToken, callback.payToken);
                    break;
                }
                case 2: {
                    callback.activity.submitPay(callback.activity.orderId, callback.activity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), "", callback.cardNo, callback.cardPwd, callback.cardSecret, callback.voucherCode, "",
                            callback.activity.cardToken, callback.payToken);
                    break;
                }
            }
        } else {
            MToastUtils.showShortToast("请输入验证码");
        }
    }
}
