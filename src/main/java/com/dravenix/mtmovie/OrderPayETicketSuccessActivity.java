/*
 * Shows the result of paying for an electronic coupon order, identified by an order id read from
 * the launching intent. onRequestData shows a loading dialog and fetches the coupon detail. The
 * callback built in onInitEvent stores the bean and fills the text views, so onInitEvent must run
 * before that request. The save button downloads the order's image, decodes it and stores it as a
 * PNG named after the order id's MD5. The back key opens another screen and closes this one.
 */
package com.dravenix.mtmovie;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.TextUtil;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.beans.ETicketDetailBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.UIUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 电子券支付成功界面
 * 
 */
public class OrderPayETicketSuccessActivity extends BaseActivity {

	private TextView tv_info1;
	private TextView tv_info2;
	private TextView tv_info3;
	private LinearLayout ll_other_detail;
	private TextView tv_cinema_name;
	private TextView tv_eticket_name;
	private TextView tv_validate;
	private Button btn_save_photo;

	/**
	 * Read in onInitVariable. It is reused for the detail request, the image request, the detail
	 * screen extra and the saved file name.
	 */
	private String mOrderId;
	/**
	 * Null until the detail request succeeds; refreshViewValues is called only from that callback,
	 * after it is set.
	 */
	private ETicketDetailBean mETicketDetailBean;
	private RequestCallback eTicketDetailCallback;
	private ProgressDialog mDialog;
	private RequestCallback imgCallback;

	@Override
	protected void onInitVariable() {
		mOrderId = getIntent().getExtras().getString("seating_order_id");
	}

	@Override
	protected void onInitView(final Bundle savedInstanceState) {
		setContentView(R.layout.act_order_pay_eticket_success);

		tv_info1 = (TextView) findViewById(R.id.order_pay_eticket_success_tv_info1);
		tv_info2 = (TextView) findViewById(R.id.order_pay_eticket_success_tv_info2);
		tv_info3 = (TextView) findViewById(R.id.order_pay_eticket_success_tv_info3);
		ll_other_detail = (LinearLayout) findViewById(R.id.order_pay_eticket_success_ll_other_detail);
		tv_cinema_name = (TextView) findViewById(R.id.order_pay_eticket_success_tv_cinema_name);
		tv_eticket_name = (TextView) findViewById(R.id.order_pay_eticket_success_tv_eticket_name);
		tv_validate = (TextView) findViewById(R.id.order_pay_eticket_success_tv_validate);
		btn_save_photo = (Button) findViewById(R.id.order_pay_eticket_success_btn_save_photo);
	}

	private void refreshViewValues() {
		tv_info1.setText("取票验证码" + TextUtil.splitString(mETicketDetailBean.getElectronicCode(), 4, " "));// 4位一个空格
		// Shows the phone number masked by changeToSecretNumber.
		tv_info2.setText("已发送到您的手机：" + changeToSecretNumber(mETicketDetailBean.getMobile()));
		tv_info3.setText("请于" + mETicketDetailBean.getEndTime() + "前使用");
		
		tv_cinema_name.setText(mETicketDetailBean.getCinemaName());
		// Example: commodity "A" with quantity 2 reads "A x 2张".
		tv_eticket_name.setText(mETicketDetailBean.getCommodityName() + " x " + mETicketDetailBean.getQuantity() + "张");
		tv_validate.setText(mETicketDetailBean.getStartTime() + "-" + mETicketDetailBean.getEndTime());
	}

	@Override
	protected void onInitEvent() {

		ll_other_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("seating_order_id", mOrderId);
				// Passes the order id and a true flag to the detail screen.
				intent.putExtra("pay_etickey", true);
				startActivity("800006", intent);

			}
		});

		btn_save_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doSavePhoto();
			}
		});

		eTicketDetailCallback = new RequestCallback() {
			@Override
			public void onSuccess(final Object data) {
				UIUtil.dismissLoadingDialog();
				mETicketDetailBean = (ETicketDetailBean) data;
				refreshViewValues();
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
			}
		};

	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onUnloadData() {

	}

	@Override
	protected void onRequestData() {
		UIUtil.showLoadingDialog(this);
		RemoteService.getInstance().getETicketDetail(this, eTicketDetailCallback, mOrderId);
	}

	private void doSavePhoto() {
		// Each tap builds a new callback and a new dialog, replacing the references from any
		// earlier tap.
		imgCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				// 这里想要获取图片信息
				ByteArrayOutputStream o = (ByteArrayOutputStream) data;
				ByteArrayInputStream is = new ByteArrayInputStream(o.toByteArray());
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				// The file name is the MD5 of the order id plus ".png", so saving the same order
				// again uses the same name.
				MtimeUtils.savaBitmap(OrderPayETicketSuccessActivity.this, bitmap, Utils.getMd5(mOrderId) + ".png");
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The dialog is dismissed on both success and failure, and each path then shows
				// its own toast.
				mDialog.dismiss();
				Toast.makeText(OrderPayETicketSuccessActivity.this, "已成功下载至SD卡时光网文件夹中", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFail(Exception e) {
				mDialog.dismiss();
				Toast.makeText(OrderPayETicketSuccessActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
			}
		};
		// The dialog is created and shown before the request, so it exists by the time either
		// callback dismisses it.
		mDialog = Utils.createProgressDialog(OrderPayETicketSuccessActivity.this, "正在保存");
		mDialog.show();
		RemoteService.getInstance().getTicketOrEticketImage(OrderPayETicketSuccessActivity.this, imgCallback, mOrderId);

	}

	/**
	 * Only an 11-character number is masked: the first 3 characters, then "****", then from index
	 * 7 on. For example "12345678901" becomes "123****8901". Other lengths are returned unchanged,
	 * and null returns null.
	 */
	private static String changeToSecretNumber(String mobileNumber) {
		if (mobileNumber == null) {
			return null;
		} else if (mobileNumber.length() == 11) {
			return mobileNumber.substring(0, 3) + "****" + mobileNumber.substring(7);
		} else {
			return mobileNumber;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed by returning true: it sets the shared menuTag, opens another
		// screen by id and finishes this one, so the default back handling never runs. Other keys
		// go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			Constant.menuTag = 1;
			startActivity("901010", intent);
			finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}

		return true;
	}
}
