/*
 * Shows a phone-verification screen whose input area is a CaptchaDialog built over a layout view,
 * with the confirm label chosen by isLogout. C runs z with the layout, then initViews, then
 * bindListeners. The public setters forward to the widget or to the title and tip views, and they
 * do nothing until initViews has run.
 */
package com.dravenix.bussiness.mine.login.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.bussiness.mine.login.widget.CaptchaDialog;

public class  BindPhoneHolder extends g_2<Void> {
    TextView titleText;
    TextView tipText;
    ImageView backImage;
    View rootView;
    private final CaptchaDialog.LoginWidgetListener listener;
    private CaptchaDialog inputWidget;
    private boolean isLogout;

    public BindPhoneHolder(Context context, CaptchaDialog.LoginWidgetListener listener,boolean isLogout) {
        super(context);
        this.listener = listener;
        this.isLogout = isLogout;

    }

    private void bindListeners() {
        backImage.setOnClickListener(this);
    }

    private void initViews(){
        backImage = (ImageView) k(R.id.activity_bind_phone_back_iv);
        titleText = (TextView) k(R.id.activity_bind_phone_title_tv);
        tipText = (TextView) k(R.id.activity_bind_phone_tip_tv);
        rootView = k(R.id.login_sms_code_view_root_cl);
        // The widget gets the same isLogout flag and listener passed to the constructor, and login
        // mode is turned off.
        inputWidget = new CaptchaDialog(a, rootView, isLogout, listener);
        inputWidget.setLoginMode(false);
        if(isLogout){
            inputWidget.setConfirmText(D().getString(R.string.mine_logout_ok));
        }else{
            inputWidget.setConfirmText(D().getString(R.string.ok));
        }

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.activity_bind_phone);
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

    public void setLoading(boolean isLoading) {
        if(inputWidget!=null){
            inputWidget.setLoading(isLoading);
        }
    }

    /**
     * Uses GONE, so the tip also gives up its layout space.
     */
    public void hideTip(){
        if(tipText!=null){
            tipText.setVisibility(View.GONE);
        }
    }
    public void setHint(String hint) {
        if(inputWidget!=null){
            inputWidget.setHint(hint);
        }
    }

    public void setPhone(String phone) {
        if(inputWidget!=null){
            if(isLogout){
                // In logout mode the phone is masked: the characters at index 3 to 6 become four
                // asterisks, so '12345678901' shows as '123****8901'; the number needs at least 7
                // characters for the substrings.
                inputWidget.setPhone(phone.substring(0,3)+"****"+phone.substring(7));
            }else{
                inputWidget.setPhone(phone);
            }

        }
    }
    public void setTitle(String title) {
        if(titleText!=null){
            titleText.setText(title);
        }
    }
    public void setTip(String title, String content) {
        if(inputWidget!=null){
            inputWidget.setTip(title, content);
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_bind_phone_back_iv) {
            // Back is the only handled click, and it passes code -1001 to K.
            K(-1001,null);
        }
    }
}
