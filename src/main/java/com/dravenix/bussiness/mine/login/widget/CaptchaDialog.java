package com.dravenix.bussiness.mine.login.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dravenix.R;
import com.dravenix.databinding.LoginSmsCodeViewBinding;

/**
 * The phone-and-SMS-code input of the sign-in, phone-binding and change-password pages (layout
 * login_sms_code_view, included under login_sms_code_view_root_cl): phone field, code field, the
 * send-code link with its 60 s count-down, the confirm button and a tip line. The page's
 * [LoginWidgetListener] sends the code and checks it; with isLogout the phone is fixed (the page
 * sets it masked) and only the code is asked for.
 */
public class CaptchaDialog implements View.OnClickListener {

    /** The page's requests: send a code to the account, and check the code the user typed. */
    public interface LoginWidgetListener {
        void sendVerifyCode(String account, String imgType, String imgCode);

        void verifyResetCode(String account, String smsCode, String password);
    }

    /** Told whenever the confirm button turns usable (both fields filled) or not. */
    public interface LoginWidgetStateListener {
        void onInputStateChanged(boolean complete);
    }

    private static final long COUNT_DOWN_MILLIS = 60_000L;

    private final Context context;
    private final LoginSmsCodeViewBinding views;
    private final boolean isLogout;
    private final LoginWidgetListener listener;
    private LoginWidgetStateListener stateListener;
    private CountDownTimer countDown;
    private boolean loading;
    /** The account as the page gave it (setPhone); a masked phone is not sent. */
    private String phone;

    public CaptchaDialog(Context context, View rootView, boolean isLogout, LoginWidgetListener listener) {
        this.context = context;
        this.views = LoginSmsCodeViewBinding.bind(rootView);
        this.isLogout = isLogout;
        this.listener = listener;
        views.sendCodeText.setOnClickListener(this);
        views.loginButton.setOnClickListener(this);
        views.phoneNumberCancelIcon.setOnClickListener(this);
        views.smsCodeCancelIcon.setOnClickListener(this);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        };
        views.phoneNumberEditText.addTextChangedListener(watcher);
        views.codeEditText.addTextChangedListener(watcher);
        views.phoneNumberEditText.setEnabled(!isLogout);
        updateState();
    }

    /** Sign-in mode shows the confirm button as "login"; other pages set their own text. */
    public void setLoginMode(boolean loginMode) {
        if (loginMode) {
            views.loginButton.setText(R.string.login);
        }
    }

    public void setConfirmText(String text) {
        views.loginButton.setText(text);
    }

    public void setHint(String hint) {
        views.phoneNumberEditText.setHint(hint);
    }

    public void setTip(String title, String content) {
        StringBuilder tip = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            tip.append(title);
        }
        if (!TextUtils.isEmpty(content)) {
            if (tip.length() > 0) {
                tip.append('\n');
            }
            tip.append(content);
        }
        views.tipText.setText(tip);
        views.tipText.setVisibility(tip.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        views.phoneNumberEditText.setText(phone);
    }

    /** While loading, neither the send-code link nor the confirm button reacts. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        updateState();
    }

    public void setStateListener(LoginWidgetStateListener stateListener) {
        this.stateListener = stateListener;
        updateState();
    }

    private String account() {
        if (isLogout && phone != null) {
            return phone;
        }
        return views.phoneNumberEditText.getText().toString().trim();
    }

    private String code() {
        return views.codeEditText.getText().toString().trim();
    }

    private void updateState() {
        boolean hasPhone = !TextUtils.isEmpty(account());
        boolean complete = hasPhone && !TextUtils.isEmpty(code());
        views.phoneNumberCancelIcon.setVisibility(hasPhone && !isLogout ? View.VISIBLE : View.INVISIBLE);
        views.smsCodeCancelIcon.setVisibility(TextUtils.isEmpty(code()) ? View.INVISIBLE : View.VISIBLE);
        views.sendCodeText.setEnabled(hasPhone && countDown == null && !loading);
        views.loginButton.setEnabled(complete && !loading);
        if (stateListener != null) {
            stateListener.onInputStateChanged(complete);
        }
    }

    private void startCountDown() {
        countDown = new CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                views.sendCodeText.setText(context.getString(R.string.login_resend_code_count_down,
                        millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                countDown = null;
                views.sendCodeText.setText(R.string.login_send_code);
                updateState();
            }
        }.start();
        updateState();
    }

    @Override
    public void onClick(View v) {
        if (v == views.phoneNumberCancelIcon) {
            views.phoneNumberEditText.getText().clear();
        } else if (v == views.smsCodeCancelIcon) {
            views.codeEditText.getText().clear();
        } else if (v == views.sendCodeText) {
            if (loading || countDown != null || TextUtils.isEmpty(account())) {
                return;
            }
            listener.sendVerifyCode(account(), "", "");
            startCountDown();
        } else if (v == views.loginButton) {
            if (loading || TextUtils.isEmpty(account()) || TextUtils.isEmpty(code())) {
                return;
            }
            listener.verifyResetCode(account(), code(), null);
        }
    }
}
