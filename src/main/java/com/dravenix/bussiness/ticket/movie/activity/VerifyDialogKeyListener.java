/*
 * Treats the back key on the code dialog as a cancel. It clears bindPhone and calls the activity's
 * cancel hook, as the cancel button does.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VerifyDialogKeyListener implements DialogInterface.OnKeyListener {
    final VerifyCodeCallback callback;

    VerifyDialogKeyListener(VerifyCodeCallback callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the key release is acted on, so one press triggers a single cancel and not one for
        // the press and one for the release.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            OrderPayActivity orderPayActivity = this.callback.activity;
            orderPayActivity.bindPhone = "";
            orderPayActivity.onVerifyCodeCanceled();
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs
        // afterwards.
        return false;
    }
}
