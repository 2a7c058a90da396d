/*
 * Shows an update prompt as a plain Dialog whose visible buttons depend on one of three mode
 * constants. createAndShow calls show first, which runs onCreate to inflate the layout and look up
 * the views, and only then sets the text and listeners. Listeners set before onCreate are kept in
 * fields and attached there, and listeners set afterwards go straight onto the buttons. Each
 * button click goes to the caller's listener and then dismisses, and the update button also starts
 * the download and shows a toast.
 */
package com.dravenix.bussiness.main.maindialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.util.BitmapSaveUtils;

public class UpdateDialog extends Dialog {

    //按钮选择模式 1模式 不可取消，2模式，不显示更新，3模式 取消 更新 显示
    public static final int MODE_NO_CANCEL = 1;
    public static final int MODE_NO_UPDATE = 2;
    public static final int MODE_FULL = 3;

    /**
     * Any value other than the three modes matches no switch case, so the layout's default
     * visibility stays.
     */
    private int dialogMode;
    private Button cancelButton;
    private Button updateButton;

    /**
     * These hold listeners set before onCreate until the buttons exist.
     */
    private View.OnClickListener cancelListener = null;
    private View.OnClickListener updateListener = null;
    private TextView contentText = null;
    private TextView titleText = null;

    public UpdateDialog(Context context, int dialogMode) {
        super(context, R.style.upomp_bypay_MyDialog);
        this.dialogMode = dialogMode;

        cancelButton = null;
        updateButton = null;

        cancelListener = null;
        updateListener = null;
        contentText = null;
    }

    public static UpdateDialog createAndShow(final Activity activity, int dialogMode, String contentText, final UpdateActionListener listener) {
        final UpdateDialog dialog = new UpdateDialog(activity, dialogMode);
        // Only MODE_NO_CANCEL blocks the back key and outside touches. In the other modes, those
        // dismiss the dialog, calling onDismiss but not onCancelClick.
        if (MODE_NO_CANCEL == dialogMode) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        // show must come first, because contentText is null until onCreate and setContentText
        // would ignore the text.
        dialog.show();
        dialog.setContentText(contentText);
        dialog.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this,v);
                if (listener != null) {
                    listener.onCancelClick(v);
                }
                dialog.dismiss();
            }
        });
        dialog.setUpdateListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this,v);
                if (listener != null) {
                    listener.onUpdateClick(v);
                }
                // The download starts after the caller's callback, whatever the callback does.
                BitmapSaveUtils.downloadUpdate(activity);
                MToastUtils.showShortToast(R.string.str_download_tips);
                dialog.dismiss();
            }
        });
        // Fires on every dismissal, including both button clicks and back or outside touches where
        // allowed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        return dialog;
    }

    public interface UpdateActionListener {

        void onCancelClick(View v);

        void onUpdateClick(View v);

        void onDismiss(DialogInterface dialog);
    }

    /**
     * A no-op adapter for callers that need none of the callbacks.
     */
    public static class EmptyUpdateActionListener implements UpdateActionListener {

        @Override
        public void onCancelClick(View v) {
        }

        @Override
        public void onUpdateClick(View v) {
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getUpdateButton() {
        return updateButton;
    }

    /**
     * Valid only after the dialog is created; before that, contentText is null.
     */
    public String getContentString() {
        return contentText.getText().toString();
    }

    public TextView getContentTextView() {
        return contentText;
    }

    public TextView getTitleTextView() {
        return titleText;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(cancelListener);
        }
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
        if (updateButton != null) {
            updateButton.setOnClickListener(updateListener);
        }
    }

    /**
     * A null text, or a call before onCreate, is dropped and not kept for later.
     */
    public void setContentText(String text) {
        if (contentText != null && text != null) {
            contentText.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_update);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        updateButton = (Button) findViewById(R.id.btn_update);
        View line = findViewById(R.id.btn_separator_line);

        titleText = (TextView) findViewById(R.id.titleText);
        contentText = (TextView) findViewById(R.id.text);

        // MODE_NO_CANCEL hides cancel and the separator, MODE_NO_UPDATE hides update and the
        // separator, and MODE_FULL shows all three.
        switch (dialogMode) {
            case MODE_NO_CANCEL:
                cancelButton.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
            case MODE_FULL:
                cancelButton.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                break;
            case MODE_NO_UPDATE:
                updateButton.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
        }
        // Attaches listeners given before the dialog was created.
        if (updateListener != null) {
            updateButton.setOnClickListener(updateListener);
        }

        if (cancelListener != null) {
            cancelButton.setOnClickListener(cancelListener);
        }
    }

}
