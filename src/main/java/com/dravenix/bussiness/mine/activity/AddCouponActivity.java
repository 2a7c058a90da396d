/*
 * Lets the user redeem a voucher code by typing it and tapping the ok button. activateVoucher
 * posts the code with optional captcha text and id. A successful reply closes any captcha dialog,
 * sets a result code and finishes, while status -4 opens a CaptchaDialog whose image is loaded
 * from the returned URL. Confirm and refresh in that dialog both post again with the same voucher
 * code, the typed captcha and the captcha id, so the cycle repeats until success or another error.
 * releaseResources dismisses a dialog that is still showing.
 */
package com.dravenix.bussiness.mine.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.ActivateVoucherCodeResult;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

public class AddCouponActivity extends BaseActivity {

    private EditText codeEdit;
    private HttpCallback responseCallback;
    private CaptchaDialog couponDialog;

    /**
     * Passed to setResult as the result code, not as a request code, once a coupon is added.
     */
    public static final int REQUEST_ADD_COUPON = 0X184E;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_addcoupon);
        initViews();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void releaseResources() {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
    }

    private void initViews() {
        View titleBar = findViewById(R.id.topbar);
        new TitleOfNormalView(this, titleBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.st_mall_coupon_add), null);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        TextView marketTextView = (TextView) findViewById(R.id.ok);
        marketTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String voucherCode = codeEdit.getText().toString();
                // Only an empty field is rejected; whitespace is sent as typed.
                if (TextUtils.isEmpty(voucherCode)) {
                    MToastUtils.showShortToast("请输入优惠码");
                    return;
                }
                // The first attempt sends empty captcha text and id; a -4 reply is what brings up
                // the captcha.
                activateVoucher(voucherCode, "","");
            }
        });
    }

    private void activateVoucher(final String voucherCode, String vcode, final String codeId) {
        // A new callback is built for each call and kept in the field; it captures this call's
        // voucherCode for the captcha retry.
        responseCallback = new HttpCallback() {

            @Override
            public void onSuccess(Object data) {
                ActivateVoucherCodeResult result = (ActivateVoucherCodeResult) data;
                if (result.isSuccess()) {
                    // Closes the captcha dialog on success so it is not left over the finishing
                    // activity.
                    if(couponDialog!=null) {
                        if (couponDialog.isShowing())
                            couponDialog.dismiss();
                    }
                    MToastUtils.showShortToast("添加成功");
                    setResult(REQUEST_ADD_COUPON);
                    finish();
                } else {
                    // -4 表示需要输入验证码
                    if (result.getStatus() == -4)
                        showVcodeDialog(voucherCode, result.getVcodeUrl(), result.getVcodeId());
                    else
                        MToastUtils.showShortToast("添加失败," + result.getError());
                }
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("添加优惠券出错");
            }
        };

        ArrayMap<String, String> map = new ArrayMap<>(3);
        map.put("voucherCode", String.valueOf(voucherCode));
        map.put("vcode", vcode);
        map.put("vcodeId", codeId);
        HttpRequestUtils.post(ApiUrls.ACTIVATE_VOUCHER_CODE, map, ActivateVoucherCodeResult.class, responseCallback);
    }

    private void showVcodeDialog(final String code, String codeUrl, final String codeId) {
        // A previous dialog is dismissed before a new one replaces it, so a repeated -4 reply
        // shows one fresh captcha instead of stacking dialogs.
        if (couponDialog != null) {
            couponDialog.dismiss();
            couponDialog = null;
        }
        couponDialog = new CaptchaDialog(this, 3);
        // The listeners read the couponDialog field when clicked, so they act on whichever dialog
        // is current.
        couponDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateVoucher(code, couponDialog.getCodeEdit().getText().toString(), codeId);
            }
        });

        couponDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
        // Refresh resends the same request as confirm rather than reloading the image alone; a new
        // image appears only if the reply is -4 again.
        couponDialog.setOnRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateVoucher(code, couponDialog.getCodeEdit().getText().toString(), codeId);
            }
        });
        couponDialog.show();

        // The image loads after show(); load errors are ignored and a null bitmap leaves the image
        // view unchanged.
        ImageLoader.getInstance().loadImage(codeUrl, null, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                final Bitmap bitmap = response.getBitmap();
                if (bitmap != null) {
                    couponDialog.getImageView().setImageBitmap(bitmap);
                }
            }
        });
    }

}
