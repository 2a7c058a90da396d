/*
 * Phone-number registration screen. It logs a statistics event when its extras are read. It shows
 * an email registration entry only when the preference "REGISTER_EMAIL_URL" is non-empty. It hosts
 * a RegisterLoginView whose event triggers an account-detail request. That result is stored
 * through UserManager, and the activity finishes whether the request succeeds or fails. The static
 * start method builds the launch intent with prepareStartIntent before starting the activity.
 */
package com.dravenix.bussiness.mine.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.bussiness.mine.login.widget.MTimeLoginView;
import com.dravenix.bussiness.mine.login.widget.RegisterLoginView;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.BrowserUtils;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;

/**
 * 手机号码注册
 * 
 */
public class RegisterPhoneActivity extends BaseActivity implements
		BaseTitleView.ITitleViewLActListener {
	@Override
	protected void setupListeners() {
		
	}

	@Override
	protected void readIntentExtras() {
		pageName = "register";
		//事件统计
		StatService.onEvent(this, "10050", "1");
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.act_register_phone);

		View titleView = findViewById(R.id.login_title);
		new LoginTitleBar(this, titleView,
				BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null, this);

		// Email注册入口
		if (!TextUtils.isEmpty(App.getInstance().getPrefs()
				.getString("REGISTER_EMAIL_URL"))) {
			View thirdPartyLine = findViewById(R.id.third_part_line);
			TextView emailTV = (TextView) findViewById(R.id.register_email);
			thirdPartyLine.setVisibility(View.VISIBLE);
			emailTV.setVisibility(View.VISIBLE);
			emailTV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					BrowserUtils.openWebPage(
							RegisterPhoneActivity.this, "Email注册",
							FrameConstant.REG_URL, false);
				}
			});
		}

		View registerView = findViewById(R.id.register_view);
		Intent intent = getIntent();
				
		// This defaults to true when the caller sets no "showNewGiftDlg" extra, and it is passed
		// straight to RegisterLoginView.
		boolean showNewGiftDlg = intent.getBooleanExtra("showNewGiftDlg", true);
		new RegisterLoginView(this, registerView,
				new MTimeLoginView.LoginEventListener() {
					@Override
					public void onEvent(MTimeLoginView.MTimeViewEventType eType, Object obj) {
						// 尝试关闭可能的输入法显示
						ToolsUtils.hideSoftInput(RegisterPhoneActivity.this);

						// 注册成功，加载用户信息
						onRegisterSuccess();
					}
				}, true, showNewGiftDlg);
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

	@Override
	public void onEvent(BaseTitleView.ActionType actionType, String extra) {
		// Any title action closes the screen.
		finish();
	}

	/**
	 * 注册成功 更新数据用于保存显示
	 */
	private void onRegisterSuccess() {
		// 中间包含一个网络请求，需要有一个提示
		LoadingUtils.showLoading(RegisterPhoneActivity.this);
		
		HttpUtils
				.request(ApiUrls.ACCOUNT_DETAIL,
						AccountDetailBean.class, new HttpCallback() {

							@Override
							public void onSuccess(Object object) {
								// The indicator shown before the request is dismissed on both
								// outcomes. No result code is set, so the caller only sees the
								// activity close.
								LoadingUtils.dismissLoading();

								// 保存用户信息数据
								UserManager.setAccountDetail((AccountDetailBean) object);
								finish();
								
							}

							@Override
							public void onFail(Exception error) {
								LoadingUtils.dismissLoading();

								MToastUtils.showShortToast("更新用户信息失败:"
										+ error.getLocalizedMessage());
								finish();
							}
						});
	}
	
	/**
	 * Static entry point. prepareStartIntent fills the intent using the given phone, and
	 * readIntentExtras in this class reads no phone extra itself.
	 */
	public static void start(Context context, String phone){
		Intent intent = new Intent(context, RegisterPhoneActivity.class);
		prepareStartIntent(context, phone, intent);
		context.startActivity(intent);
		
	}
}
