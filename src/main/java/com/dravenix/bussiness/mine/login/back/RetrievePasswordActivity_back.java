/*
 * Password-retrieval screen with two panels: a list for choosing phone or email, and an input
 * panel for the account and a verification code. showType records which panel is showing, and both
 * the title bar and the hardware back key return from the input panel to the list before they let
 * the screen close. Sending a code always fetches an image captcha first; the captcha dialog then
 * calls requestSmsCode, which starts a 60-second lockout on the send button and stores the SMS
 * code id. The retrieve button posts the account, the code and that id, and on success opens
 * ChangePasswordActivity with the returned token and closes this screen.
 */
package com.dravenix.bussiness.mine.login.back;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.bussiness.mine.login.bean.SmsRegetPasswordVeryCode;
import com.dravenix.bussiness.mine.profile.activity.ChangePasswordActivity;
import com.dravenix.bussiness.mine.profile.bean.RegetPasswordVeryCodeBean;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TimerCountDown;

import java.util.Map;

@Deprecated
public class RetrievePasswordActivity_back extends BaseActivity implements BaseTitleView.ITitleViewLActListener, View.OnClickListener {

    private LoginTitleBar titleView;
    private View retrieveListView;
    private View passwordPanel;
    private View emailTipsView;
    private TextView userLabelView;
    private EditText userInputView;
    private EditText verifyCodeInputView;
    private TextView sendCodeButton;


    /**
     * TYPE_BASE shows the list of retrieval methods; TYPE_REGET shows the account and code input
     * panel.
     */
    private enum ShowType {
        TYPE_BASE, TYPE_REGET,
    }

    /**
     * initView passes this to showPanel, so it must already be TYPE_BASE when initView runs, which
     * onStartPage ensures; a null value would fail the TYPE_BASE check and show the input panel.
     */
    private ShowType showType;
    /**
     * 1 means phone and 0 means email; it is sent as "type" in both the SMS and verify requests.
     * It stays 0 until one of the choice buttons is clicked.
     */
    private int accountType;

    /**
     * Null whenever no countdown is running; resetSendCodeButton and onDestroyed cancel it and
     * clear it.
     */
    private TimerCountDown countDownTimer;
    /**
     * Set only by a successful SMS response, then sent as "codeId" when verifying. It is not
     * cleared when the panel changes, so it keeps the last id received on this screen, or stays
     * null if no code was ever sent.
     */
    private String smsCodeId;
    /**
     * Id of the captcha image currently shown; it is replaced each time a new image loads, so a
     * confirm click sends the id of the latest image.
     */
    private String imgCodeId;

    /**
     * Restores the clickable resend state and stops any running countdown. It is called when
     * switching panels, when leaving the input panel and when the countdown ends.
     */
    private void resetSendCodeButton() {
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText("重发验证码");
        sendCodeButton.setTextColor(getResources().getColor(R.color.color_0075c4));
        sendCodeButton.setBackgroundResource(R.drawable.register_get_signcode_icon);
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * Hides both panels so that showPanel can leave exactly one visible; INVISIBLE keeps their
     * layout space.
     */
    private void hideInputPanels() {
        retrieveListView.setVisibility(View.INVISIBLE);
        passwordPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs for 60 * 1000 = 60000 ms. The textMinu value drives the button: while it is not "0" it
     * is shown in the resend text and the button is greyed out and disabled; "0" or onTimeFinish
     * restores the button.
     */
    private void startCountDown() {
        countDownTimer = new TimerCountDown(60 * 1000L) {

            @Override
            public void onTickCallBack(String day, String hour, String min) {

            }

            @Override
            public void onTimeFinish() {
                resetSendCodeButton();
            }

            @Override
            public void onTickCallBackTo(String textDay, String textHour, String textMinu, boolean finish) {
                if (textMinu.equals("0")) {
                    resetSendCodeButton();
                } else {
                    String timerStr = String.format("%s秒后重发", textMinu);
                    sendCodeButton.setText(timerStr);
                    sendCodeButton.setTextColor(RetrievePasswordActivity_back.this.getResources().getColor(R.color.color_bbbbbb));
                    sendCodeButton.setBackgroundResource(R.drawable.bt_solid_gray_h66);
                    sendCodeButton.setClickable(false);
                    sendCodeButton.setEnabled(false);
                }

            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onStartPage() {
        // Runs before initView reads showType, so the screen always starts on the method list.
        showType = ShowType.TYPE_BASE;
        trackPage("findPassword");
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitListener() {
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.retrieve_password);
        View titleStub = findViewById(R.id.retrieve_title);
        titleView = new LoginTitleBar(this, titleStub, BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null, this);
        retrieveListView = findViewById(R.id.retrieve_list);
        View retriveByPhoneButton = findViewById(R.id.retrieve_by_phone);
        retriveByPhoneButton.setOnClickListener(this);
        View retriveByEmailButton = findViewById(R.id.retrieve_by_email);
        retriveByEmailButton.setOnClickListener(this);
        emailTipsView = findViewById(R.id.email_tips);
        userLabelView = (TextView) findViewById(R.id.user_label_view);
        passwordPanel = findViewById(R.id.retrieve_password_view_holder);
        userInputView = (EditText) findViewById(R.id.user_input_view);
        sendCodeButton = (TextView) findViewById(R.id.user_verfy_code_send);
        sendCodeButton.setOnClickListener(this);
        verifyCodeInputView = (EditText) findViewById(R.id.bind_verfy_code_input_view);
        TextView retrieveButton = (TextView) findViewById(R.id.retrieve_password_btn);
        retrieveButton.setOnClickListener(this);
        // Empty label and hint are unused here, because TYPE_BASE only shows the list.
        showPanel(showType, "", "");
    }

    @Override
    public void onClick(View v) {
        String account = null;
        int id = v.getId();
        switch (id) {
            // Both choice buttons reset the send button, set accountType and switch to the input
            // panel; only the email path shows the email tips.
            case R.id.retrieve_by_phone:
                resetSendCodeButton();
                accountType = 1;
                emailTipsView.setVisibility(View.GONE);
                showType = ShowType.TYPE_REGET;
                showPanel(showType, "手机号", "请输入手机号");
                titleView.setTitle("身份验证");
                break;
            case R.id.retrieve_by_email:
                resetSendCodeButton();
                accountType = 0;
                emailTipsView.setVisibility(View.VISIBLE);
                showType = ShowType.TYPE_REGET;
                showPanel(showType, "邮箱", "请输入绑定邮箱");
                titleView.setTitle("邮箱找回密码");
                break;
            // A phone number must be non-empty and pass TextUtil.isMobileNO; an email only has to
            // be non-empty. A valid account leads to the image captcha, never straight to the SMS
            // request.
            case R.id.user_verfy_code_send:
                account = userInputView.getEditableText().toString().trim();
                if (1 == accountType) {
                    if (TextUtils.isEmpty(account) || !TextUtil.isMobileNO(account)) {
                        MToastUtils.showShortToast("请输入有效手机号");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(account)) {
                        MToastUtils.showShortToast("请输入邮箱地址");
                        return;
                    }
                }
                requestImageCaptcha(account, accountType);
                break;
            // This branch tests 0 for email, while the send branch tests 1 for phone. The two
            // agree for the values 0 and 1 that the choice buttons set.
            case R.id.retrieve_password_btn:
                account = userInputView.getEditableText().toString().trim();
                if (0 == accountType) {
                    if (TextUtils.isEmpty(account)) {
                        MToastUtils.showShortToast("请输入邮箱地址");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(account) || !TextUtil.isMobileNO(account)) {
                        MToastUtils.showShortToast("请输入有效手机号码");
                        return;
                    }
                }
                String verifyCodeInput = verifyCodeInputView.getEditableText().toString().trim();
                if (TextUtils.isEmpty(verifyCodeInput)) {
                    MToastUtils.showShortToast("请输入验证码");
                    return;
                }
                // The 1 is only an initial capacity; the map grows to hold four entries.
                Map<String, String> retrieveParams = new ArrayMap<>(1);
                retrieveParams.put("account", account);
                retrieveParams.put("code", verifyCodeInput);
                // If no code was sent on this screen, smsCodeId is null and is put into the map as
                // is.
                retrieveParams.put("codeId", smsCodeId);
                retrieveParams.put("type", String.valueOf(accountType));
                HttpRequestUtils.post(ApiUrls.regetPasswordVerifyCode, retrieveParams, RegetPasswordVeryCodeBean.class, new HttpCallback() {
                    @Override
                    public void onFail(Exception e) {
                        MToastUtils.showShortToast("验证失败:" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        RegetPasswordVeryCodeBean resetBean = (RegetPasswordVeryCodeBean) bean;
                        // A bizCode of 0 means the code was accepted. The token goes under the
                        // same extra key for both phone and email retrieval, and finishing removes
                        // this screen from the back stack.
                        if (resetBean.getBizCode() == 0) {
                            Intent resetIntent = new Intent();
                            resetIntent.putExtra("key_retrieve_password_by_phone_token", resetBean.getToken());
                            openActivity(ChangePasswordActivity.class, resetIntent);
                            RetrievePasswordActivity_back.this.finish();
                        } else {
                            MToastUtils.showShortToast(resetBean.getMessage());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(BaseTitleView.ActionType type, String source) {
        // Any title action is treated as back: on the input panel it returns to the list, resets
        // the send button and clears the title; on the list it closes the screen.
        switch (showType) {
            case TYPE_REGET:
                showType = ShowType.TYPE_BASE;
                resetSendCodeButton();
                showPanel(showType, "", "");
                titleView.setTitle(null);
                break;
            default:
                this.finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Mirrors the title-bar back handling. Returning true consumes the key on the input panel;
        // otherwise the key goes to super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            switch (showType) {
                case TYPE_REGET:
                    resetSendCodeButton();
                    showType = ShowType.TYPE_BASE;
                    showPanel(showType, "", "");
                    titleView.setTitle(null);
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * In input mode it clears the account field, sets its label and hint, and resets the send
     * button text; the verification-code field keeps its contents.
     */
    private void showPanel(ShowType type, String label, String hint) {
        hideInputPanels();
        if (ShowType.TYPE_BASE == type) {
            retrieveListView.setVisibility(View.VISIBLE);
        } else {
            passwordPanel.setVisibility(View.VISIBLE);
            userLabelView.setText(label);
            userInputView.setText("");
            userInputView.setHint(hint);
            sendCodeButton.setText(getResources().getString(R.string.str_get_identifying));
        }
    }

    /**
     * Sends the account, type and image captcha to get an SMS code. A bizCode of 0 starts the
     * countdown and stores the SMS code id. Any code other than 0 or -2 only shows the server
     * message and leaves the button usable.
     */
    private void requestSmsCode(String account, final int type, String imgCode, String codeId) {
        // A final copy, so the anonymous callback can pass it to showImageCaptchaDialog.
        final String finalAccount = account;
        Map<String, String> params = new ArrayMap<>(4);
        params.put("account", account);
        params.put("type", String.valueOf(type));
        params.put("imgCodeId", codeId);
        params.put("imgCode", imgCode);
        HttpRequestUtils.post(ApiUrls.smsRegetPasswordVerifyCode, params, SmsRegetPasswordVeryCode.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("发送验证码失败:" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object bean) {
                SmsRegetPasswordVeryCode sms = (SmsRegetPasswordVeryCode) bean;
                if (sms.getBizCode() == 0) {
                    MToastUtils.showShortToast(sms.getMessage());
                    startCountDown();
                    smsCodeId = sms.getSmsCodeId();
                } else if (-2 == sms.getBizCode()) {
                    // the server asks for an image captcha first
                    showImageCaptchaDialog(finalAccount, type, sms.getImgCodeId(), sms.getImgCodeUrl());
                } else {
                    MToastUtils.showShortToast(sms.getMessage());
                }
            }
        });
    }

    public static void start(Context context, String refer) {
        Intent intent = new Intent(context, RetrievePasswordActivity_back.class);
        BaseFrameUIActivity.attachSource(context, refer, intent);
        context.startActivity(intent);
    }

    /**
     * Stores codeId in the imgCodeId field instead of capturing it, because the confirm listener
     * reads the field at click time and an image refresh may replace it. An empty input keeps the
     * dialog open and shows a toast.
     */
    private void showImageCaptchaDialog(final String account, final int type, String codeId, String url) {
        imgCodeId = codeId;
        final CaptchaDialog captchaDialog = new CaptchaDialog(this, 3);
        captchaDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = captchaDialog.getInputView().getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    captchaDialog.dismiss();
                    requestSmsCode(account, type, code, imgCodeId);
                } else {
                    MToastUtils.showShortToast("请输入验证码");
                }
            }
        });
        captchaDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaDialog.dismiss();
            }
        });
        // Tapping the image fetches a new captcha and updates both imgCodeId and the picture; a
        // failed fetch only closes the loading dialog and keeps the old image.
        captchaDialog.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogUtils.show(RetrievePasswordActivity_back.this);
                HttpRequestUtils.get(ApiUrls.captcha, CapchaBean.class, new HttpCallback() {
                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        LoadingDialogUtils.dismiss();
                        CapchaBean capchaBean = (CapchaBean) bean;
                        imgCodeId = capchaBean.getCodeId();
                        imageLoader.loadImage(capchaBean.getUrl(), captchaDialog.getImageView(), null);
                    }
                });
            }
        });
        // The dialog is shown first and the image then loads into its view from the given URL.
        captchaDialog.show();
        imageLoader.loadImage(url, captchaDialog.getImageView(), null);

    }

    /**
     * First step of sending a code: it fetches a captcha id and image URL. On failure a toast
     * appears and no dialog opens.
     */
    private void requestImageCaptcha(final String account, final int type) {
        LoadingDialogUtils.show(this);
        HttpRequestUtils.get(ApiUrls.captcha, CapchaBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                MToastUtils.showShortToast("获取图片验证码失败:" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object bean) {
                LoadingDialogUtils.dismiss();
                CapchaBean capchaBean = (CapchaBean) bean;
                imgCodeId = capchaBean.getCodeId();
                showImageCaptchaDialog(account, type, imgCodeId, capchaBean.getUrl());
            }
        });
    }

    @Override
    protected void onDestroyed() {
        // Stops the timer so that no further ticks update the send button after the screen is
        // destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }
}
