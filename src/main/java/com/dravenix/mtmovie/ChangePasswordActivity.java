/*
 * Shows a screen that either changes an existing password or sets a first password after a
 * phone-code login or an account binding, and it picks the mode from intent extras. initData reads
 * the phone token, initView looks up the views and builds the submit handler, and bindListeners
 * attaches watchers to fields that initView has already looked up. The submit handler checks the
 * three fields, encodes the passwords with PasswordEncoder and posts to one of five endpoints,
 * showing a loading dialog that both callbacks dismiss. On a login-style success, saveLoginUser
 * stores the user and access token and sets result code 2 before the screen finishes.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.RegetPasswordVeryCodeBean;
import com.dravenix.beans.RegetPasswordWithLoginBean;
import com.dravenix.beans.RegisterBean;
import com.dravenix.beans.ThirdLoginBean;
import com.dravenix.beans.UserItem;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountManager;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.PasswordEncoder;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.util.Map;

/**
 * @Desc 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener{

    /**
     * Holds the current password. It is only checked and sent in change mode, when phoneToken is
     * empty; otherwise its container is hidden.
     */
    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    /**
     * Shows the app-wide password tip text from FrameApplication and is hidden when that text is
     * empty.
     */
    private TextView passwordLabelTips;
    /**
     * A null or empty value selects change mode throughout the class; any other value switches the
     * title, hides the old-password field and routes submit to one of the set-password requests.
     */
    private String phoneToken; // 手机验证码登录直接跳转到此界面设置密码时使用

    @Override
    protected void bindListeners() {
        // The watchers on the new and old password fields have empty bodies, so only the
        // confirm-field watcher below reacts to typing.
        newPasswordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        oldPasswordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        confirmPasswordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the confirm field. A missing new password, or one
                // outside 6–20 characters after trimming, is toasted on each keystroke there
                // before the two fields are compared.
                String newPassword = getNewPassword();
                if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6 || newPassword.length() > 20) {
                    Toast.makeText(ChangePasswordActivity.this, "请输入您的新密码, 长度要在6-20个字符以内", Toast.LENGTH_SHORT).show();
                    return;
                }
                String confirmPassword = getConfirmPassword();
                if (!TextUtils.isEmpty(confirmPassword)) {
                    // Flags a mismatch only once confirm can no longer grow into a match. With new
                    // "abcdef", confirm "abc" stays silent because it is a shorter partial entry,
                    // "abcdeg" warns because the lengths are equal and the text differs, and
                    // "abcdefg" warns because it is longer.
                    if (confirmPassword.length() > newPassword.length()
                            || (confirmPassword.length() == newPassword.length()
                            && !(newPassword.equals(confirmPassword)))) {
                        Toast.makeText(ChangePasswordActivity.this, "新密码俩次输入不一致，请检查", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Runs before initView reads phoneToken; if the order were reversed, phoneToken would
        // still be null and the screen would always start in change mode.
        setUseNewLayout(true);
        pageName = "changePassword";
        Intent mIntent = getIntent();
        // Yields null when the extra is absent, which selects change mode.
        phoneToken = mIntent.getStringExtra("key_retrieve_password_by_phone_token");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_profile_change_password);
        String titleStr;
        View changeTitle = findViewById(R.id.change_password_title);
        // The title is the only text that differs between change mode and set mode; the set-mode
        // title keeps its trailing space.
        if (TextUtils.isEmpty(phoneToken)) {
            titleStr = "修改密码";
        } else {
            titleStr = "设置密码 ";
        }
        new TitleOfLoginView(this, changeTitle, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, titleStr, this);
        // In set mode there is no old password to verify, so its whole container is removed from
        // layout.
        if (!TextUtils.isEmpty(phoneToken)) {
            // 手机验证码登录，直接设置密码 无原始密码
            findViewById(R.id.old_password_view).setVisibility(View.GONE);
        }
        passwordLabelTips = (TextView) findViewById(R.id.password_label_tips);
        passwordLabelTips.setText(FrameApplication.getInstance().passwordTips);
        // The tip text is set first and then hidden when empty, so an empty tip takes no space.
        if (TextUtils.isEmpty(FrameApplication.getInstance().passwordTips)) {
            passwordLabelTips.setVisibility(View.GONE);
        }
        oldPasswordInput = (EditText) findViewById(R.id.old_passwd_input);
        newPasswordInput = (EditText) findViewById(R.id.new_passwd_input);
        confirmPasswordInput = (EditText) findViewById(R.id.new_passwd_verfy_input);
        TextView changeBtn = (TextView) findViewById(R.id.change);
        changeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The getters return null for empty text and trimmed text otherwise, so a
                // whitespace-only entry comes back as "" and is caught by the emptiness checks
                // that follow.
                String oldPassword = getOldPassword();
                String newPassword = getNewPassword();
                String confirmPassword = getConfirmPassword();

                // The old password is required only in change mode, because set mode has no
                // existing password to send.
                if (TextUtils.isEmpty(phoneToken)) {
                    if (TextUtils.isEmpty(oldPassword) || oldPassword.length() == 0) {
                        Toast.makeText(ChangePasswordActivity.this, "请输入您的旧的密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (TextUtils.isEmpty(newPassword)|| newPassword.length() == 0) {
                    Toast.makeText(ChangePasswordActivity.this, "请输入您的新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword) || confirmPassword.length() == 0) {
                    Toast.makeText(ChangePasswordActivity.this, "请输入确认密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Lengths are counted after trimming and must fall in 6–20 inclusive, so "  abc12
                // " counts as 5 and is rejected while a 20-character entry passes.
                if (TextUtils.isEmpty(phoneToken) && (oldPassword.length() < 6 || oldPassword.length() > 20)) {
                    Toast.makeText(ChangePasswordActivity.this, "旧密码长度要在6-20个字符以内", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (newPassword.length() < 6 || newPassword.length() > 20) {
                    Toast.makeText(ChangePasswordActivity.this, "新密码长度要在6-20个字符以内", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Runs after the length check, so a new password with Chinese characters is
                // refused even when its length is within range.
                if (AccountBindUtil.containsChinese(newPassword)) {
                    Toast.makeText(ChangePasswordActivity.this, "新密码包含中文字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new password equal to the old one is refused only in change mode; set mode has
                // no old value to compare.
                if (TextUtils.isEmpty(phoneToken) && newPassword.equals(oldPassword)) {
                    Toast.makeText(ChangePasswordActivity.this, "新密码与旧密码一致，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The final equality check also catches a shorter confirm value, which the watcher
                // lets pass while the user is still typing.
                if (!newPassword.equals(confirmPassword)) {
                    Toast.makeText(ChangePasswordActivity.this, "新密码俩次输入不一致，请检查", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The change-mode request sends this value; the set-mode branches encode the
                // passwords again at their call sites.
                String newEncodePassword = PasswordEncoder.encode(newPassword);
                if (!TextUtils.isEmpty(phoneToken)) {
                    //手机登录 （无论是不是第三方关联登录）
                    String bindMobile = getIntent().getStringExtra("bind_mobile_number");
                    // Without a bound mobile number, this is a plain phone-code login, and the
                    // phone token alone authorises setting the password.
                    if (TextUtils.isEmpty(bindMobile)) {
                        // 手机登录 设置密码
                        LoadingDialogUtil.show(ChangePasswordActivity.this);
                        Map<String, String> parameter = new ArrayMap<>(3);
                        parameter.put("mobileToken", phoneToken);
                        parameter.put("password", PasswordEncoder.encode(newPassword));
                        parameter.put("passwordConfirm", PasswordEncoder.encode(confirmPassword));
                        // The mobile token stands in for the old password in this request.
                        HttpRequestUtil.post("https://comm-api.example/user/saveNewPwd.api",
                                parameter, RegetPasswordWithLoginBean.class, new RequestCallback() {
                                    @Override
                                    public void onFail(Exception e) {
                                        LoadingDialogUtil.dismiss();
                                        Toast.makeText(ChangePasswordActivity.this, "设置密码失败：" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(Object result) {
                                        LoadingDialogUtil.dismiss();
                                        RegetPasswordWithLoginBean bean = (RegetPasswordWithLoginBean) result;
                                        Toast.makeText(ChangePasswordActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                        // The server message is toasted whatever the outcome, but
                                        // only bizCode 0 logs the user in and closes the screen;
                                        // any other code leaves the form open for another try.
                                        if (bean.getBizCode() == 0) {
                                            // 设置密码成功，走登录逻辑
                                            saveLoginUser(bean.getUserInfo(), true);
                                            ChangePasswordActivity.this.finish();
                                        }
                                    }
                                });
                        // Without this return, control would fall through into the binding
                        // branches below.
                        return;
                    }

                    // 手机验证码绑定 设置密码
                    boolean bindMobileWithLogin = getIntent().getBooleanExtra("bind_mobile_with_login", true);
                    if (bindMobileWithLogin) {
                        boolean bindRegisterStatus = getIntent().getBooleanExtra("bind_register_status", true);
                        if (bindRegisterStatus) {
                            // 联合登陆
                            submitThirdLoginPassword(PasswordEncoder.encode(newPassword), PasswordEncoder.encode(confirmPassword));
                        } else {
                            // 非联合登陆
                            submitOauthPassword(PasswordEncoder.encode(newPassword), PasswordEncoder.encode(confirmPassword));
                        }
                    } else {
                        // 调用绑定手机号接口
                        submitPasswordAndBindMobile(PasswordEncoder.encode(newPassword), PasswordEncoder.encode(confirmPassword));
                    }
                    // Keeps every set-mode path from also sending the change-mode request below.
                    return;
                }
                // Change mode: the old, new and confirm passwords are all encoded and sent
                // together.
                LoadingDialogUtil.show(ChangePasswordActivity.this);
                String oldEncodePassword = PasswordEncoder.encode(oldPassword);
                String confirmPasswordEncode = PasswordEncoder.encode(confirmPassword);
                Map<String, String> parameter = new ArrayMap<>(3);
                parameter.put("oldPassword", oldEncodePassword);
                parameter.put("password", newEncodePassword);
                parameter.put("passwordConfirm", confirmPasswordEncode);
                HttpRequestUtil.post("https://comm-api.example/user/modifyPassword.api",
                        parameter, RegetPasswordWithLoginBean.class, new RequestCallback() {
                            @Override
                            public void onFail(Exception e) {
                                LoadingDialogUtil.dismiss();
                                Toast.makeText(ChangePasswordActivity.this, "修改密码失败：" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(Object result) {
                                LoadingDialogUtil.dismiss();
                                RegetPasswordWithLoginBean bean = (RegetPasswordWithLoginBean) result;
                                Toast.makeText(ChangePasswordActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                // Success here only closes the screen; no user or token is saved,
                                // because the account is already logged in.
                                if (bean.getBizCode() == 0) {
                                    ChangePasswordActivity.this.finish();
                                }
                            }
                        });

            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onPageStart() {

    }

    @Override
    protected void onPageStop() {

    }

    @Override
    public void onEvent(BaseTitleView.ActionType type, String value) {
        // Every title-bar action closes the screen, whatever its type or value.
        finish();
    }
    /**
     * Returns null for empty input and the trimmed text otherwise; the other two getters follow
     * the same rule.
     */
    private String getConfirmPassword() {
        String input = confirmPasswordInput.getText().toString();
        if (TextUtils.isEmpty(input)) return null;
        return input.trim();
    }
    private String getNewPassword() {
        String input = newPasswordInput.getText().toString();
        if (TextUtils.isEmpty(input)) return null;
        return input.trim();
    }
    private String getOldPassword() {
        String input = oldPasswordInput.getText().toString();
        if (TextUtils.isEmpty(input)) return null;
        return input.trim();
    }
    /**
     * 联合登陆的时候
     */
    private void submitThirdLoginPassword(String newEncodePassword, String confirmPasswordEncode) {
        // Combines a third-party login with setting a password. Each value comes from an intent
        // extra, so any missing extra is put into the map as a null value.
        LoadingDialogUtil.show(ChangePasswordActivity.this);
        Map<String, String> parameter = new ArrayMap<>(7);
        String platformId = getIntent().getStringExtra("bind_platform");
        String xpCode = getIntent().getStringExtra("bind_xp_code");
        String qqexpiresIn = getIntent().getStringExtra("bind_qqexpires");
        String mobileToken = getIntent().getStringExtra("bind_mobile_token");
        String accessToken = getIntent().getStringExtra("bind_third_access_token");
        parameter.put("platformId", platformId);
        parameter.put("code", xpCode);
        parameter.put("qqExpiresIn", qqexpiresIn);
        parameter.put("accessToken", accessToken);
        parameter.put("mobileToken", mobileToken);
        parameter.put("password", newEncodePassword);
        parameter.put("confirmPassword", confirmPasswordEncode);
        HttpRequestUtil.post("https://comm-api.example/user/oauth/login.api", parameter, ThirdLoginBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(ChangePasswordActivity.this, "设置密码失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.dismiss();
                ThirdLoginBean bean = (ThirdLoginBean) result;
                // This endpoint signals success with status 1, not bizCode 0. The has-password
                // flag comes from the response instead of being fixed to true.
                if (1 == bean.getStatus()) {
                    saveLoginUser(bean.getUser(), bean.isHasPassword());
                    ChangePasswordActivity.this.finish();
                } else {
                    // On failure the server's message is shown here; unlike the other handlers, no
                    // toast is shown on success.
                    Toast.makeText(ChangePasswordActivity.this, "设置密码失败:" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void submitOauthPassword(String newEncodePassword, String confirmPasswordEncode) {
        // Sets a password for an account found through the oauth token extra, proves the phone
        // with the mobile token, and then logs in through saveLoginUser when bizCode is 0.
        LoadingDialogUtil.show(ChangePasswordActivity.this);
        Map<String, String> parameter = new ArrayMap<>(4);
        String mobileToken = getIntent().getStringExtra("bind_mobile_token");
        parameter.put("oauthToken", getIntent().getStringExtra("bind_mobile_with_third_oauthtoken"));
        parameter.put("mobileToken", mobileToken);
        parameter.put("password", newEncodePassword);
        parameter.put("confirmPassword", confirmPasswordEncode);
        HttpRequestUtil.post("https://comm-api.example/user/oauthSetPassword.api", parameter, RegisterBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(ChangePasswordActivity.this, "设置密码失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.dismiss();
                RegisterBean bean = (RegisterBean) result;
                // This response carries its text in bizMsg instead of message, and the text is
                // toasted before the success check.
                Toast.makeText(ChangePasswordActivity.this, bean.getBizMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getBizCode() == 0) {
                    // 设置密码成功，走登录逻辑
                    saveLoginUser(bean.getUserInfo(), true);
                    ChangePasswordActivity.this.finish();
                }
            }
        });
    }
    /**
     * 绑定手机号的时候
     */
    private void submitPasswordAndBindMobile(String newEncodePassword, String confirmPasswordEncode) {
        // Sends the bound mobile number from the intent with the encoded passwords. On success the
        // screen only closes, and no login state is saved.
        LoadingDialogUtil.show(ChangePasswordActivity.this);
        Map<String, String> parameter = new ArrayMap<>(3);
        String bindMobile = getIntent().getStringExtra("bind_mobile_number");
        parameter.put("mobile", bindMobile);
        parameter.put("password", newEncodePassword);
        parameter.put("confirmPassword", confirmPasswordEncode);
        HttpRequestUtil.post("https://comm-api.example/user/setPwdAndBindMobile.api", parameter, RegetPasswordVeryCodeBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(ChangePasswordActivity.this, "设置密码失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.dismiss();
                RegetPasswordVeryCodeBean bean = (RegetPasswordVeryCodeBean) result;
                Toast.makeText(ChangePasswordActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                if (bean.getBizCode() == 0) {
                    ChangePasswordActivity.this.finish();
                }
            }
        });
    }
    /**
     * Called only from success callbacks that then call finish, so setResult(2) here is set before
     * the activity closes and reaches the caller.
     */
    private void saveLoginUser(UserItem bean, boolean isHasPassword) {
        AccountBindUtil.saveUser(bean, isHasPassword);
        // Re-reads the current user from AccountManager after saving, so the refresh works on
        // whatever AccountBindUtil stored instead of the raw response object.
        UserItem mUser = AccountManager.getInstance().getCurrentUser();
        ToolsUtils.refreshUser(this, mUser);
        ToolsUtils.clearCache(this);
        StatHelper.recordLogin();

        // The intent extra key is taken from FrameApplication.accessTokenKey, so the caller must
        // have put the token under that same key.
        String accessToken = getIntent().getStringExtra(FrameApplication.getInstance().accessTokenKey);
        AccountBindUtil.saveAccessToken(this, accessToken);
        // Clearing the bind state after the token is saved ends the binding flow.
        AccountBindUtil.clearBindState();

        setResult(2);
    }
}
