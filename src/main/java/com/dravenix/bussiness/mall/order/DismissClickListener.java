/*
 * Closes the ConfirmDialog it was built with; CardSelectCallback uses it as the OK action of its
 * non-cancelable error dialogs.
 */
package com.dravenix.bussiness.mall.order;

import android.view.View;

import com.dravenix.util.ConfirmDialog;

/**
 * 点击按钮关闭对话框
 */
class DismissClickListener implements View.OnClickListener {

    private final CardSelectCallback callback;

    private final ConfirmDialog dialog;

    DismissClickListener(CardSelectCallback callback, ConfirmDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
