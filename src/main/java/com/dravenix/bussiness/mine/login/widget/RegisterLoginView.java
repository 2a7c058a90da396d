/*
 * Drives a phone sign-up form already laid out under a root view. The constructor looks up the
 * inputs and sends clicks to one handler: the send-code button, the register button and, only when
 * the gender region is shown, the two gender buttons. Sending a code checks the number, posts it
 * and keeps the returned code id in smsCodeId. Registering checks the fields in a fixed order and
 * posts the number, the encoded password, the code, that id and the gender. Both requests show a
 * loading indicator, which each callback hides before anything else.
 */
package com.dravenix.bussiness.mine.login.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.bean.RegisterBean;
import com.dravenix.bussiness.mine.login.bean.SmsCodeBean;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.PasswordEncoder;
import com.dravenix.widgets.TimerCountDown;

import java.util.Map;

/**
 * The phone sign-up form: the number gets an SMS code (its id goes back with the sign-up), then the
 * code, a password (sent encoded), the gender where the form shows it and the accepted terms sign
 * the user up; a sign-up the server accepts (bizCode 0) goes to the listener, any other answer
 * shows its message.
 */
public class RegisterLoginView implements View.OnClickListener {

    private final BaseActivity activity;
    private final View root;
    private final MTimeLoginView.LoginEventListener listener;
    private final EditText phoneInput;
    private final EditText codeInput;
    private final EditText passwordInput;
    private final TextView sendCode;
    private final CheckBox agree;
    /**
     * Null until a code request succeeds; each later successful request replaces it, while a
     * refused one leaves it as it was.
     */
    private String smsCodeId;
    /** 1 male, 2 female, 3 not given (the gender hidden or not tapped). */
    private int gender = 3;

    /** showNewGiftDlg: the gift after a sign-up; the server's answer (RegisterBean) names none, so none shows. */
    public RegisterLoginView(BaseActivity activity, View root, MTimeLoginView.LoginEventListener listener,
                             boolean showSexView, boolean showNewGiftDlg) {
        this.activity = activity;
        this.root = root;
        this.listener = listener;
        phoneInput = root.findViewById(R.id.register_account_input);
        codeInput = root.findViewById(R.id.verfy_account_input);
        passwordInput = root.findViewById(R.id.register_password_input);
        sendCode = root.findViewById(R.id.verfy_code_send);
        agree = root.findViewById(R.id.user_agree_service_rule);
        sendCode.setOnClickListener(this);
        root.findViewById(R.id.register_btn).setOnClickListener(this);
        // When the gender region stays hidden, the gender buttons get no listener, so gender keeps
        // 3 and that value goes with the sign-up.
        if (showSexView) {
            root.findViewById(R.id.register_sex_region).setVisibility(View.VISIBLE);
            root.findViewById(R.id.register_male).setOnClickListener(this);
            root.findViewById(R.id.register_female).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the views wired in the constructor reach this handler, so any id besides send and
        // register is a gender button: male gives 1, anything else 2.
        int id = v.getId();
        if (id == R.id.verfy_code_send) {
            sendCode();
        } else if (id == R.id.register_btn) {
            register();
        } else {
            gender = id == R.id.register_male ? 1 : 2;
            // Both buttons are updated so that one shows selected; e.g. tapping female after male
            // gives gender 2, with male unselected and female selected.
            root.findViewById(R.id.register_male).setSelected(gender == 1);
            root.findViewById(R.id.register_female).setSelected(gender == 2);
        }
    }

    /**
     * Trimmed, so an input of only spaces counts as empty in every check below.
     */
    private String text(EditText input) {
        return input.getText().toString().trim();
    }

    private void sendCode() {
        String phone = text(phoneInput);
        // An empty number gets the empty-number message, and a non-empty one that fails isMobileNO
        // gets the invalid-number message; neither case sends a request.
        if (TextUtils.isEmpty(phone) || !TextUtil.isMobileNO(phone)) {
            MToastUtils.showShortToast(activity.getString(TextUtils.isEmpty(phone)
                    ? R.string.register_phone_validatemobileempty : R.string.register_phone_validatemobile));
            return;
        }
        // Stays off while the code is on its way and for the minute after it was sent.
        sendCode.setEnabled(false);
        LoadingUtils.showLoading(activity);
        Map<String, String> params = new ArrayMap<>(1);
        params.put("mobile", phone);
        HttpUtils.post(ApiUrls.SEND_SMS_CODE, params, SmsCodeBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingUtils.hideLoading();
                SmsCodeBean result = (SmsCodeBean) object;
                MToastUtils.showShortToast(result.getBizMsg());
                // The message toast comes before this check, so it shows for both outcomes; a
                // nonzero bizCode turns the button back on at once and leaves smsCodeId unchanged.
                if (result.getBizCode() != 0) {
                    sendCode.setEnabled(true);
                    return;
                }
                smsCodeId = result.getSmsCodeId();
                // The 60000 ms countdown turns the button back on when it finishes; both tick
                // callbacks do nothing here.
                new TimerCountDown(60000) {
                    @Override
                    public void onTimeFinish() {
                        sendCode.setEnabled(true);
                    }

                    @Override
                    public void onTickCallBack(String hours, String minutes, String seconds) {
                    }

                    @Override
                    public void onTickCallBackTo(String hours, String minutes, String seconds, boolean isBigger) {
                    }
                }.start();
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.hideLoading();
                // A failed request turns the button back on at once, with no countdown.
                sendCode.setEnabled(true);
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        });
    }

    private void register() {
        // Checks run in the order phone, code, password, terms, and only the first failure shows;
        // e.g. an empty code with the terms unchecked shows only the code message. Unlike
        // sendCode, this does not check the number with isMobileNO.
        int error = TextUtils.isEmpty(text(phoneInput)) ? R.string.register_phone_validatemobileempty
                : TextUtils.isEmpty(text(codeInput)) ? R.string.register_phone_validatecodeempty
                : TextUtils.isEmpty(text(passwordInput)) ? R.string.register_phone_validatepasswordempty
                : !agree.isChecked() ? R.string.register_phone_validateread : 0;
        if (error != 0) {
            MToastUtils.showShortToast(activity.getString(error));
            return;
        }
        LoadingUtils.showLoading(activity);
        Map<String, String> params = new ArrayMap<>(5);
        params.put("mobile", text(phoneInput));
        // Only the password goes through PasswordEncoder; the number and code are sent as typed,
        // trimmed.
        params.put("password", PasswordEncoder.encode(text(passwordInput)));
        params.put("smsCode", text(codeInput));
        params.put("smsCodeId", smsCodeId);
        // Sent as "1", "2" or "3".
        params.put("gender", String.valueOf(gender));
        HttpUtils.post(ApiUrls.REGISTER, params, RegisterBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingUtils.hideLoading();
                RegisterBean result = (RegisterBean) object;
                // A nonzero bizCode shows the server's message and leaves the form filled; only
                // bizCode 0 shows the success text and passes the RegisterBean to the listener as
                // a TYPE_REGISTER event.
                if (result.getBizCode() != 0) {
                    MToastUtils.showShortToast(result.getBizMsg());
                    return;
                }
                MToastUtils.showShortToast(activity.getString(R.string.register_phone_regsuccess));
                if (listener != null) {
                    listener.onEvent(MTimeLoginView.MTimeViewEventType.TYPE_REGISTER, result);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A network failure shows the exception's localized message and leaves the form as
                // it was.
                LoadingUtils.hideLoading();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        });
    }
}
