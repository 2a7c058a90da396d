/*
 * Handles the first request for a payment verification code. On success it opens a CodeInputDialog
 * stored in activity.inputVerifyPhoneCodeDialog with a 60-second countdown, the formatted bound
 * phone, and confirm, cancel and back-key listeners that share this callback's card and token
 * fields. On a rejected request it clears activity.bindPhone and shows the server message or a
 * default text. A network failure only shows the default toast.
 */
package com.dravenix.bussiness.mall.order;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CodeInputDialog;
import com.dravenix.util.CountFormatter;

/**
 * 第一次发送验证码请求回调
 */
class SendCodeCallback implements HttpCallback {

    final BaseOrderPayActivity activity;

    /**
     * Card, voucher and token values are held only so VerifyCodeSubmitListener can pass them on to
     * submitPay.
     */
    final String voucherCode;

    final String cardNo;

    final String cardPwd;

    final String cardSecret;

    final String payToken;

    SendCodeCallback(BaseOrderPayActivity activity, String voucherCode, String cardNo, String cardPwd, String cardSecret, String payToken) {
        this.activity = activity;
        this.voucherCode = voucherCode;
        this.cardNo = cardNo;
        this.cardPwd = cardPwd;
        this.cardSecret = cardSecret;
        this.payToken = payToken;
    }

    @Override
    public void onFail(Exception e) {
        activity.loadingDialog.dismiss();
        MToastUtils.showShortToast("验证码发送失败，请重试");
    }

    @Override
    public void onSuccess(Object obj) {
        activity.loadingDialog.dismiss();
        BaseResultJsonBean baseResultJsonBean = (BaseResultJsonBean) obj;
        // The dialog is stored on the activity so SendCodeResultCallback, VerifyCodeSubmitListener
        // and VerifyDialogCancelListener can reach it later.
        if (baseResultJsonBean.isSuccess()) {
            activity.inputVerifyPhoneCodeDialog = new CodeInputDialog(activity);
            activity.inputVerifyPhoneCodeDialog.show();
            activity.inputVerifyPhoneCodeDialog.setOnKeyListener(new BackKeyListener(this));
            activity.inputVerifyPhoneCodeDialog.setCountdownSeconds(60);
            activity.inputVerifyPhoneCodeDialog.startCountdown();
            // The phone label is set only when bindPhone is non-null; formatPhone produces the
            // shown form.
            if (activity.bindPhone != null) {
                activity.inputVerifyPhoneCodeDialog.setPhoneText(CountFormatter.formatPhone(activity.bindPhone));
            }
            activity.inputVerifyPhoneCodeDialog.getTipView().setText("为了确保您的账户安全，需要对手机进行验证");
            activity.inputVerifyPhoneCodeDialog.setConfirmClickListener(new VerifyCodeSubmitListener(this));
            activity.inputVerifyPhoneCodeDialog.setCancelClickListener(new VerifyDialogCancelListener(this));
        } else {
            activity.bindPhone = "";
            String msg = baseResultJsonBean.getMsg();
            MToastUtils.showShortToast(msg != null ? msg : "验证码发送失败，请重试");
        }
    }
}
