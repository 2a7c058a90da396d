/*
 * Phone-and-code sign-in screen. The send link asks LoginExtKt to text a code to the trimmed
 * number. The login button, once both fields are filled, calls mobileLogin. Its callback passes
 * null on success or a message to show. After a success the screen navigates onward if a path is
 * stored, then returns its result and closes.
 */
package com.dravenix.bussiness.mine.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.frame.BaseActivity;
import com.kotlin.android.router.RouterManager;
import com.kotlin.android.user.login.LoginExtKt;

import kotlin.Unit;

/**
 * 登录页：手机号 + 短信验证码登录。登录成功后若 intent 带有 key_login_navigation_path，则跳到该页面
 */
@Route(path = "/appUser/Login")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneInput;
    private EditText codeInput;

    /**
     * Only binds the two inputs and wires both buttons to this activity's onClick, so every action
     * runs through that one method.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.login_sms_code_view);
        phoneInput = findViewById(R.id.login_sms_code_view_phone_number_et);
        codeInput = findViewById(R.id.login_sms_code_view_code_et);
        findViewById(R.id.login_sms_code_view_login_btn).setOnClickListener(this);
        findViewById(R.id.login_sms_code_view_send_code_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_sms_code_view_send_code_tv) {
            String mobile = phoneInput.getText().toString().trim();
            // An empty number is ignored without feedback; a failed send comes back as a non-null
            // message and is toasted.
            if (!TextUtils.isEmpty(mobile)) {
                LoginExtKt.sendLoginCode(mobile, message -> {
                    if (message != null) {
                        MToastUtils.showShortToast(message);
                    }
                    // The Kotlin callback has a function type that returns Unit, so each Java
                    // lambda must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            }
        } else if (v.getId() == R.id.login_sms_code_view_login_btn) {
            String mobile = phoneInput.getText().toString().trim();
            String code = codeInput.getText().toString().trim();
            // 手机号与验证码都填写后才发起登录
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
                return;
            }
            LoginExtKt.mobileLogin(mobile, code, message -> {
                onLoginResult(message);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A non-null message means failure: the toast shows it and the screen stays open for another
     * try.
     */
    private void onLoginResult(String message) {
        if (message != null) {
            MToastUtils.showShortToast(message);
            return;
        }
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the path counts as missing and only the result and finish remain.
        String path = extras == null ? null : extras.getString("key_login_navigation_path");
        if (!TextUtils.isEmpty(path)) {
            // The whole extras bundle, path key included, is passed on to the target route.
            RouterManager.Companion.getInstance().navigation(path, extras, this, -1);
        }
        // 调用方以结果码 2 得知已登录
        setResult(2);
        // Finishing happens after navigation has started, so the target opens while this screen
        // leaves.
        finish();
    }
}
