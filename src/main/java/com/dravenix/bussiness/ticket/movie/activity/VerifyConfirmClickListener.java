/*
 * Submits the entered code together with the payment. An empty field shows a prompt and stops.
 * Otherwise it makes the same three-way choice as SendCodeCallback: count payment for card use
 * type 1, points payment for type 2, and plain payment for 0 or -1. Other positive types make no
 * call.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.base.utils.MToastUtils;

class VerifyConfirmClickListener implements View.OnClickListener {
    final VerifyCodeCallback callback;

    VerifyConfirmClickListener(VerifyCodeCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        // Only an exactly empty field is rejected. Text made only of spaces is sent as entered.
        if (this.callback.activity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString().equals("")) {
            MToastUtils.showShortToast("请输入验证码");
            return;
        }
        if (OrderPayActivity.getCardUseType(this.callback.activity) != 0 && OrderPayActivity.getCardUseType(this.callback.activity) != -1) {
            if (OrderPayActivity.getCardUseType(this.callback.activity) == 1) {
                OrderPayActivity orderPayActivity = this.callback.activity;
                // The typed code is read from the dialog at click time. The count is sent as a
                // string, so 2 becomes "2", and the session id moves to the eighth argument.
                orderPayActivity.payWithVerifyCode(orderPayActivity, orderPayActivity.orderId, orderPayActivity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), "", this.callback.showId, this.callback.seatInfo, this.callback.price, this.callback.sessionId, String.valueOf(OrderPayActivity.getCardCount(this.callback.activity)), OrderPayActivity.getSelectedCardId(this.callback.activity), this.callback.type);
                return;
            } else {
                if (OrderPayActivity.getCardUseType(this.callback.activity) == 2) {
                    OrderPayActivity orderPayActivity = this.callback.activity;
                    // Points payment sends the code and the card id with an empty count.
                    orderPayActivity.payWithVerifyCode(orderPayActivity, orderPayActivity.orderId, orderPayActivity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), "", this.callback.showId, this.callback.seatInfo, this.callback.price, this.callback.sessionId, "", OrderPayActivity.getSelectedCardId(this.callback.activity), this.callback.type);
                    return;
                }
                return;
            }
        }
        OrderPayActivity orderPayActivity = this.callback.activity;
        // Plain payment puts the session id fourth and leaves the count and card id empty.
        orderPayActivity.payWithVerifyCode(orderPayActivity, orderPayActivity.orderId, orderPayActivity.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), this.callback.sessionId, this.callback.showId, this.callback.seatInfo, this.callback.price, "", "", "", this.callback.type);
    }
}
