/*
 * Lets the user enter a coupon code and bind it with a POST request, and asks for a captcha when
 * the server requests one. The OK button sends the code with empty captcha fields to
 * submitVoucher. A result with status -4 makes showVerifyDialog open a CaptchaDialog, whose
 * confirm and submit buttons call submitVoucher again with the typed captcha and the server's
 * captcha id. The dialog field is shared by these steps and by onPageDestroyed. On success the
 * activity sets result code ADD_REQ_CODE and finishes.
 */
package com.dravenix.mtmovie.movie;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.ActivateVoucherCodeResult;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.HttpRequestUtil;

import java.util.Map;

/**
 * 添加优惠券
 */
public class AddCouponActivity extends BaseActivity {

    /**
     * Passed to setResult as the result code after a successful bind, so the calling screen can
     * tell that a coupon was added.
     */
    public static final int ADD_REQ_CODE = 6222;

    private EditText codeEdit;

    @Override
    protected void initVariables() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_addcoupon);
        initViews();
    }

    @Override
    protected void onPageOpened() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void onPageResumed() {
    }

    @Override
    protected void onPageDestroyed() {
        // Dismisses a captcha dialog that is still showing, so it is not left attached to a
        // closing activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    private void initViews() {
        View topbar = this.findViewById(R.id.topbar);
        TitleOfNormalView titleView = new TitleOfNormalView(this, topbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, this.getResources().getString(R.string.st_mall_coupon_add), null);

        codeEdit = (EditText) findViewById(R.id.code_edit);
        Button ok = (Button) findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEdit.getText().toString();
                // TextUtils.isEmpty is true for a zero-length string, so an empty field only shows
                // a toast and sends no request. Text made only of spaces is not empty and is sent
                // unchanged.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(AddCouponActivity.this, "请输入优惠码", Toast.LENGTH_LONG).show();
                } else {
                    // The first attempt carries no captcha, so vcode and vcodeId go out as empty
                    // strings.
                    submitVoucher(code, "", "");
                }
            }
        });
    }

    /**
     * Posts the code, the captcha answer and the captcha id to the bind endpoint. The callback
     * then finishes the screen, asks for a captcha or shows the server error. Every captcha retry
     * comes back here with the same voucherCode, so the same callback logic runs each time.
     */
    private void submitVoucher(final String voucherCode, String vcode, String vcodeId) {
        RequestCallback couponCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                ActivateVoucherCodeResult activateVoucherCodeResult = (ActivateVoucherCodeResult) result;

                if (activateVoucherCodeResult.isSuccess()) {
                    // The dialog is set only after a captcha was requested, so it is null when the
                    // first try succeeds.
                    if (dialog!=null&&dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(AddCouponActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    setResult(ADD_REQ_CODE);
                    finish();
                } else {
                    if (activateVoucherCodeResult.getStatus()==-4) {//请求提示验证码
                        //验证码提示
                        showVerifyDialog(voucherCode, activateVoucherCodeResult.getVcodeUrl(),activateVoucherCodeResult.getVcodeId());
                    } else {
                        // Any other failure appends the server's error text to the toast, and an
                        // open captcha dialog stays open.
                        Toast.makeText(AddCouponActivity.this, "添加失败,"+activateVoucherCodeResult.getError(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network or parse failures only show a toast, and any captcha dialog stays on
                // screen so the user can submit again.
                Toast.makeText(AddCouponActivity.this, "添加优惠券出错", Toast.LENGTH_LONG).show();
            }
        };

        Map<String, String> params = new ArrayMap<>(3);
        params.put("voucherCode", String.valueOf(voucherCode));
        params.put("vcode", vcode);
        params.put("vcodeId", vcodeId);

        HttpRequestUtil.post("https://api-m.cinema.example/Eticket/BindVoucher.api", params, ActivateVoucherCodeResult.class, couponCallback);
    }

    private CaptchaDialog dialog;

    /**
     * Replaces any existing dialog with a new one. If a retry again returns status -4, the new
     * image and id are shown instead of dialogs stacking up.
     */
    private void showVerifyDialog(final String voucherCode, String url, final String vcodeId) {
        if (dialog!=null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new CaptchaDialog(AddCouponActivity.this,3);
        // Confirm and submit both resend the same coupon code with the typed captcha and the
        // vcodeId from this request.
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVoucher(voucherCode, dialog.getCodeInput().getText().toString(), vcodeId);
            }
        });
        //关闭验证码Dialog
        dialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVoucher(voucherCode, dialog.getCodeInput().getText().toString(), vcodeId);
            }
        });
        dialog.show();
        // The captcha image loads after the dialog is shown. Volley may call onResponse at once
        // with a null bitmap while the request is still running, hence the null check. Load errors
        // are ignored and leave the image view as it was.
        imageHelper.displayVeryImg(url,null,new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if(response.getBitmap()!=null){
                    dialog.getCodeImage().setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

}
