/*
 * Cancel action of the verification dialog: resets activity.bindPhone to empty, dismisses the
 * dialog and clears the selected vouchers, the same reset BackKeyListener performs on a back
 * press.
 */
package com.dravenix.bussiness.mall.order;

import android.view.View;

/**
 * 弹出验证码取消按钮事件
 */
class VerifyDialogCancelListener implements View.OnClickListener {

    private final SendCodeCallback callback;

    VerifyDialogCancelListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.bindPhone = "";
        callback.activity.inputVerifyPhoneCodeDialog.dismiss();
        callback.activity.clearSelectedVouchers();
    }
}
