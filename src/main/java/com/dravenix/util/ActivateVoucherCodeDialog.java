/*
 * Shows the caller's voucher layout as a dialog and hands out its code field and its OK and cancel
 * buttons, each looked up by id on every call, so the caller reads the code and wires the buttons
 * after construction.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dravenix.R;

/**
 * Asks for a voucher code to activate (layout with the code field, OK and cancel).
 */
public class ActivateVoucherCodeDialog extends Dialog {

    private final int type;

    public ActivateVoucherCodeDialog(Context context, int type, int layoutResId, boolean cancelable) {
        super(context);
        this.type = type;
        setContentView(layoutResId);
        setCancelable(cancelable);
    }

    public EditText getCodeEdit() {
        return findViewById(R.id.voucher_code_edit);
    }

    /**
     * The layout must hold btn_ok and btn_cancel; neither button does anything until a listener is
     * set.
     */
    public void setOkListener(View.OnClickListener listener) {
        findViewById(R.id.btn_ok).setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }
}
