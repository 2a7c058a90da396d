/*
 * Shows the card-pay layout and exposes its fields and buttons by looking each up by id on every
 * call, so no view is kept and each is found again every time.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dravenix.R;

/**
 * Pays with a card: card number, password, whether to bind it, and a hint after activation.
 */
public class CardPayDialog extends Dialog {

    public CardPayDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_card_pay);
    }

    public View getActivateHintView() {
        return findViewById(R.id.card_pay_activate_hint);
    }

    /**
     * Goes through getBindCheckBox, so the layout needs card_pay_bind; pass View.VISIBLE,
     * INVISIBLE or GONE.
     */
    public void setBindVisibility(int visibility) {
        getBindCheckBox().setVisibility(visibility);
    }

    public EditText getCardNumEdit() {
        return findViewById(R.id.txt_card_num);
    }

    public EditText getPasswordEdit() {
        return findViewById(R.id.txt_card_password);
    }

    public CheckBox getBindCheckBox() {
        return findViewById(R.id.card_pay_bind);
    }

    /**
     * Neither button has a default listener: until one is set, OK does nothing and cancel does not
     * close the dialog.
     */
    public void setOkListener(View.OnClickListener listener) {
        findViewById(R.id.btn_ok).setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }
}
