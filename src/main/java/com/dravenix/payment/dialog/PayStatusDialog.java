package com.dravenix.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dravenix.R;

/**
 * Asked after a payment was started elsewhere: "paid" (check the order) or "a problem".
 */
public class PayStatusDialog extends Dialog {

    public PayStatusDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pay_status);
    }

    public void setFinishedListener(View.OnClickListener listener) {
        findViewById(R.id.pay_status_finished).setOnClickListener(listener);
    }

    public void setProblemListener(View.OnClickListener listener) {
        findViewById(R.id.pay_status_problem).setOnClickListener(listener);
    }
}
