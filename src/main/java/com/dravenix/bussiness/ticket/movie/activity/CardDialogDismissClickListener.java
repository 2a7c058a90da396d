/*
 * Closes the ConfirmDialog that CardUseCallback shows when the server rejects a card use, and does
 * nothing else to the order.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.util.ConfirmDialog;

class CardDialogDismissClickListener implements View.OnClickListener {
    final CardUseCallback callback;
    final ConfirmDialog dialog;

    CardDialogDismissClickListener(CardUseCallback callback, ConfirmDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click is reported to the GrowingIO autotrack SDK first, the same as in the other
        // click handlers here.
        ViewClickInjector.viewOnClick(this, view);
        this.dialog.dismiss();
    }
}
