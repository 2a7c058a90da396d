/*
 * Plain dialog for network-change notices, built by a Builder. create sets a fixed layout and the
 * message, then binds up to two buttons. Each shown button calls its listener with the dialog and
 * BUTTON_POSITIVE or BUTTON_NEGATIVE. The dialog does not close on an outside touch.
 */
package com.dravenix.mlive.base.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravenix.mlive.R;

/**
 * 网络切换提示框：一条提示、一个或两个按钮，按钮回调收到本对话框和对应的 BUTTON_* 值
 */
public class LPNetWorkChangeDialog extends Dialog {

    public LPNetWorkChangeDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Resource ids, where 0 means unset.
         */
        private int messageId;
        private int positiveTextId;
        private int negativeTextId;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Required before create(), since the message view is set from this id and an id of 0
         * names no resource.
         */
        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveTextId = textId;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeTextId = textId;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Without a negative text the negative button is hidden, which gives the single-button
         * dialog.
         */
        public LPNetWorkChangeDialog create() {
            final LPNetWorkChangeDialog dialog = new LPNetWorkChangeDialog(context);
            dialog.setContentView(R.layout.lp_dialog_livesdk_network_change);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) dialog.findViewById(R.id.message)).setText(messageId);
            // The buttons do not dismiss the dialog themselves, so each listener has to dismiss
            // it, as the network fragment's listeners do.
            bindButton(dialog, (Button) dialog.findViewById(R.id.positiveButton), positiveTextId,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (Button) dialog.findViewById(R.id.negativeButton), negativeTextId,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private static void bindButton(final LPNetWorkChangeDialog dialog, Button button, int textId,
                                       final DialogInterface.OnClickListener listener, final int which) {
            // Either button can be hidden this way, and with both hidden only the message remains.
            if (textId == 0) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(textId);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A shown button with a null listener does nothing on click and leaves the
                    // dialog open.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
