/*
 * Finds each of its views once in the constructor and keeps them in final fields. Any of them may
 * be null when the caller's layout lacks that id, so every setter checks before wiring. The many
 * getters and setters are aliases that reach the same five views: the code field, the image, the
 * refresh view, OK and cancel. Cancel starts out dismissing the dialog, and a listener set on it
 * replaces that, so such a listener must dismiss the dialog itself if it should close.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravenix.R;

/**
 * Asks for the code of a captcha image (layout dialog_capcha, or the caller's layout with the same
 * ids): the image, the field the code goes in, OK and cancel. A tap on the image asks for a new
 * one (the refresh listener). Without a listener, cancel closes the dialog.
 */
public class CaptchaDialog extends Dialog {

    /**
     * The kind the caller passed; the dialog itself never reads it, and getType only hands it
     * back.
     */
    private final int type;
    private final EditText codeEdit;
    private final ImageView codeImage;
    private final View refreshView;
    private final View okButton;
    private final View cancelButton;

    public CaptchaDialog(Context context, int type) {
        this(context, type, R.layout.dialog_capcha);
    }

    /**
     * setContentView comes before the lookups because findViewById searches the layout just set;
     * the layout chosen decides which of the views are found.
     */
    public CaptchaDialog(Context context, int type, int layoutResId) {
        super(context);
        this.type = type;
        setContentView(layoutResId);
        codeEdit = findViewById(R.id.capcha_edit);
        codeImage = findViewById(R.id.capcha_img);
        // A separate view that also asks for a new captcha, besides the image itself (see
        // setRefreshListener).
        refreshView = findViewById(R.id.capcha_text);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        // Guarded because a caller's layout may have no cancel button.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public int getType() {
        return type;
    }

    // -------------------------- views -------------------------- //

    public ImageView getCodeImage() {
        // All five image getters return this one view.
        return codeImage;
    }

    public ImageView getCaptchaImageView() {
        return codeImage;
    }

    public ImageView getCaptchaImage() {
        return codeImage;
    }

    public ImageView getImageView() {
        return codeImage;
    }

    public ImageView getCodeImageView() {
        return codeImage;
    }

    /**
     * All five field getters return the same code field, which is null when the layout lacks
     * capcha_edit.
     */
    public EditText getCodeInput() {
        return codeEdit;
    }

    public EditText getCodeEdit() {
        return codeEdit;
    }

    public EditText getInputEdit() {
        return codeEdit;
    }

    public EditText getEditText() {
        return codeEdit;
    }

    public EditText getInputView() {
        return codeEdit;
    }

    /** The code typed in, without surrounding spaces ("" when the layout has no code field). */
    public String getCaptchaCode() {
        // Example: a typed " ab12 " gives "ab12".
        return codeEdit == null ? "" : codeEdit.getText().toString().trim();
    }

    public String getCaptchaText() {
        return getCaptchaCode();
    }

    public String getVerifyCode() {
        return getCaptchaCode();
    }

    // -------------------------- OK -------------------------- //

    public void setConfirmListener(View.OnClickListener listener) {
        // Replaces whatever was on OK; when the layout has no OK button, the listener is dropped
        // silently. Every OK alias below ends here.
        if (okButton != null) {
            okButton.setOnClickListener(listener);
        }
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOkListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOkClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setSubmitListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setCodeDoneListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    // -------------------------- cancel -------------------------- //

    public void setCancelListener(View.OnClickListener listener) {
        // Replaces the dismiss listener set in the constructor, so the new listener decides
        // whether the dialog closes; all the cancel aliases below end here.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setCloseListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    // -------------------------- a new captcha -------------------------- //

    public void setRefreshListener(View.OnClickListener listener) {
        // The same listener goes on both the image and the refresh view, so a tap on either asks
        // for a new captcha; each is skipped when absent.
        if (codeImage != null) {
            codeImage.setOnClickListener(listener);
        }
        if (refreshView != null) {
            refreshView.setOnClickListener(listener);
        }
    }

    public void setOnRefreshListener(View.OnClickListener listener) {
        setRefreshListener(listener);
    }

    public void setRefreshClickListener(View.OnClickListener listener) {
        setRefreshListener(listener);
    }

    public void setOnRefreshClickListener(View.OnClickListener listener) {
        setRefreshListener(listener);
    }

    public void setRefreshCaptchaClickListener(View.OnClickListener listener) {
        setRefreshListener(listener);
    }

    /**
     * Despite its name, this also wires the refresh view, like every alias here.
     */
    public void setOnImageClickListener(View.OnClickListener listener) {
        setRefreshListener(listener);
    }
}
