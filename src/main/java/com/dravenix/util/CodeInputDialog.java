/*
 * Looks up its views once in the constructor and lets the caller set their texts and listeners.
 * The countdown runs on a main-looper handler. startCountdown resets the seconds, disables the
 * send button and runs tick. tick repaints the button and reposts itself every second until
 * secondsLeft reaches 0, then re-enables the button. dismiss removes the pending tick so that no
 * update reaches a closed dialog.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;

/**
 * Asks for the SMS code sent to a phone (layout dialog_code_input): a title, a tip, the phone, the
 * code input, the send-code button and cancel/OK. After a code is sent, the send button counts the
 * given seconds down and can be tapped again only when they are over.
 */
public class CodeInputDialog extends Dialog {

    private final TextView titleView;
    private final TextView tipView;
    private final TextView phoneView;
    private final EditText codeInput;
    private final Button sendCodeButton;
    private final Button okButton;
    private final Button cancelButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by setCountdownSeconds and 0 until then; 0 or less makes startCountdown re-enable the
     * button at once.
     */
    private int countdownSeconds;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example with 3 seconds: the button shows 3, 2 and 1 a second apart, and one second
            // after 1 it gets its send text back and is enabled.
            if (secondsLeft <= 0) {
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.login_send_code);
                return;
            }
            sendCodeButton.setText(getContext().getString(R.string.login_resend_code_count_down, secondsLeft));
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    public CodeInputDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_code_input);
        titleView = findViewById(R.id.dlg_title);
        tipView = findViewById(R.id.dlg_tip);
        phoneView = findViewById(R.id.dlg_phone);
        codeInput = findViewById(R.id.dlg_code_input);
        sendCodeButton = findViewById(R.id.dlg_send_code);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
        // A null or empty title hides the title view rather than leaving an empty gap.
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setPhoneText(CharSequence phone) {
        phoneView.setText(phone);
    }

    public TextView getTipView() {
        return tipView;
    }

    public EditText getCodeInput() {
        return codeInput;
    }

    public void setSendCodeClickListener(View.OnClickListener listener) {
        sendCodeButton.setOnClickListener(listener);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setCountdownSeconds(int seconds) {
        countdownSeconds = seconds;
    }

    /** Disables the send button while the seconds set count down. */
    public void startCountdown() {
        // Removing the pending tick first keeps two countdowns from running at once when a code is
        // sent again.
        handler.removeCallbacks(tick);
        secondsLeft = countdownSeconds;
        sendCodeButton.setEnabled(false);
        tick.run();
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(tick);
        super.dismiss();
    }
}
