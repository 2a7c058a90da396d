/*
 * Handles the code dialog's cancel button. It clears bindPhone, closes the dialog and tells the
 * activity that verification was cancelled.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

class VerifyCancelClickListener implements View.OnClickListener {
    final VerifyCodeCallback callback;

    VerifyCancelClickListener(VerifyCodeCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        OrderPayActivity orderPayActivity = this.callback.activity;
        // This empty-string reset is the same one the back-key handler and a rejected code request
        // perform.
        orderPayActivity.bindPhone = "";
        orderPayActivity.inputVerifyPhoneCodeDialog.dismiss();
        this.callback.activity.onVerifyCodeCanceled();
    }
}
