/*
 * Runs the login screen, which hosts either an SMS-code fragment or an account login fragment in
 * one container, along with agreement links and three social login buttons. C runs z, initViews
 * and bindListeners, and initViews ends by showing the SMS fragment, so that one appears first.
 * The two switch methods swap fragments and toggle which links are visible, and each new fragment
 * gets the agreement checkbox state in its arguments. Clicks pass codes to K, and the social
 * buttons do so only after checkAgreed passes.
 */
package com.dravenix.bussiness.mine.login.holder;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kk.taurus.uiframe.v.g_2;
import com.kotlin.android.app.router.liveevent.event.LoginAgreeState;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.fragment.LoginAccountFragment;
import com.dravenix.bussiness.mine.login.fragment.LoginSmsCodeFragment;
import com.dravenix.bussiness.splash.AgreementUrls;
import com.dravenix.util.WebNavigator;

public class LoginHolder extends g_2<Void> {

    ImageView backButton;
    TextView accountLoginLink;
    TextView smsLoginLink;
    TextView forgetPasswordLink;
    TextView serviceLink;
    TextView privacyLink;
    AppCompatCheckBox agreeCheckbox;
    ImageView wechatButton;
    ImageView weiboButton;
    ImageView qqButton;

    /**
     * Supplied by the caller; both fragment swaps run their transactions on it.
     */
    private final FragmentManager fragmentManager;
    /**
     * Only the most recently created fragment of each kind is kept, and each switch method removes
     * the other kind through these references.
     */
    private LoginSmsCodeFragment smsCodeFragment;
    private LoginAccountFragment accountFragment;

    public LoginHolder(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns the checkbox state and shows a hint toast first when the box is unchecked, so
     * callers only need the boolean.
     */
    private boolean checkAgreed(){
        if (!agreeCheckbox.isChecked()) {
            MToastUtils.showShortToast(getString(R.string.checkbox_hint_toast));
        }
        return agreeCheckbox.isChecked();
    }

    /**
     * A new fragment reads the agreement state from key 'bundle_key_agree_check'; later changes
     * are posted separately by onAgreeChanged.
     */
    private Bundle buildAgreeArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_key_agree_check", agreeCheckbox.isChecked());
        return bundle;
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        accountLoginLink.setOnClickListener(this);
        smsLoginLink.setOnClickListener(this);
        forgetPasswordLink.setOnClickListener(this);
        serviceLink.setOnClickListener(this);
        privacyLink.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        weiboButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        // A static method reference works here because the handler needs no holder state.
        agreeCheckbox.setOnCheckedChangeListener(LoginHolder::onAgreeChanged);
    }

    private void initViews(){
        backButton = (ImageView) k(R.id.activity_login_back_iv);
        accountLoginLink = (TextView) k(R.id.activity_login_account_login_link_tv);
        forgetPasswordLink = (TextView) k(R.id.activity_login_forget_password_tv);
        smsLoginLink = (TextView) k(R.id.activity_login_sms_code_login_link_tv);
        serviceLink = (TextView) k(R.id.activity_login_bottom_service_tv);
        privacyLink = (TextView) k(R.id.activity_login_bottom_privacy_tv);
        agreeCheckbox = (AppCompatCheckBox) k(R.id.activity_login_bottom_agree_checkbox);
        wechatButton = (ImageView) k(R.id.activity_login_wechat_iv);
        weiboButton = (ImageView) k(R.id.activity_login_weibo_iv);
        qqButton = (ImageView) k(R.id.activity_login_qq_iv);
        accountLoginLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        smsLoginLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        serviceLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Must run after agreeCheckbox is assigned, because showSmsLogin reads it through
        // buildAgreeArguments.
        showSmsLogin();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.activity_login);
        initViews();
        bindListeners();
    }

    @Override
    public void W() {
        super.W();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_login_back_iv) {
            K(-1001, null);
        } else if (v.getId() == R.id.activity_login_account_login_link_tv) {
            // The fragment is swapped before the code goes out: -1000 after switching to account
            // login, and -1002 after switching back to SMS.
            showAccountLogin();
            K(-1000, null);
        } else if (v.getId() == R.id.activity_login_sms_code_login_link_tv) {
            showSmsLogin();
            K(-1002, null);
        }else if (v.getId() == R.id.activity_login_forget_password_tv) {
            // Passes -1003, opens the forgot-password page with an empty second argument, then
            // calls finish.
            K(-1003, null);
            WebNavigator.startForgetPassword(a, "");
            finish();
        } else if (v.getId() == R.id.activity_login_bottom_service_tv) {
            // The service and privacy links open their URLs from AgreementUrls with the same
            // options, and they need no agreement.
            WebNavigator.openWebView(a,
                    AgreementUrls.getServiceUrl(),
                    "",
                    null,
                    true,
                    true,
                    true,
                    false, null);
        } else if (v.getId() == R.id.activity_login_bottom_privacy_tv) {
            WebNavigator.openWebView(a,
                    AgreementUrls.getPrivacyUrl(),
                    "",
                    null,
                    true,
                    true,
                    true,
                    false, null);
        }else if(v.getId() == R.id.activity_login_wechat_iv){
            // Social buttons depend on the checkbox: WeChat passes 101, Weibo 102 and QQ 103, and
            // an unchecked box only shows the toast.
            if(checkAgreed()){
                K(101, null);
            }
        }else if(v.getId() == R.id.activity_login_weibo_iv){
            if(checkAgreed()){
                K(102, null);
            }
        }else if(v.getId() == R.id.activity_login_qq_iv){
            if(checkAgreed()){
                K(103, null);
            }
        }
    }

    /**
     * Forwards the change to ViewClickInjector, then posts a LoginAgreeState with the new value
     * under the 'login_agree_state' key.
     */
    private static void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        ViewClickInjector.compoundButtonOnChecked(null, buttonView, isChecked);
        LiveEventBus.get("login_agree_state")
                .post(new LoginAgreeState(isChecked));
    }

    /**
     * Builds a new LoginAccountFragment on every call, and removes the SMS fragment, if one
     * exists, in the same transaction that adds the new one.
     */
    private void showAccountLogin() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (smsCodeFragment!= null){
            transaction.remove(smsCodeFragment);
        }
        accountFragment = new LoginAccountFragment();
        accountFragment.setArguments(buildAgreeArguments());
        transaction.add(R.id.activity_login_framelayout, accountFragment);
        transaction.commit();
        // Hides the link to the current mode, and shows the other mode's link plus the
        // forgot-password link, which appears only in account mode.
        accountLoginLink.setVisibility(View.GONE);
        smsLoginLink.setVisibility(View.VISIBLE);
        forgetPasswordLink.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors showAccountLogin: it removes the account fragment if present, adds a new SMS
     * fragment with the current agreement state, and hides the forgot-password link.
     */
    private void showSmsLogin() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (accountFragment!= null){
            transaction.remove(accountFragment);
        }
        smsCodeFragment = new LoginSmsCodeFragment();
        smsCodeFragment.setArguments(buildAgreeArguments());
        transaction.add(R.id.activity_login_framelayout, smsCodeFragment);
        transaction.commit();
        accountLoginLink.setVisibility(View.VISIBLE);
        smsLoginLink.setVisibility(View.GONE);
        forgetPasswordLink.setVisibility(View.GONE);
    }
}
