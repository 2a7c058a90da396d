/*
 * Shows the SMS-code login layout with a CaptchaDialog built over its root view, and forwards
 * hint, tip and state listener calls to that widget. C runs z with the layout and then initWidget.
 * Every setter is a no-op before that, and again after onDestroy clears the widget.
 */
package com.dravenix.bussiness.mine.login.holder;

import android.content.Context;
import android.view.View;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.bussiness.mine.login.widget.CaptchaDialog;

public class SmsCodeHolder extends g_2<Void> {
    View rootView;
    private final CaptchaDialog.LoginWidgetListener listener;
    private CaptchaDialog inputWidget;


    public SmsCodeHolder( Context context, CaptchaDialog.LoginWidgetListener listener) {
        super(context);
        this.listener = listener;
    }

    private void initWidget() {
        rootView = k(R.id.login_sms_code_view_root_cl);
        // Unlike the other holders, this one sets neither login mode nor confirm text, so the
        // widget keeps what its constructor gives it.
        inputWidget = new CaptchaDialog(a, rootView, false, listener);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.fragment_login_sms_code);
        initWidget();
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
        // Dropping the reference makes later setter calls do nothing.
        if (inputWidget != null) {
            inputWidget = null;
        }
    }

    public void setHint(String hint) {
        if(inputWidget!=null){
            inputWidget.setHint(hint);
        }
    }

    public void setStateListener(CaptchaDialog.LoginWidgetStateListener stateListener) {
        if(inputWidget!=null){
            inputWidget.setStateListener(stateListener);
        }
    }

    public void setTip(String title,String content) {
        if(inputWidget!=null){
            inputWidget.setTip(title,content);
        }
    }

}
