package com.dravenix.bussiness.common.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravenix.base.dialog.BaseDialogFragment;

/**
 * A confirm dialog with a title or message and two buttons: cancel (left) and confirm (right).
 */
public class TwoButtonAlert extends DialogFragment {

    public interface AlertDismissListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * For callers that act on one button: the first (left, cancel) or the second (right, confirm).
     */
    public abstract static class AlertButtonListener implements AlertDismissListener {
        @Override
        public void onCancel() {
            onFirstButtonClick();
        }

        @Override
        public void onConfirm() {
            onSecondButtonClick();
        }

        public void onFirstButtonClick() {
        }

        public void onSecondButtonClick() {
        }
    }

    public static class AlertBuilder {
        private final TwoButtonAlert alert = new TwoButtonAlert();

        public AlertBuilder setTitle(String title) {
            alert.title = title;
            return this;
        }

        public AlertBuilder setMessage(String message) {
            alert.message = message;
            return this;
        }

        public AlertBuilder setCancelText(String text) {
            alert.cancelText = text;
            return this;
        }

        public AlertBuilder setConfirmText(String text) {
            alert.confirmText = text;
            return this;
        }

        public AlertBuilder setLeftText(String text) {
            return setCancelText(text);
        }

        public AlertBuilder setRightText(String text) {
            return setConfirmText(text);
        }

        public AlertBuilder setListener(AlertDismissListener listener) {
            alert.listener = listener;
            return this;
        }

        public TwoButtonAlert build() {
            return alert;
        }
    }

    private String title;
    private String message;
    private String cancelText;
    private String confirmText;
    private AlertDismissListener listener;
    private BaseDialogFragment.DismissListener dismissListener;

    /** Told whenever the alert closes, whichever way. */
    public TwoButtonAlert setOnDismissListener(BaseDialogFragment.DismissListener listener) {
        dismissListener = listener;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }

    public void show(FragmentManager manager) {
        show(manager, TwoButtonAlert.class.getSimpleName());
    }
}
