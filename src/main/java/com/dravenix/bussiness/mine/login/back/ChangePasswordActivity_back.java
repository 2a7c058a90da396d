/*
 * Lets the user change or set an account password, choosing one of five server calls from the
 * extras in the starting intent. initData reads the retrieve token, and initViews uses it to pick
 * the title and hide the old-password row, so the token must be read before the views are built.
 * The submit click checks the trimmed inputs in a fixed order, encodes them with PasswordEncoder
 * and posts them to the chosen endpoint. Three of the flows sign the user in through
 * onLoginSuccess before finishing, and a watcher on the confirm field warns about mismatches while
 * the user types.
 */
package com.dravenix.bussiness.mine.login.back;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.bean.RegisterBean;
import com.dravenix.bussiness.mine.login.bean.ThirdLoginBean;
import com.dravenix.bussiness.mine.profile.bean.RegetPasswordVeryCodeBean;
import com.dravenix.bussiness.mine.profile.bean.RegetPasswordWithLoginBean;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.AppSession;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.PasswordEncoder;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;

import com.kotlin.android.app.data.entity.user.ItemUser;

import java.util.Map;

/**
 * 修改密码
 */
@Deprecated
public class ChangePasswordActivity_back extends BaseActivity implements BaseTitleView.ITitleViewLActListener {
    /**
     * All three inputs are read only through the trimming getters below, so every check sees
     * trimmed text or null.
     */
    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    
    /**
     * An empty value means change mode, where the old password is required; a non-empty value
     * means set mode, which skips every old-password rule.
     */
    private String retrieveToken;
    /**
     * Kept as a field so that setTipsVisible can show or hide the label later.
     */
    private TextView tipsLabel;
    
    @Override
    protected void onRestoreState() {
    }
    
    @Override
    protected void initData() {
        setPageFlag(true);
        setPageLabel("changePassword");
        // Must be set here, before initViews, because the title text and the old-password row
        // visibility both depend on it.
        retrieveToken = getIntent().getStringExtra("key_retrieve_password_by_phone_token");
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_profile_change_password);

        new LoginTitleBar(this,
                findViewById(R.id.change_password_title),
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, 
                TextUtils.isEmpty(retrieveToken) ? "修改密码" : "设置密码 ",
                this);
        // In set mode the old-password row is hidden, and each old-password rule in the click
        // handler is guarded by the same empty-token test.
        if (!TextUtils.isEmpty(retrieveToken)) {
            findViewById(R.id.old_password_view).setVisibility(View.GONE);
        }
        
        tipsLabel = (TextView) findViewById(R.id.password_label_tips);
        tipsLabel.setText(App.getInstance().passwordTips);
        // The label is always filled from App, but it is hidden when there is no tip text to show.
        if (TextUtils.isEmpty(App.getInstance().passwordTips)) {
            tipsLabel.setVisibility(View.GONE);
        }
        
        oldPasswordInput = (EditText) findViewById(R.id.old_passwd_input);
        newPasswordInput = (EditText) findViewById(R.id.new_passwd_input);
        confirmPasswordInput = (EditText) findViewById(R.id.new_passwd_verfy_input);
        TextView changeButton = (TextView) findViewById(R.id.change);
        changeButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                String oldPassword = getOldPassword();
                String newPassword = getNewPassword();
                String confirmPassword = getConfirmPassword();
                // Rules are checked top to bottom and only the first failing one is toasted, so
                // the user fixes one problem per tap. For example, a five-character new password
                // with a matching confirm stops at the length rule and never reaches the match
                // check.
                if (TextUtils.isEmpty(retrieveToken) && (TextUtils.isEmpty(oldPassword) || oldPassword.length() == 0)) {
                    MToastUtils.showShortToast("请输入您的旧的密码");
                } else if (TextUtils.isEmpty(newPassword) || newPassword.length() == 0) {
                    MToastUtils.showShortToast("请输入您的新密码");
                } else if (TextUtils.isEmpty(confirmPassword) || confirmPassword.length() == 0) {
                    MToastUtils.showShortToast("请输入确认密码");
                } else if (TextUtils.isEmpty(retrieveToken) && (oldPassword.length() < 6 || oldPassword.length() > 20)) {
                    MToastUtils.showShortToast("旧密码长度要在6-20个字符以内");
                } else if (newPassword.length() < 6 || newPassword.length() > 20) {
                    MToastUtils.showShortToast("新密码长度要在6-20个字符以内");
                } else if (CountFormatter.containsChinese(newPassword)) {
                    MToastUtils.showShortToast("新密码包含中文字符");
                } else if (TextUtils.isEmpty(retrieveToken) && newPassword.equals(oldPassword)) {
                    MToastUtils.showShortToast("新密码与旧密码一致，请重新输入");
                } else if (!newPassword.equals(confirmPassword)) {
                    MToastUtils.showShortToast("新密码俩次输入不一致，请检查");
                } else {
                    // This encoded value is used only in change mode; the other branches encode
                    // the password again when they build their requests.
                    String newEncodedPassword = PasswordEncoder.encode(newPassword);
                    if (TextUtils.isEmpty(retrieveToken)) {//根据原密码修改
                        LoadingDialogUtils.showLoading(ChangePasswordActivity_back.this);
                        String oldEncodedPassword = PasswordEncoder.encode(oldPassword);
                        // The confirm copy is encoded and sent on its own, next to the new
                        // password, under the key passwordConfirm.
                        Map<String, String> map = new ArrayMap<>(3);
                        map.put("oldPassword", oldEncodedPassword);
                        map.put("password", newEncodedPassword);
                        map.put("passwordConfirm", PasswordEncoder.encode(confirmPassword));
                        // Both callbacks dismiss the loading dialog. On success the server message
                        // is toasted whatever the result, and the page finishes only when bizCode
                        // is 0, so the user can try again.
                        HttpRequestUtils.post(ApiUrls.CHANGE_PASSWORD, map, RegetPasswordWithLoginBean.class, new HttpCallback() {
                            @Override
                            public void onFail(Exception e) {
                                LoadingDialogUtils.dismissLoading();
                                MToastUtils.showShortToast("修改密码失败：" + e.getLocalizedMessage());
                            }

                            @Override
                            public void onSuccess(Object o) {
                                LoadingDialogUtils.dismissLoading();
                                RegetPasswordWithLoginBean data = (RegetPasswordWithLoginBean) o;
                                MToastUtils.showShortToast(data.getMessage());
                                if (data.getBizCode() == 0) {
                                    finish();
                                }
                            }
                        });
                    } else {
                        // The presence of a bound mobile number decides between the token-only
                        // call and the three mobile-bound flows below.
                        String mobile = getIntent().getStringExtra("bind_mobile_number");
                        if(TextUtils.isEmpty(mobile)){//根据手机普通登录之修改密码
                            LoadingDialogUtils.showLoading(ChangePasswordActivity_back.this);
                            Map<String, String> map = new ArrayMap<>(3);
                            map.put("mobileToken", retrieveToken);
                            map.put("password", PasswordEncoder.encode(newPassword));
                            map.put("passwordConfirm", PasswordEncoder.encode(confirmPassword));
                            // On bizCode 0 the returned user is signed in with hasPassword true,
                            // because a password was just set.
                            HttpRequestUtils.post(ApiUrls.SET_PASSWORD_BY_MOBILE_TOKEN, map, RegetPasswordWithLoginBean.class, new HttpCallback() {
                                @Override
                                public void onFail(Exception e) {
                                    LoadingDialogUtils.dismissLoading();
                                    MToastUtils.showShortToast("设置密码失败：" + e.getLocalizedMessage());
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    LoadingDialogUtils.dismissLoading();
                                    RegetPasswordWithLoginBean data = (RegetPasswordWithLoginBean) o;
                                    MToastUtils.showShortToast(data.getMessage());
                                    if (data.getBizCode() == 0) {
                                        onLoginSuccess(data.getUserInfo(),true);
                                        finish();
                                    }
                                }
                            });

                        }else {
                            // Both booleans default to true, so a caller that passes only the
                            // mobile number ends up in setPasswordForThirdLogin.
                            if (getIntent().getBooleanExtra("bind_mobile_with_login", true)) {//登录流程中的设置密码
                                if(getIntent().getBooleanExtra("bind_register_status", true)){//同步注册接口，设置密码
                                    setPasswordForThirdLogin(PasswordEncoder.encode(newPassword),PasswordEncoder.encode(confirmPassword));
                                }else{//绑定手机号后的设置密码
                                    setPasswordByBindMobile(PasswordEncoder.encode(newPassword),PasswordEncoder.encode(confirmPassword));
                                }
                            }else {//非登录之后的设置密码，修改
                                // This flow only finishes on success and does not sign anyone in.
                                resetPasswordByMobile(PasswordEncoder.encode(newPassword),PasswordEncoder.encode(confirmPassword));
                            }
                        }
                    }
                }
            }
        });
        
    }
    
    /**
     * The null check makes a call made before initViews do nothing rather than throw.
     */
    public void setTipsVisible(boolean visible) {
        if (tipsLabel != null) {
            tipsLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    protected void initAfterViews() {
    }
    
    @Override
    protected void releaseResources() {
    }
    
    @Override
    protected void addListener() {
        
        // The watchers on the new and old fields do nothing; only the confirm-field watcher acts.
        newPasswordInput.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        
        oldPasswordInput.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit of the confirm field. While the new password is missing or
                // outside 6–20 characters, every keystroke shows the length toast.
                String newPassword = getNewPassword();
                if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6 || newPassword.length() > 20) {
                    MToastUtils.showShortToast("请输入您的新密码, 长度要在6-20个字符以内");
                } else {
                    String confirmPassword = getConfirmPassword();
                    // A shorter confirm is still being typed, so it is not flagged. With new
                    // "abcdef": confirm "abcdeg" (same length, different text) toasts, "abcdefg"
                    // (longer) toasts, and "abc" stays silent.
                    if (!TextUtils.isEmpty(confirmPassword) && (confirmPassword.length() > newPassword.length() || (confirmPassword.length() == newPassword
                            .length() && !newPassword.equals(confirmPassword)))) {
                        MToastUtils.showShortToast("新密码俩次输入不一致，请检查");
                    }
                }
            }
        });
    }
    
    /**
     * Returns null for empty text and trimmed text otherwise, so a field holding only spaces gives
     * "" rather than null.
     */
    private String getOldPassword() {
        
        String s = oldPasswordInput.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return null;
        } else {
            return s.trim();
        }
    }
    
    private String getNewPassword() {
        
        String s = newPasswordInput.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return null;
        } else {
            return s.trim();
        }
    }
    
    private String getConfirmPassword() {
        
        String s = confirmPasswordInput.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return null;
        } else {
            return s.trim();
        }
    }
    
    /**
     * 第三方登录绑定手机后设置密码，成功后保存登录信息
     */
    private void setPasswordForThirdLogin(String pwd, String passwordConfirm) {
        // All seven request values come from intent extras set by the caller. Unlike the other
        // flows, success here is status 1 rather than bizCode 0, and hasPassword comes from the
        // response.
        LoadingDialogUtils.showLoading(this);
        Map<String, String> params = new ArrayMap<>(7);
        String platform = getIntent().getStringExtra("bind_platform");
        String code = getIntent().getStringExtra("bind_xp_code");
        String qqExpires = getIntent().getStringExtra("bind_qqexpires");
        String mobileToken = getIntent().getStringExtra("bind_mobile_token");
        String accessToken=getIntent().getStringExtra("bind_third_access_token");
        params.put("platformId", platform);
        params.put("code", code);
        params.put("qqExpiresIn", qqExpires);
        params.put("accessToken", accessToken);
        params.put("mobileToken", mobileToken);
        params.put("password", pwd);
        // This request names the confirm value confirmPassword, not passwordConfirm as in the two
        // posts in the click handler.
        params.put("confirmPassword", passwordConfirm);

        HttpRequestUtils.post(ApiUrls.THIRD_LOGIN_SET_PASSWORD,params,ThirdLoginBean.class,new HttpCallback(){
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("设置密码失败:"+e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                ThirdLoginBean bean = (ThirdLoginBean) o;
                if(1 == bean.getStatus()) {
                    onLoginSuccess(bean.getUser(),bean.isHasPassword());
                    finish();
                }else {
                    MToastUtils.showShortToast("设置密码失败:"+bean.getMsg());
                }
            }
        });

    }


    /**
     * 用于绑定手机的设置密码
     */
    private void setPasswordByBindMobile(String password,String passwordConfirm){
        // The oauthToken extra is sent next to the mobile token. The business message is toasted
        // on every success response, and only bizCode 0 signs in with hasPassword true.
        LoadingDialogUtils.showLoading(this);
        Map<String, String> params = new ArrayMap<>(4);
        String mobileToken = getIntent().getStringExtra("bind_mobile_token");
        String oauthToken = getIntent().getStringExtra("bind_mobile_with_third_oauthtoken");
        params.put("oauthToken", oauthToken);
        params.put("mobileToken", mobileToken);
        params.put("password", password);
        params.put("confirmPassword", passwordConfirm);
        HttpRequestUtils.post(ApiUrls.SET_PASSWORD_BY_BIND_MOBILE,params,RegisterBean.class,new HttpCallback(){
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("设置密码失败:"+e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                RegisterBean data = (RegisterBean) o;
                MToastUtils.showShortToast(data.getBizMsg());
                if (data.getBizCode() == 0) {
                    onLoginSuccess(data.getUserInfo(),true);
                    finish();
                }
            }
        });
    }

    /**
     * 根据手机号修改密码
     */
    private void resetPasswordByMobile(String newPassword, String confirmNewPassword) {
        // The mobile number comes from the same extra whose presence chose this branch. A bizCode
        // of 0 only closes the page.
        LoadingDialogUtils.showLoading(this);
        Map<String, String> map = new ArrayMap<>(3);
        map.put("mobile", getIntent().getStringExtra("bind_mobile_number"));
        map.put("password", newPassword);
        map.put("confirmPassword", confirmNewPassword);
        HttpRequestUtils.post(ApiUrls.RESET_PASSWORD_BY_MOBILE, map, RegetPasswordVeryCodeBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("设置密码失败:"+e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                RegetPasswordVeryCodeBean data = (RegetPasswordVeryCodeBean) o;
                MToastUtils.showShortToast(data.getMessage());
                if (data.getBizCode() == 0) {
                    finish();
                }
            }
        });
    }

    //登录之后
    private void onLoginSuccess(ItemUser item,boolean hasPassword) {
        // Steps run in order: store the user, persist the session held by AppSession, notify login
        // listeners, start the target activity named in the extras, then set result 2. Callers
        // call finish() afterwards.
        LoginManager.saveLoginUser(item, hasPassword);
        ToolsUtils.saveSessionData(this, AppSession.getInstance().getSessionData());
        ToolsUtils.notifyLoginChanged(this);
        CountFormatter.startTargetActivity(this, getIntent().getStringExtra(App.getInstance().NO_VIP_TARGET_ACTIVITY));
        setResult(2);
    }


    /**
     * Every title bar action simply closes the page.
     */
    @Override
    public void onEvent(BaseTitleView.ActionType type, String msg) {
        finish();
    }
    
}
