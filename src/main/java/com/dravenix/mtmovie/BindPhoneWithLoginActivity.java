/*
 * Runs a screen that binds a phone number to an account during login or third-party sign-in, using
 * an SMS verification code. The send-code button calls requestCheckBindMobile, and the server's
 * bizCode decides what happens next: a captcha dialog, an already-registered prompt, or a
 * 60-second resend countdown. The bind button calls submitBind, which picks verifySmsCode,
 * bindMobile or loginAndBindMobile from bind_type, loginAccount and skipEnabled. The smsCodeId,
 * imgCode and imgCodeId fields are written by server replies and dialogs and read by later
 * requests, so a code must be requested before a bind can succeed. When skipEnabled is set,
 * leaving by any route redirects first.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.bussiness.mine.profile.bean.BindMobileResultBean;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.bussiness.mine.login.bean.LoginBean;
import com.dravenix.bussiness.ticket.movie.bean.SmsVeryCodeBean;
import com.dravenix.bussiness.mine.login.bean.ThirdLoginBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.mine.login.back.BindLoginRegisterActivity_back;
import com.dravenix.bussiness.mine.login.back.ChangePasswordActivity_back;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.TimerCountDown;

import java.util.Map;

/**
 * Listens to its own buttons and to the login-style title bar, whose actions arrive in onEvent.
 */
public class BindPhoneWithLoginActivity extends BaseActivity implements View.OnClickListener,
        BaseTitleView.ITitleViewLActListener {

    /**
     * The phone number field and the SMS code field. Both are read on each click rather than
     * cached, and both are cleared when the user declines the registered-number prompt.
     */
    private EditText phoneInput, verifyCodeInput;
    /**
     * Starts the SMS request and also shows the countdown. It is disabled while the timer runs and
     * re-enabled by resetSendCodeButton.
     */
    private TextView sendCodeButton;
    /**
     * Tokens and credentials come from the launch intent. The others are filled in during the
     * flow. smsCodeId stays null until a check reply with bizCode 0 or -6 stores it, and
     * submitBind sends it as codeId.
     */
    private String oauthToken, thirdAccessToken, xpCode, platformId, qqExpiresIn, loginPassword, loginAccount,
            mobileNumber, smsCodeId, imgCodeId, imgCode;
    /**
     * bindType is replaced by the "bind_type" extra, defaulting to 1. requestCode is -1 when the
     * caller sent none, and a successful login then skips setResult.
     */
    private int bindType = -1, requestCode;
    /**
     * Sent as the bindType parameter of the mobile check. It is 1 only when bind_type is 3,
     * otherwise 0.
     */
    private int smsBindType = 0;
    /**
     * Resend lockout of 60 000 ms, which is 60 seconds.
     */
    private final long countDownMillis = 60 * 1000;
    /**
     * Null whenever no countdown is running. It is cancelled in onDestroy and in
     * resetSendCodeButton.
     */
    private TimerCountDown countDownTimer;
    /**
     * Shows the skip link, and makes the back key and title action redirect before finishing.
     */
    private boolean skipEnabled = false;
    /**
     * Defaults to true. When false, a verified SMS code is handed to the password screen instead
     * of binding here.
     */
    private boolean needPassword;
    /**
     * Read from the intent under the application's redirect key and passed to
     * AccountBindUtil.gotoRedirect on every exit that redirects.
     */
    private String redirectUrl;

    /**
     * Left empty because click listeners are attached in findViews once the views exist.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initVariables() {
        // Every launch option is read here. skipEnabled must be set before findViews runs, or the
        // skip link stays hidden.
        bindType = getIntent().getIntExtra("bind_type", 1);
        // Only bind type 3 switches the SMS check to mode 1.
        if (3 == bindType) {
            smsBindType = 1;
        }
        // Starts without captcha data, so the first mobile check carries empty image-code fields.
        imgCode = "";
        imgCodeId = "";
        skipEnabled = getIntent().getBooleanExtra("bind_skip_status", false);
        oauthToken = getIntent().getStringExtra("bind_access_token");
        // Each optional string extra is turned into an empty string so later request parameters
        // are not null. platformId is stored as given.
        if (TextUtils.isEmpty(oauthToken)) {
            oauthToken = "";
        }
        thirdAccessToken = getIntent().getStringExtra("bind_third_access_token");
        if (TextUtils.isEmpty(thirdAccessToken)) {
            thirdAccessToken = "";
        }
        needPassword = getIntent().getBooleanExtra("bind_need_password", true);
        xpCode = getIntent().getStringExtra("bind_xp_code");
        if (TextUtils.isEmpty(xpCode)) {
            xpCode = "";
        }
        platformId = getIntent().getStringExtra("bind_platform");
        qqExpiresIn = getIntent().getStringExtra("bind_qqexpires");
        if (TextUtils.isEmpty(qqExpiresIn)) {
            qqExpiresIn = "";
        }
        loginPassword = getIntent().getStringExtra("bind_login_password");
        if (TextUtils.isEmpty(loginPassword)) {
            loginPassword = "";
        }
        loginAccount = getIntent().getStringExtra("bind_login_account");
        if (TextUtils.isEmpty(loginAccount)) {
            loginAccount = "";
        }
        statPageName = "bindPhone";
        // Kept so successful logins can report result 2 back only to a caller that supplied a
        // request code.
        requestCode = getIntent().getIntExtra("RequestCode", -1);
        redirectUrl = getIntent().getStringExtra(FrameApplication.getInstance().redirectUrlKey);
    }

    @Override
    protected void setupContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_bind_phone);
        View titleView = findViewById(R.id.bind_title);
        // Builds a title-only login header with the title "Phone binding". Passing this routes its
        // actions to onEvent.
        new TitleOfLoginView(this, titleView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, "手机绑定", this);
        findViews();
    }

    private void findViews() {
        phoneInput = findViewById(R.id.bind_with_phone_input);
        verifyCodeInput = findViewById(R.id.bind_verfy_input);
        sendCodeButton = findViewById(R.id.verfy_code_send);
        // Both action buttons and the optional skip link share the onClick dispatcher.
        sendCodeButton.setOnClickListener(this);
        TextView skipView = findViewById(R.id.bind_skip);
        // The skip link stays in its layout state unless skipping is allowed. In that case it gets
        // text and a click handler.
        if (skipEnabled) {
            skipView.setVisibility(View.VISIBLE);
            String firstPart = getResources().getString(R.string.bind_label_skip_1);
            String secondPart = getResources().getString(R.string.bind_label_skip_2);
            StringBuffer sb = new StringBuffer();
            sb.append(firstPart).append(secondPart);
            String all = sb.toString();
            SpannableStringBuilder builder = new SpannableStringBuilder(all);
            // Colours only the second string: with a 5-character first part and 9 characters in
            // total, the span covers indices 5 to 9. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge uncoloured.
            builder.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.color_0075c4)),
                    firstPart.length(), all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            skipView.setText(builder);
            skipView.setOnClickListener(this);
        }
        Button bindButton = findViewById(R.id.bind_btn);
        bindButton.setOnClickListener(this);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDataLoaded() {

    }

    @Override
    protected void onDestroy() {
        // Stops further ticks, which would otherwise keep updating sendCodeButton after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean consumed = true;
        // With skipping allowed, the back key redirects and finishes and reports the event as
        // consumed. All other keys keep the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && skipEnabled) {
            AccountBindUtil.gotoRedirect(this, redirectUrl);
            finish();
        } else {
            consumed = super.onKeyUp(keyCode, event);
        }
        return consumed;
    }

    @Override
    public void onEvent(BaseTitleView.ActionType action, String str) {
        // Any title action closes the screen, and both arguments are ignored. It redirects first
        // only when skipping is allowed.
        if (skipEnabled) {
            AccountBindUtil.gotoRedirect(this, redirectUrl);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verfy_code_send:
                // Captcha fields are cleared so a fresh send never reuses an old image code. If
                // the server wants one, it answers -4 again.
                imgCode = "";
                imgCodeId = "";
                mobileNumber = phoneInput.getText().toString();
                requestCheckBindMobile(mobileNumber, smsBindType, imgCode, imgCodeId);
                break;
            case R.id.bind_btn:
                mobileNumber = phoneInput.getText().toString();
                String smsCode = verifyCodeInput.getText().toString();
                imgCode = "";
                imgCodeId = "";
                // Passes the smsCodeId saved from the last check reply, which is still null if no
                // code was requested, together with the intent's oauth token.
                submitBind(mobileNumber, smsCode, smsCodeId, oauthToken);
                break;
            case R.id.bind_skip:
                AccountBindUtil.gotoRedirect(this, redirectUrl);
                finish();
                break;
        }
    }

    private void startCountDown() {
        // Each call replaces the timer reference. onTickCallBack is left empty because the
        // seconds-based callback drives the button.
        countDownTimer = new TimerCountDown(countDownMillis) {

            @Override
            public void onTimeFinish() {
                // Both the finish callback and a zero-second tick reset the button.
                // resetSendCodeButton copes with being called twice, because it checks for null
                // before cancelling.
                resetSendCodeButton();
            }

            @Override
            public void onTickCallBack(String hour, String min, String second) {
            }

            @Override
            public void onTickCallBackTo(String hour, String min, String sec, boolean isRunning) {
                // The seconds value arrives as a string, so zero is matched as "0". Any other
                // value greys and disables the button and shows "N seconds until resend".
                if (sec.equals("0")) {
                    resetSendCodeButton();
                } else {
                    sendCodeButton.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                    sendCodeButton.setBackgroundResource(R.drawable.bt_solid_gray_h66);
                    sendCodeButton.setClickable(false);
                    sendCodeButton.setEnabled(false);
                    sendCodeButton.setText(sec + "秒后重发");
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 检查手机号，根据返回结果显示图形验证码、已注册提示或开始倒计时
     */
    private void requestCheckBindMobile(String mobile, int bindType, String code, final String codeId) {
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (!TextUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的11位手机号", Toast.LENGTH_SHORT).show();
        } else {
            LoadingDialogUtil.show(this);
            // Five parameters, including the current captcha code and id, which are empty unless a
            // captcha dialog triggered this call.
            Map<String, String> params = new ArrayMap<>(5);
            params.put("mobile", mobile);
            params.put("bindType", String.valueOf(bindType));
            params.put("imgCode", code);
            params.put("imgCodeId", codeId);
            params.put("oauthToken", oauthToken);
            HttpRequestUtil.post("https://comm-api-m.example/user/checkBindMobile.api", params, SmsVeryCodeBean.class,
                    new RequestCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            LoadingDialogUtil.dismiss();
                            SmsVeryCodeBean result = (SmsVeryCodeBean) data;
                            // 需要图形验证码
                            if (-4 == result.getBizCode()) {
                                showCaptchaDialog(result.getImgCodeId(), result.getImgCodeUrl());
                            } else if (-6 == result.getBizCode()) {  // 手机号已注册
                                // bizCode -6 means the number already belongs to an account. The
                                // code id is still saved, and the user chooses between switching
                                // number and logging in.
                                smsCodeId = result.getSmsCodeId();
                                final ConfirmDialog confirmDialog = new ConfirmDialog(BindPhoneWithLoginActivity.this, 3);
                                confirmDialog.setConfirmListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (confirmDialog != null && confirmDialog.isShowing()) {
                                            confirmDialog.dismiss();
                                        }
                                        // Reuses this activity's own launch intent, keeping all
                                        // its original extras, and adds the request code,
                                        // redirect, oauth token and number. The login and register
                                        // screen can then continue the binding.
                                        Intent nileIntent = getIntent();
                                        nileIntent.putExtra("RequestCode", requestCode);
                                        nileIntent.putExtra(FrameApplication.getInstance().redirectUrlKey, redirectUrl);
                                        nileIntent.putExtra("oauthtoken", oauthToken);
                                        nileIntent.putExtra("account", mobile);
                                        openActivity(BindLoginRegisterActivity_back.class, nileIntent);
                                        finish();
                                    }
                                });
                                confirmDialog.setCancelListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (confirmDialog != null && confirmDialog.isShowing()) {
                                            confirmDialog.dismiss();
                                        }
                                        // Declining clears both inputs so the user can enter a
                                        // different number.
                                        phoneInput.setText("");
                                        verifyCodeInput.setText("");
                                    }
                                });
                                confirmDialog.show();
                                confirmDialog.setMessage("发现您绑定的手机号已注册,是否要登录该账户并绑定?");
                                confirmDialog.setButtonTexts("换绑手机号", "登录并绑定");
                            } else if (result.getBizCode() == 0) {
                                // bizCode 0 means the SMS was sent: the resend countdown starts
                                // and the code id needed by submitBind is stored. Any other code
                                // only shows the server message.
                                startCountDown();
                                smsCodeId = result.getSmsCodeId();
                                Toast.makeText(BindPhoneWithLoginActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(BindPhoneWithLoginActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // Network or parse failures hide the loading dialog and show the
                            // exception text. No state changes.
                            LoadingDialogUtil.dismiss();
                            Toast.makeText(BindPhoneWithLoginActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private void showCaptchaDialog(String codeId, String codeUrl) {
        // Stores the server's captcha id so the confirm handler sends the matching id with the
        // typed code.
        imgCodeId = codeId;
        final CaptchaDialog captchaDialog = new CaptchaDialog(this, 3);
        captchaDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCode = captchaDialog.getCodeInput().getText().toString();
                // Retries the check with mobileNumber, the number read at the last send click, not
                // the current input text.
                requestCheckBindMobile(mobileNumber, smsBindType, imgCode, imgCodeId);
                captchaDialog.dismiss();
            }
        });
        captchaDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaDialog.dismiss();
            }
        });
        captchaDialog.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh fetches a new captcha and overwrites imgCodeId, so the next confirm
                // pairs the typed text with the new image. On failure only the loading dialog is
                // closed.
                LoadingDialogUtil.show(BindPhoneWithLoginActivity.this);
                HttpRequestUtil.get("https://api-m.example/Account/IdentifyingCode.api", CapchaBean.class,
                        new RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                LoadingDialogUtil.dismiss();
                                CapchaBean capchaBean = (CapchaBean) data;
                                imgCodeId = capchaBean.getCodeId();
                                imageLoader.displayVeryImg(capchaBean.getUrl(), captchaDialog.getCodeImage(), null);
                            }

                            @Override
                            public void onFail(Exception e) {
                                LoadingDialogUtil.dismiss();
                            }
                        });
            }
        });
        captchaDialog.show();
        // Loads the first image after the dialog is shown, into the dialog's image view.
        imageLoader.displayVeryImg(codeUrl, captchaDialog.getCodeImage(), null);
    }

    /**
     * Same captcha dialog as showCaptchaDialog, except that confirm retries the account login. It
     * carries the SMS code and code id from the attempt that asked for the captcha.
     */
    private void showCaptchaDialogForLogin(String codeId, String codeUrl, final String vcode, final String vcodeId) {
        imgCodeId = codeId;
        final CaptchaDialog captchaDialog = new CaptchaDialog(this, 3);
        captchaDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCode = captchaDialog.getCodeInput().getText().toString();
                loginAndBindMobile(imgCode, imgCodeId, vcode, vcodeId);
                captchaDialog.dismiss();
            }
        });
        captchaDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaDialog.dismiss();
            }
        });
        captchaDialog.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogUtil.show(BindPhoneWithLoginActivity.this);
                HttpRequestUtil.get("https://api-m.example/Account/IdentifyingCode.api", CapchaBean.class,
                        new RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                LoadingDialogUtil.dismiss();
                                CapchaBean capchaBean = (CapchaBean) data;
                                imgCodeId = capchaBean.getCodeId();
                                imageLoader.displayVeryImg(capchaBean.getUrl(), captchaDialog.getCodeImage(), null);
                            }

                            @Override
                            public void onFail(Exception e) {
                                LoadingDialogUtil.dismiss();
                            }
                        });
            }
        });
        captchaDialog.show();
        imageLoader.displayVeryImg(codeUrl, captchaDialog.getCodeImage(), null);
    }

    private void submitBind(String mobile, String code, String codeId, String mcToken) {
        // Checks number, then format, then SMS code, and stops at the first failure with a toast.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (!TextUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的11位手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
        } else {
            // Reads bind_type from the intent again. Type 4 verifies the code and then binds
            // without a third-party login.
            if (4 == getIntent().getIntExtra("bind_type", 1)) {
                verifySmsCode(mobile, code, codeId, false);
            } else {
                // With no account name, this is the third-party path. For example, bind_type 1
                // with an empty loginAccount verifies with mobileWithLogin true, then goes to
                // bindThirdPartyMobile when needPassword is true.
                if (TextUtils.isEmpty(loginAccount)) {
                    // 第三方手机登录
                    verifySmsCode(mobile, code, codeId, true);
                } else {
                    // With an account name, skip mode binds straight to the oauth token. Otherwise
                    // it logs in with the account and binds in one request, with captcha fields
                    // that onClick just emptied.
                    if (skipEnabled) {
                        bindMobile(mobile, code, codeId, mcToken);
                    } else {
                        loginAndBindMobile(imgCode, imgCodeId, code, codeId);
                    }
                }

            }
        }
    }

    private void resetSendCodeButton() {
        // Restores the clickable blue "Resend code" state, and ends and drops any running timer.
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText("重发验证码");
        sendCodeButton.setTextColor(getResources().getColor(R.color.color_0075c4));
        sendCodeButton.setBackgroundResource(
                R.drawable.register_get_signcode_icon);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * Posts the intent's account name and password together with captcha data and the SMS code.
     * oauthToken is sent empty, and the number comes from the mobileNumber field.
     */
    private void loginAndBindMobile(String imgCode, String imgCodeId, String mobileCode, String mCodeId) {
        LoadingDialogUtil.show(this);
        Map<String, String> params = new ArrayMap<>(8);
        params.put("name", loginAccount);
        params.put("password", loginPassword);
        params.put("codeId", imgCodeId);
        params.put("code", imgCode);
        params.put("vcodeId", mCodeId);
        params.put("vcode", mobileCode);
        params.put("oauthToken", "");
        params.put("mobile", mobileNumber);
        HttpRequestUtil.post("https://comm-api-m.example/user/login.api", params,
                LoginBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LoadingDialogUtil.dismiss();
                        LoginBean userBean = (LoginBean) data;
                        // Status 1 saves the returned user and redirects. It sets result 2 only
                        // when a request code was passed in, then finishes.
                        if (1 == userBean.getStatus()) {
                            AccountBindUtil.saveUser(userBean.getUser(), userBean.isHasPassword());
                            AccountBindUtil.gotoRedirect(BindPhoneWithLoginActivity.this, redirectUrl);
                            if (-1 != requestCode) {
                                setResult(2);
                            }
                            finish();
                        } else {
                            // Any failed login clears the network manager's cookie jar. Status 4
                            // also asks for a captcha and retries through
                            // showCaptchaDialogForLogin. Other statuses only show the message.
                            NetworkManager.getInstance().mCookieJarManager.clear();
                            if (userBean.getStatus() == 4) {
                                Toast.makeText(BindPhoneWithLoginActivity.this, userBean.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                                showCaptchaDialogForLogin(userBean.getCodeId(), userBean.getCodeUrl(), mobileCode, mCodeId);
                            } else {
                                Toast.makeText(BindPhoneWithLoginActivity.this, userBean.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismiss();
                        Toast.makeText(BindPhoneWithLoginActivity.this, e.getLocalizedMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Completes a third-party sign-in. It combines the platform id, code, expiry and access token
     * from the launch intent with the mobile token returned by SMS verification. Both password
     * fields are sent empty.
     */
    private void bindThirdPartyMobile(String mobileCodeToken) {
        LoadingDialogUtil.show(this);
        // 第三方登录并保存用户信息
        Map<String, String> params = new ArrayMap<>(7);
        params.put("platformId", platformId);
        params.put("code", xpCode);
        params.put("qqExpiresIn", qqExpiresIn);
        params.put("accessToken", thirdAccessToken);
        params.put("mobileToken", mobileCodeToken);
        params.put("password", "");
        params.put("confirmPassword", "");
        HttpRequestUtil.post("https://comm-api-m.example/user/oauth/login.api", params,
                ThirdLoginBean.class, new RequestCallback() {
                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismiss();
                        Toast.makeText(BindPhoneWithLoginActivity.this,
                                "绑定手机失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LoadingDialogUtil.dismiss();
                        ThirdLoginBean bindResultBean = (ThirdLoginBean) data;
                        // On status 1 the user is saved and login change is announced through both
                        // helpers and the stats hook. The screen then redirects, reports result 2
                        // if requested, and finishes.
                        if (1 == bindResultBean.getStatus()) {
                            AccountBindUtil.saveUser(bindResultBean.getUser(), bindResultBean.isHasPassword());
                            ToolsUtils.notifyLoginChanged(BindPhoneWithLoginActivity.this);
                            StatHelper.onLogin();
                            AccountBindUtil.gotoRedirect(BindPhoneWithLoginActivity.this, redirectUrl);
                            AccountBindUtil.notifyLoginChanged();
                            if (-1 != requestCode) {
                                setResult(2);
                            }
                            finish();
                        } else {
                            // Any other status keeps the screen open and prefixes the server
                            // message with "Binding failed:".
                            Toast.makeText(BindPhoneWithLoginActivity.this,
                                    "绑定手机失败:" + bindResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 绑定手机号
     */
    private void bindMobile(String mobile, String code, String codeId, String mcToken) {
        // Binds the number to the account identified by mcToken. The server message is shown
        // whatever the outcome.
        LoadingDialogUtil.show(this);
        Map<String, String> params = new ArrayMap<>(4);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("codeId", codeId);
        params.put("oauthToken", mcToken);
        HttpRequestUtil.post("https://comm-api-m.example/user/bindMobile.api", params,
                BindMobileResultBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LoadingDialogUtil.dismiss();
                        BindMobileResultBean bindResultBean = (BindMobileResultBean) data;
                        Toast.makeText(BindPhoneWithLoginActivity.this, bindResultBean.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        // Only bizCode 0 leaves the screen. Other codes let the user correct the
                        // input and submit again.
                        if (bindResultBean.getBizCode() == 0) {
                            AccountBindUtil.gotoRedirect(BindPhoneWithLoginActivity.this, redirectUrl);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismiss();
                        Toast.makeText(BindPhoneWithLoginActivity.this,
                                "绑定手机失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 验证手机短信验证码
     */
    private void verifySmsCode(final String mobile, final String code, final String codeid, final boolean mobileWithLogin) {
        // Checks the SMS code with the server before any binding. The reply's message is always
        // shown, and a non-zero bizCode ends the flow here.
        LoadingDialogUtil.show(this);
        Map<String, String> params = new ArrayMap<>(3);
        params.put("code", code);
        params.put("codeId", codeid);
        params.put("mobile", mobile);
        HttpRequestUtil.post("https://comm-api-m.example/user/verifyBindMobileSmsCode.api", params,
                SmsVeryCodeBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LoadingDialogUtil.dismiss();
                        SmsVeryCodeBean result = (SmsVeryCodeBean) data;
                        Toast.makeText(BindPhoneWithLoginActivity.this, result.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        if (result.getBizCode() == 0) {
                            // With a password required, the mobile token either completes the
                            // third-party login or the code is reused to bind against the intent's
                            // oauth token.
                            if (needPassword) {
                                if (mobileWithLogin) {
                                    bindThirdPartyMobile(result.getMobileToken());
                                } else {
                                    bindMobile(mobile, code, codeid, oauthToken);
                                }
                            } else {
                                // Without a password, the verified data is added to this
                                // activity's own intent, with "third_bind" as the mode marker. The
                                // password screen then receives it and finishes the binding.
                                Intent intent = getIntent();
                                intent.putExtra("bind_mobile_token", result.getMobileToken());
                                intent.putExtra("bind_mobile_number", mobile);
                                intent.putExtra("bind_sms_code", code);
                                intent.putExtra("bind_sms_codeid", codeid);
                                intent.putExtra("bind_mobile_with_login", mobileWithLogin);
                                intent.putExtra("key_retrieve_password_by_phone_token", "third_bind");
                                intent.putExtra("bind_mobile_with_third_oauthtoken", oauthToken);
                                intent.putExtra("bind_third_access_token", thirdAccessToken);
                                openActivity(ChangePasswordActivity_back.class, intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismiss();
                        Toast.makeText(BindPhoneWithLoginActivity.this,
                                "验证手机失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
