/*
 * Shows a change-password screen with a CaptchaDialog input area, a back button and a link for
 * changing the account password. C runs z with the layout, then initViews, then bindListeners, and
 * setHint and setTip reach the widget only after initViews has created it.
 */
package com.dravenix.bussiness.mine.login.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.bussiness.mine.login.widget.CaptchaDialog;

public class ChangePasswordHolder extends g_2<Void> {
    TextView modifyPasswordText;
    ImageView backImage;
    View rootView;

    private final CaptchaDialog.LoginWidgetListener listener;
    private CaptchaDialog inputWidget;


    public ChangePasswordHolder(Context context, CaptchaDialog.LoginWidgetListener listener) {
        super(context);
        this.listener = listener;
    }

    private void bindListeners() {
        backImage.setOnClickListener(this);
        modifyPasswordText.setOnClickListener(this);
    }

    private void initViews(){
        backImage = (ImageView) k(R.id.activity_change_password_back_iv);
        rootView = k(R.id.login_sms_code_view_root_cl);
        modifyPasswordText = (TextView) k(R.id.activity_change_password_modify_account_password_tv);
        // Created with isLogout false and login mode off, with the plain OK confirm label.
        inputWidget = new CaptchaDialog(a, rootView, false, listener);
        inputWidget.setLoginMode(false);
        inputWidget.setConfirmText(D().getString(R.string.ok));
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.activity_change_password);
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

    /**
     * The null check turns calls made before initViews into silent no-ops.
     */
    public void setHint(String hint) {
        if(inputWidget!=null){
            inputWidget.setHint(hint);
        }
    }
    public void setTip(String title, String content) {
        if(inputWidget!=null){
            inputWidget.setTip(title, content);
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_change_password_back_iv) {
            // Back passes -1001 to K and the modify link passes 1111; any other view does nothing.
            K(-1001,null);
        }else if(v.getId() == R.id.activity_change_password_modify_account_password_tv){
            K(1111,null);
        }
    }
}
