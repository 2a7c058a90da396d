/*
 * Builds its layout in code, with a spinner, a result icon and a white message stacked in a
 * centred vertical column on a translucent dark window. Callers reach the spinner and the icon
 * through the getters to show, hide or set them, and set the text through setMessage.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A waiting dialog that also tells how a request ended: a spinner, a result icon and a message,
 * each shown or hidden by its caller.
 */
public class LoadingDialog extends Dialog {

    private final ProgressBar loadingView;
    private final ImageView resultIcon;
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        loadingView = new ProgressBar(context);
        resultIcon = new ImageView(context);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        content.addView(loadingView);
        content.addView(resultIcon);
        content.addView(messageView);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // ARGB colour: alpha 0x99 over black, about 60% opaque.
            window.setBackgroundDrawable(new ColorDrawable(0x99000000));
        }
        // A touch outside does not close it; a back press still can, as Dialog is cancelable by
        // default.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Handed out so the caller can hide the spinner when showing a result.
     */
    public ProgressBar getLoadingView() {
        return loadingView;
    }

    public ImageView getResultIcon() {
        return resultIcon;
    }
}
