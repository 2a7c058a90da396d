/*
 * Binds a coupon code that the user types to the mall account by posting it to a coupon endpoint.
 * The first submit from the OK button sends only the code. If the server rejects it and returns a
 * captcha id and image URL, a captcha dialog opens, and its OK button sends the code again with
 * the typed captcha and the stored id. On success the activity finishes with result 6221. On
 * failure the server error is shown and the captcha id is replaced by the one in the response.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.BindCouponBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.Map;

public class MallAddCouponActivity extends BaseActivity {
    private EditText codeEdit;
    private RequestCallback callback;
    private CaptchaDialog captchaDialog;
    /**
     * The captcha id from the last failed response; while it is empty no captcha fields are sent.
     */
    private String vcodeId;

    @Override
    protected void initVariables() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_addcoupon);
        initViews();
    }

    private void initViews() {
        View titleView = findViewById(R.id.topbar);
        TitleOfNormalView titleBar = new TitleOfNormalView(this, titleView,
                StructType.TYPE_NORMAL_SHOW_BACK_TITLE, this.getResources()
                .getString(R.string.st_mall_coupon_add), null);
        Button okButton = (Button) findViewById(R.id.ok);
        codeEdit = (EditText) findViewById(R.id.code_edit);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh tap from the main button drops any earlier captcha id, so this request
                // carries only the coupon code.
                vcodeId = "";
                submitCoupon("");
            }
        });
    }

    private void submitCoupon(String code) {
        // An empty code field stops the request with a toast, and no loading dialog is shown.
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            Toast.makeText(this, "请输入优惠码", Toast.LENGTH_LONG).show();
        } else {
            LoadingDialogUtil.show(this);
            // Sized for the three possible parameters: the code, plus the captcha value and its id
            // when a captcha is pending.
            Map<String, String> params = new ArrayMap<String, String>(3);
            params.put("couponNum", codeEdit.getText().toString());
            if (!TextUtils.isEmpty(vcodeId)) {
                params.put("Vcode", code);
                params.put("VcodeId", vcodeId);
            }
            HttpRequestUtil.postRequest("https://api-m.movieshop.example/ECommerce/BindCoupon.api", params, BindCouponBean.class, callback);
        }
    }

    @Override
    protected void initEvents() {
        // The callback is created here and passed by submitCoupon, so it must be assigned before
        // the first submit.
        callback = new RequestCallback() {

            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtil.dismiss();
                BindCouponBean bean = (BindCouponBean) obj;
                // Success needs both the success flag and a code of 1; any other response goes to
                // the error branch.
                if (bean.isSuccess() && bean.getCode() == 1) {
                    if (captchaDialog != null && captchaDialog.isShowing()) {
                        captchaDialog.dismiss();
                    }
                    Toast.makeText(MallAddCouponActivity.this, "添加优惠券成功", Toast.LENGTH_LONG).show();
                    MallAddCouponActivity.this.setResult(6221);
                    MallAddCouponActivity.this.finish();
                } else {
                    Toast.makeText(MallAddCouponActivity.this, bean.getError(), Toast.LENGTH_LONG).show();
                    // The new id may be empty, in which case the next submit is sent without
                    // captcha fields.
                    vcodeId = bean.getVcodeId();
                    if (!TextUtils.isEmpty(vcodeId) && !TextUtils.isEmpty(bean.getVcodeUrl())) {
                        // When a captcha dialog is already open only its image is replaced, so the
                        // typed input and its listeners stay in place.
                        if (captchaDialog != null && captchaDialog.isShowing()) {
                            imageLoader.displayVeryImg(bean.getVcodeUrl(), captchaDialog.getImageView(), null);
                        } else {
                            showCaptchaDialog(bean.getVcodeUrl());
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(MallAddCouponActivity.this, "添加优惠券失败：" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                LoadingDialogUtil.dismiss();
            }
        };
    }

    private void showCaptchaDialog(String url) {
        // Any earlier dialog is dismissed and dropped so that only one captcha dialog is open at a
        // time.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        captchaDialog = new CaptchaDialog(this, 3);

        captchaDialog.setOkListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoadingDialogUtil.show(MallAddCouponActivity.this);
                submitCoupon(captchaDialog.getEditText().getText()
                        .toString());
            }
        });
        captchaDialog.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                captchaDialog.dismiss();
            }
        });
        captchaDialog.setRefreshListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        captchaDialog.show();
        imageLoader.displayVeryImg(url,
                captchaDialog.getImageView(), null);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void refreshViews() {
    }
}
