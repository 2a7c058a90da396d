/*
 * Lets the user bind a coupon by typing its code, with a captcha round trip when the server asks
 * for one. Tapping OK clears vcodeId and calls submitCoupon with an empty code; the shared
 * bindCallback either finishes with RESULT_COUPON_ADDED or stores the returned vcodeId and shows,
 * or reloads, the captcha image. The captcha's confirm button calls submitCoupon again with the
 * typed text, and because vcodeId is now set the request carries the Vcode and VcodeId pair.
 * vcodeId and captchaDialog are the state shared between the click handlers and the callback.
 */
package com.dravenix.bussiness.mall.order.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.order.coupon.bean.BindCouponBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.Map;

public class MallAddCouponActivity extends BaseActivity {
	public static final int RESULT_COUPON_ADDED = 6221;
	private HttpCallback bindCallback;
	private CaptchaDialog captchaDialog;
	private EditText codeEdit;
	private String vcodeId;

	/**
	 * The context must be a BaseActivity, or the cast throws ClassCastException; the screen is
	 * opened for a result with request code 1.
	 */
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, MallAddCouponActivity.class);
		((BaseActivity) context).startActivityForResult(intent, 1);
	}

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_mall_addcoupon);
		initViews();
	}

	@Override
	protected void initVariables() {
		bindCallback = new HttpCallback() {
			@Override
			public void onSuccess(Object result) {
				LoadingDialogUtils.dismissLoading();
				BindCouponBean bean = (BindCouponBean) result;
				// Success needs both the success flag and code 1; anything else goes to the error
				// branch.
				if (bean.isSuccess() && bean.getCode() == 1) {
					MToastUtils.showShortToast("添加优惠券成功");
					setResult(RESULT_COUPON_ADDED);
					if (captchaDialog != null && captchaDialog.isShowing()) {
						captchaDialog.dismiss();
					}
					finish();
				} else {
					MToastUtils.showShortToast(bean.getError());
					vcodeId = bean.getVcodeId();
					// the server asks for a captcha before binding
					if (!TextUtils.isEmpty(vcodeId) && !TextUtils.isEmpty(bean.getVcodeUrl())) {
						// When a dialog is already open, only its image is reloaded, so the text
						// the user typed and the dialog instance are kept.
						if (captchaDialog != null && captchaDialog.isShowing()) {
							imageLoader.displayImage(bean.getVcodeUrl(), captchaDialog.getCodeImage(), null);
						} else {
							showCaptchaDialog(bean.getVcodeUrl());
						}
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				MToastUtils.showShortToast("添加优惠券失败：" + e.getLocalizedMessage());
				LoadingDialogUtils.dismissLoading();
			}
		};
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void requestData() {

	}

	@Override
	protected void releaseResources() {
		if (captchaDialog != null && captchaDialog.isShowing()) {
			captchaDialog.dismiss();
		}
	}

	private void initViews() {
		View topBar = findViewById(R.id.topbar);
		TitleOfNormalView titleView = new TitleOfNormalView(this, topBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.st_mall_coupon_add), null);
		TextView okTv = (TextView) findViewById(R.id.ok);
		codeEdit = (EditText) findViewById(R.id.code_edit);
		okTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing vcodeId here makes a fresh tap send only couponNum, even if an earlier
				// reply asked for a captcha.
				vcodeId = "";
				submitCoupon("");
			}
		});
	}

	private void submitCoupon(String vcode) {
		if (TextUtils.isEmpty(codeEdit.getText().toString())) {
			MToastUtils.showShortToast("请输入优惠码");
			return;
		}
		LoadingDialogUtils.showLoading(this);
		// Capacity 3 matches the most keys this method puts: couponNum, Vcode and VcodeId.
		Map<String, String> params = new ArrayMap<String, String>(3);
		params.put("couponNum", codeEdit.getText().toString());
		// The captcha pair is added only after a reply has supplied a vcodeId, so the typed vcode
		// is ignored until then.
		if (!TextUtils.isEmpty(vcodeId)) {
			params.put("Vcode", vcode);
			params.put("VcodeId", vcodeId);
		}
		HttpRequestUtils.request(ApiUrls.BIND_COUPON, params, BindCouponBean.class, bindCallback);
	}

	private void showCaptchaDialog(String captchaUrl) {
		// Any earlier dialog is dismissed and dropped first so that only one captcha dialog is
		// open and captchaDialog always points to the visible one.
		if (captchaDialog != null) {
			captchaDialog.dismiss();
			captchaDialog = null;
		}
		captchaDialog = new CaptchaDialog(this, 3);
		captchaDialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoadingDialogUtils.showLoading(MallAddCouponActivity.this);
				submitCoupon(captchaDialog.getInputEdit().getText().toString());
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
		// The image is loaded after show() so it goes into the dialog's image view once the dialog
		// is on screen.
		imageLoader.displayImage(captchaUrl, captchaDialog.getCodeImage(), null);
	}
}
