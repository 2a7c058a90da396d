package com.dravenix.bussiness.mine.login.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.widget.CaptchaDialog;
import com.dravenix.databinding.DialogCapchaLoginBinding;

/**
 * Forget-password screen: the phone-and-code input; when the server asks for an image code, a
 * dialog shows it and the code is asked for again with the answer.
 */
public class RetrievePasswordHolder extends g_2<Void> implements CaptchaDialog.LoginWidgetListener {

    /** Phone numbers are taken in mainland China. */
    private static final String DEFAULT_AREA_CODE = "86";

    ImageView backImage;
    View rootView;

    private final CaptchaDialog.LoginWidgetListener listener;
    private CaptchaDialog inputWidget;
    private String account;
    private AlertDialog imageCodeDialog;

    public RetrievePasswordHolder(Context context, CaptchaDialog.LoginWidgetListener listener) {
        super(context);
        this.listener = listener;
    }

    private void initViews() {
        backImage = (ImageView) k(R.id.activity_retrieve_password_back_iv);
        rootView = k(R.id.login_sms_code_view_root_cl);
        // The widget reports to this holder, which keeps the account for a resend with an image code.
        inputWidget = new CaptchaDialog(a, rootView, false, this);
        inputWidget.setLoginMode(false);
        inputWidget.setConfirmText(D().getString(R.string.ok));
        backImage.setOnClickListener(this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.activity_retrieve_password);
        initViews();
    }

    @Override
    public void sendVerifyCode(String account, String imgType, String imgCode) {
        this.account = account;
        listener.sendVerifyCode(account, imgType, imgCode);
    }

    @Override
    public void verifyResetCode(String account, String smsCode, String password) {
        listener.verifyResetCode(account, smsCode, password);
    }

    public String getAreaCode() {
        return DEFAULT_AREA_CODE;
    }

    /** The code went out; the widget already counts down to the next send. */
    public void onSmsCodeSent(String smsCodeId) {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
            imageCodeDialog = null;
        }
    }

    /** Shows the image code; confirming asks for the SMS code again with the typed answer. */
    public void showImageCode(final String imgCodeId, String imgCodeUrl) {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
        final DialogCapchaLoginBinding views = DialogCapchaLoginBinding.inflate(LayoutInflater.from(a));
        ImageHelper.loadImage(imgCodeUrl, views.capchaImage, null);
        final AlertDialog dialog = new AlertDialog.Builder(a).setView(views.getRoot()).create();
        views.cancelButton.setOnClickListener(v -> dialog.dismiss());
        views.okButton.setOnClickListener(v -> {
            String imgCode = views.capchaEdit.getText().toString().trim();
            if (TextUtils.isEmpty(imgCode)) {
                MToastUtils.showShortToast(D().getString(R.string.login_input_image_code));
                return;
            }
            dialog.dismiss();
            listener.sendVerifyCode(account, imgCodeId, imgCode);
        });
        imageCodeDialog = dialog;
        dialog.show();
    }

    /** Back leaves the page (the page's back key comes here, so it must not send the back event again). */
    public void handleBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_retrieve_password_back_iv) {
            handleBack();
        }
    }
}
