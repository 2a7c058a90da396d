package com.dravenix.bussiness.mine.login.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.holder.SmsCodeHolder;
import com.dravenix.bussiness.mine.login.widget.CaptchaDialog;
import com.dravenix.frame.BaseFrameUIFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kotlin.android.app.router.liveevent.event.LoginAgreeState;
import com.kotlin.android.user.login.LoginExtKt;

import kotlin.Unit;

/**
 * Mobile-and-code sign-in inside the sign-in page (LoginHolder): the code widget of SmsCodeHolder
 * sends the code and signs in. The agreement state comes once as the argument
 * "bundle_key_agree_check", then through the "login_agree_state" event; without it the sign-in
 * is refused with the page's hint.
 */
public class LoginSmsCodeFragment extends BaseFrameUIFragment<Void, SmsCodeHolder>
        implements CaptchaDialog.LoginWidgetListener {

    private boolean agreed;

    @Override
    public SmsCodeHolder o() {
        return new SmsCodeHolder(a, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        agreed = arguments != null && arguments.getBoolean("bundle_key_agree_check");
        LiveEventBus.get("login_agree_state", LoginAgreeState.class)
                .observe(getViewLifecycleOwner(), state -> agreed = state.getAgree());
    }

    @Override
    public void sendVerifyCode(String account, String imgType, String imgCode) {
        LoginExtKt.sendLoginCode(account, message -> {
            if (message != null) {
                MToastUtils.showShortToast(message);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void verifyResetCode(String account, String smsCode, String password) {
        if (!agreed) {
            MToastUtils.showShortToast(getString(R.string.checkbox_hint_toast));
            return;
        }
        LoginExtKt.mobileLogin(account, smsCode, message -> {
            onLoginResult(message);
            return Unit.INSTANCE;
        });
    }

    /** A message is the failure to show; null means signed in, and the sign-in page closes. */
    private void onLoginResult(String message) {
        if (message != null) {
            MToastUtils.showShortToast(message);
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
