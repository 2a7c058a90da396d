/*
 * Runs the guest ticket-purchase login. The next button shows a loading indicator and checks the
 * remaining purchase allowance. If allowed, it validates the phone number typed twice and asks
 * whether that number has an unpaid seat order. With no unpaid order, it writes the phone and a
 * guest flag into the intent and onto App. It then launches the target class, returns result 3 if
 * a request code was given, and finishes. Otherwise a dialog offers payment of the pending order
 * or registration. One loading indicator spans both requests, and each branch that stops the chain
 * closes it.
 */
package com.dravenix.bussiness.mine.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.mine.widget.TitleViewHelper;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivity;
import com.dravenix.bussiness.ticket.movie.bean.WithoutPayOnlineSeat;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ActionDialog;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * 非会员登录界面
 * 
 */
public class NotVipLoginActivity extends BaseActivity implements
		BaseTitleView.ITitleViewLActListener {

	/**
	 * These four seat extras are only forwarded, to OrderPayActivity, when the user chooses to pay
	 * an existing unpaid order.
	 */
	private String seatingDid;
	private String movieId;
	private String cinemaId;
	private String showtimeDate;

	private EditText phoneInput;
	private EditText verifyInput;

	private ActionDialog noVipDialog;

	/**
	 * This callback is created in setupListeners and passed by the next button's click handler. It
	 * must be assigned before the first click.
	 */
	private HttpCallback verifyCallback;

	private String targetClassName;

	@Override
	protected void setupListeners() {
		verifyCallback = new HttpCallback() {
			@Override
			public void onSuccess(Object object) {
				SuccessBean success = (SuccessBean) object;
				// Only a success flag that reads as true continues to validation. Otherwise the
				// loading indicator is closed here, because no further request follows.
				if (Boolean.valueOf(success.getSuccess())) {
					// 判断两次输入的手机号码是否相同，合法
					checkPhoneAndSubmit();
				} else {
					LoadingUtils.dismissLoading();
					showNonVipDialog();
				}
			}

			@Override
			public void onFail(Exception error) {
				LoadingUtils.dismissLoading();
				MToastUtils.showShortToast("请求数据失败:"
						+ error.getLocalizedMessage());
			}
		};
	}

	@Override
	protected void readIntentExtras() {
		targetClassName = getIntent().getStringExtra(App.getInstance().keyTargetActivity);

		seatingDid = getIntent().getStringExtra("seating_did");
		movieId = getIntent().getStringExtra("movie_id");
		cinemaId = getIntent().getStringExtra("cinema_id");
		showtimeDate = getIntent().getStringExtra("showtime_date");
		// This is -1 when the extra is absent. In that case a successful check finishes without
		// calling setResult.
		launchRequestCode = getIntent().getIntExtra("RequestCode", -1);
		
		pageName = "loginOfNoVip";
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.act_notvip_login);

		View titleView = findViewById(R.id.nonaccount_buy_ticket_title);
		String title = getResources().getString(R.string.no_vip_ticket);
		new TitleViewHelper(this, titleView,
				BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, title, this);

		phoneInput = (EditText) findViewById(R.id.nonaccount_buy_ticket_phone_input);
		verifyInput = (EditText) findViewById(R.id.nonaccount_buy_ticket_verfy_input);

		TextView nextbtn = (TextView) findViewById(R.id.next_btn);
		nextbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 验证剩余限购数
				LoadingUtils.showLoading(NotVipLoginActivity.this);
				HttpUtils
						.request(ApiUrls.NOT_VIP_PURCHASE_LIMIT,
								SuccessBean.class, verifyCallback);
			}
		});
	}

	@Override
	protected void onBeforeStart() {

	}

	@Override
	protected void onAfterStart() {

	}

	@Override
	protected void onExtraInit() {

	}

	/**
	 * 判断两次输入的手机号码是否相同，合法
	 */
	private void checkPhoneAndSubmit() {
		String phone = phoneInput.getText().toString();
		String verify = verifyInput.getText().toString();

		// Checks run in this order and stop at the first failure: empty field, mismatch, then
		// format. For example, "138" typed in both fields passes the first two checks. It fails
		// only at isMobileNO, and only phone is tested since the two strings are equal.
		if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verify)) {
			LoadingUtils.dismissLoading();
			MToastUtils.showShortToast("请输入手机号码");
		} else if (!phone.equals(verify)) {
			LoadingUtils.dismissLoading();
			MToastUtils.showShortToast("两次输入号码不一致，请检查");
		}
		else if (!TextUtil.isMobileNO(phone)) {
			LoadingUtils.dismissLoading();
			MToastUtils.showShortToast("请正确输入手机号码");
		} else {
			// 验证手机号码是否有未支付订单
			checkMobileOrder(phone);
		}
	}
	
	/**
	 * 验证手机号码是否有未支付订单
	 * 
	 * @param phone
	 */
	private void checkMobileOrder(final String phone){
		String path = ApiUrls.WITHOUT_PAY_ONLINE_SEAT;

		HttpCallback callback = new HttpCallback() {
			@Override
			public void onSuccess(Object object) {
				LoadingUtils.dismissLoading();
				WithoutPayOnlineSeat seat = (WithoutPayOnlineSeat)object;
				// Status 0 means no unpaid order, so the guest can continue. Every other status
				// goes to the dialog, which acts only on 1 and -1.
				if(seat.getStatus()==0){//没有未支付订单
					// 记录非会员手机号
					Intent intent = getIntent();
					intent.putExtra(App.getInstance().keyNotVipPhone,
							phone);
					// The phone is also kept on the App instance, so code outside this intent can
					// read it later.
					App.getInstance().notVipPhone = phone;
					intent.putExtra(App.getInstance().keyNotVipLogin, true);

					if (!TextUtils.isEmpty(targetClassName)) {
						try {
							Class<?> targetClazz = Class.forName(targetClassName);
							launchWithIntent(targetClazz, intent);
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
					}

					// -1时直接finish,返回之前的页面;否则需要返回到上次请求码相关的页面
					if (launchRequestCode != -1) {
						setResult(3, intent);
					}
					finish();
				}else{
					showUnpaidOrderDialog(seat.getOrderMsg(),seat.getStatus(),seat.getOrderId());
				}
			}

			@Override
			public void onFail(Exception error) {
				LoadingUtils.dismissLoading();
				MToastUtils.showShortToast("数据异常:" + error.getLocalizedMessage());
			}
		};
		
		// The request carries a single parameter, "mobile", set to the validated phone number.
		Map<String, String> map = new HashMap<String, String>(1);
		map.put("mobile", phone);
		HttpUtils.requestWithParams(path,map, WithoutPayOnlineSeat.class, callback);
	}

	/**
	 * 显示非会员错误提示对话框
	 */
	private void showNonVipDialog() {
		// The dialog is created once and reused. Its listeners and texts are set again on each
		// call, so repeated calls do not stack up dialogs.
		if (noVipDialog == null) {
			noVipDialog = new ActionDialog(this, 3);
		}
		//取消
		noVipDialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				noVipDialog.dismiss();
			}
		});
		//立即注册
		noVipDialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = getIntent();
				// The registration screen gets this activity's intent, so the same extras travel
				// on to it.
				launchWithIntent(RegisterPhoneActivity.class,intent);
				finish();
			}
		});
		noVipDialog.show();

		noVipDialog.getCancelButton().setText("取消");
		noVipDialog.getConfirmButton().setText("立即注册");
		noVipDialog.getMessageView().setText("抱歉，非会员在15分钟内仅可购买3次，请稍后再试，或注册会员");
	}
	
	private void showUnpaidOrderDialog(String message, final int status,final String orderId){
		// A new dialog is built on each call, and setCancelable(false) below means only its
		// buttons close it.
		final ActionDialog dialog = new ActionDialog(this, 3);
		dialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//有未支付
				if(status == 1){
					Intent intent = new Intent();
					intent.putExtra("is_do_with_out_pay_order", true);
					intent.putExtra("seating_did", seatingDid);
					intent.putExtra("movie_id", movieId);
					intent.putExtra("cinema_id", cinemaId);
					intent.putExtra("showtime_date", showtimeDate);
					intent.putExtra(App.getInstance().keyNotVipLogin, true);
					intent.putExtra("seating_order_id", orderId);
					launchWithIntent(OrderPayActivity.class, intent);
					dialog.dismiss();
					finish();
				}
				else if(status == -1){//非vip
					launch(RegisterPhoneActivity.class);
					dialog.dismiss();
					finish();
				}
			}
		});
		//取消
		dialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
		dialog.setCancelable(false);
		dialog.getMessageView().setText(message);
		// The title is shown only for an unpaid order. For -1 only the confirm text changes, and
		// other statuses keep the default confirm text.
		if(status == 1){//有未支付
			dialog.getTitleView().setVisibility(View.VISIBLE);
			dialog.getTitleView().setText("您有一笔订单尚未付款");
			dialog.getTitleView().setTextSize(16);
			dialog.getConfirmButton().setText("立即付款");
		}
		else if(status == -1){//非vip
			dialog.getConfirmButton().setText("立即注册");
		}
		dialog.getCancelButton().setText("取消");
	}

	@Override
	public void onEvent(BaseTitleView.ActionType actionType, final String extra) {
		// Every title action finishes the activity, not just back.
		finish();
	}
}
