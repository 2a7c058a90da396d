package com.dravenix.bussiness.mall.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dravenix.R;

/**
 * Asks a user with no bound phone for the phone number the order's SMS check goes to
 * (layout dialog_mall_phone_verify): the number and cancel/OK.
 */
public class MallPhoneVerifyDialog extends Dialog {

    private final EditText phoneInput;
    private final Button okButton;
    private final Button cancelButton;

    public MallPhoneVerifyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_mall_phone_verify);
        phoneInput = findViewById(R.id.dlg_phone_input);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    /** The number typed, without spaces around it. */
    public String getPhoneNumber() {
        return phoneInput.getText().toString().trim();
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }
}
