/*
 * Runs the forgotten-password flow: an SMS code is requested for an account, then checked together
 * with a new password, both through one RetrievePasswordApi that is created at startup and
 * cancelled in onDestroy. Each request switches the page to a loading state and server messages
 * appear as short toasts. If the SMS request returns business code -2, an image-code challenge is
 * shown, and its answer comes back through sendVerifyCode as imgType and imgCode. A successful
 * check opens a web reset-password page with the returned token and closes this screen.
 */
package com.dravenix.bussiness.mine.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g_2;
import com.kk.taurus.uiframe.v.j_2;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.api.RetrievePasswordApi;
import com.dravenix.bussiness.mine.login.bean.SmsRegetPasswordVeryCode;
import com.dravenix.bussiness.mine.login.holder.RetrievePasswordHolder;
import com.dravenix.bussiness.mine.login.widget.CaptchaDialog;
import com.dravenix.bussiness.mine.profile.bean.RegetPasswordVeryCodeBean;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.WebNavigator;
import com.kk.taurus.uiframe.d.LoadState;

/**
 * 忘记密码，找回密码页面
 */
public class RetrievePasswordActivity extends BaseFrameUIActivity<Void, RetrievePasswordHolder> implements CaptchaDialog.LoginWidgetListener {
    public static final int TYPE_INVALID = -1;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OTHER = 1;

    private RetrievePasswordApi passwordApi;

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, RetrievePasswordActivity.class);
        // The caller's context and from value reach ensureNewTask before the launch, so it can
        // still change the intent.
        BaseFrameUIActivity.ensureNewTask(context, from, intent);
        context.startActivity(intent);
    }

    @Override
    public b_2 h() {
        return super.h();
    }

    @Override
    protected void i0(Bundle savedInstanceState) {
        super.i0(savedInstanceState);
        // The null check keeps an existing api instance if i0 runs again on the same object.
        if (passwordApi == null) {
            passwordApi = new RetrievePasswordApi();
        }
    }

    @Override
    protected void k0() {
        super.k0();
    }

    @Override
    protected d s0() {
        return new j_2(this, this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because passwordApi is only assigned in i0; pending requests are cancelled as
        // the activity is torn down.
        if (null != passwordApi) {
            passwordApi.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen on back happens only if the
        // delegate does it.
        z0().handleBack();
    }

    @Override
    public void onHolderEvent(int eventAction, Bundle bundle) {
        super.onHolderEvent(eventAction, bundle);
    }

    @Override
    public g_2 o() {//p viewholder初始化
        return new RetrievePasswordHolder(this, this);
    }

    // 发送验证码
    @Override
    public void sendVerifyCode(String account, String imgType, String imgCode) {
        // Every callback path sets CONTENT before anything else, so the loading state is cleared
        // on success and failure alike.
        setPageState(LoadState.LOADING);
        // The area code is read at send time, so the value currently chosen on screen goes with
        // the account.
        passwordApi.sendRetrieveSmsCode(account, z0().getAreaCode(), imgType, imgCode, new NetworkManager.NetworkListener<SmsRegetPasswordVeryCode>() {
            @Override
            public void onSuccess(SmsRegetPasswordVeryCode result, String showMsg) {
                setPageState(LoadState.CONTENT);
                // Branches on bizCode: 0 toasts and passes on the SMS code id, -2 shows the image
                // code with no toast, and any other value such as 1 only toasts the server
                // message.
                if (result.getBizCode() == 0) {//发送成功
                    MToastUtils.showShortToast(result.getMessage());
                    z0().onSmsCodeSent(result.getSmsCodeId());
                } else if (-2 == result.getBizCode()) {
                    /**调用图形验证码*/
                    z0().showImageCode(result.getImgCodeId(), result.getImgCodeUrl());
                } else {//发送失败
                    MToastUtils.showShortToast(result.getMessage());
                }

            }

            @Override
            public void onFailure(NetworkException<SmsRegetPasswordVeryCode> e, String showMsg) {
                setPageState(LoadState.CONTENT);
                // The network-level message is appended to a fixed prefix, so an empty showMsg
                // still leaves readable text.
                MToastUtils.showShortToast("发送验证码失败:" + showMsg);

            }
        });
    }

    @Override
    public void verifyResetCode(String account, String smsCode, String password) {
        setPageState(LoadState.LOADING);
        passwordApi.verifyRetrieveCode(account, smsCode, password, z0().getAreaCode(), new NetworkManager.NetworkListener<RegetPasswordVeryCodeBean>() {

            @Override
            public void onSuccess(RegetPasswordVeryCodeBean result, String showMsg) {
                setPageState(LoadState.CONTENT);
                if (result.getBizCode() == 0) {
                    // The server token is handed to the web page along with this page's name as
                    // the source.
                    WebNavigator.openResetPasswordPage(RetrievePasswordActivity.this
                            , getPageName().toString()
                            , result.getToken());
                    // Finishing right after the launch keeps this screen out of the back stack
                    // behind the reset page.
                    RetrievePasswordActivity.this.finish();
                } else {
                    MToastUtils.showShortToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkException<RegetPasswordVeryCodeBean> e, String showMsg) {
                setPageState(LoadState.CONTENT);
                MToastUtils.showShortToast("验证失败:" + showMsg);
            }
        });
    }
}
