/*
 * Back-key hook for the verification-code dialog that resets activity.bindPhone to empty and
 * clears the selected vouchers.
 */
package com.dravenix.bussiness.mall.order;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 验证码弹窗返回键事件
 */
class BackKeyListener implements DialogInterface.OnKeyListener {

    private final SendCodeCallback callback;

    BackKeyListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            callback.activity.bindPhone = "";
            callback.activity.clearSelectedVouchers();
        }
        // Returns false so the dialog still handles the back key itself; key-down and key-up both
        // trigger the reset, because the action is not checked.
        return false;
    }
}
