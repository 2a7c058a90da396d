package com.dravenix.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The old screens' alert under its old name: the app's message dialog ({@link ConfirmDialog});
 * kind 1 shows the OK button alone, 3 cancel and OK.
 */
public class CustomAlertDlg extends ConfirmDialog {

    public CustomAlertDlg(Context context, int type) {
        super(context, type);
    }

    public void setBtnOKListener(View.OnClickListener listener) {
        setBtnOkListener(listener);
    }

    public void setText(CharSequence text) {
        setMessage(text);
    }

    public void setLabels(CharSequence cancelText, CharSequence okText) {
        setButtonTexts(cancelText, okText);
    }

    public TextView getTextView() {
        return getMessageView();
    }

    public Button getBtnOK() {
        return getOkButton();
    }

    public Button getBtnCancel() {
        return getCancelButton();
    }

    public TextView getTitleText() {
        return getTitleView();
    }
}
