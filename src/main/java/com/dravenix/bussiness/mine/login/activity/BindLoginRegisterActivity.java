/*
 * Activity shown after a third-party login, where the user binds that login to an account. It
 * reads the request code, target class name, oauth token and account from its intent. It then puts
 * the token and account into a login view in bind mode. When that view reports an event, the
 * activity saves the login info, hides the keyboard and requests the account detail. Once that
 * request ends, it may launch the target class with the same intent. It sets result 2 when a
 * request code was given, then finishes. The back key and the title back action only finish.
 */
package com.dravenix.bussiness.mine.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.bean.AccountDetailBean;
import com.dravenix.bussiness.mine.login.widget.MTimeLoginView;
import com.dravenix.bussiness.mine.widget.TitleViewHelper;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.AccountHelper;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;

/**
 * 第三方登录后的账号绑定页面
 * 
 */
public class BindLoginRegisterActivity extends BaseActivity implements
		BaseTitleView.ITitleViewLActListener {

	/**
	 * This is -1 when the caller passed no "RequestCode" extra. Any other value makes both
	 * outcomes of the account-detail request call setResult(2) before finishing.
	 */
	private int requestCode;
	/**
	 * This holds a fully qualified class name resolved with Class.forName after the account detail
	 * request succeeds. When it is null or empty, no target is launched.
	 */
	private String targetClassName;
	private String oauthToken;// 第三方登录时获取的oauthtoken
	private String account;// 第三方登录时获取的账号

	@Override
	protected void setupListeners() {

	}

	@Override
	protected void readIntentExtras() {
		// -1时直接finish,返回之前的页面;否则需要返回到上次请求码相关的页面
		requestCode = getIntent().getIntExtra("RequestCode", -1);
		// 目标页面类名
		targetClassName = getIntent().getStringExtra(App.getInstance().keyTargetActivity);
		// initViews copies the token and account into the login view. They must therefore be read
		// before initViews runs, or the view receives nulls.
		oauthToken = getIntent().getStringExtra("oauthtoken");
		account = getIntent().getStringExtra("account");
		pageName = "bindOfLogin";
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.bind_register_login);
		View titleView = findViewById(R.id.bind_title);
		new TitleViewHelper(this, titleView,
				BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null, this);

		View loginBindView = findViewById(R.id.login_bind_view);
		MTimeLoginView loginBindHelper = new MTimeLoginView(this,
				loginBindView, MTimeLoginView.PasswordPostFixType.TYPE_SHOW_PASSWORD, false,
				new MTimeLoginView.LoginEventListener() {
					// The listener ignores eType and obj. Any event raised by the login view is
					// treated as a completed bind.
					@Override
					public void onLoginEvent(MTimeLoginView.MTimeViewEventType eType,
                                  Object obj) {
						StatService.onEvent(getApplicationContext(), "10063",
								"完成");
						// 绑定成功
						onBindSuccess();
					}
				});
		loginBindHelper.setButtonText("确定");
		loginBindHelper.setOauthToken(this.oauthToken);
		loginBindHelper.setAccount(this.account);
		loginBindHelper.setBindMode(true);

		TextView forgetPassWordHintTV = (TextView) findViewById(R.id.forget_password);
		forgetPassWordHintTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launch(RetrievePasswordActivity.class);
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

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key up by finishing. Returning true consumes the event, so
		// super.onKeyUp does not run for it.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			finish();
			return true;
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onEvent(BaseTitleView.ActionType actionType, String extra) {
		if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
			finish();
		}
	}

	/**
	 * 绑定成功 更新数据用于保存显示
	 */
	private void onBindSuccess() {
		// Login info is saved before the account-detail request starts. It is therefore stored
		// even if that request later fails.
		ToolsUtils.saveLoginInfo(BindLoginRegisterActivity.this, AccountHelper.getInstance().getLoginInfo());
		ToolsUtils.hideSoftInput(BindLoginRegisterActivity.this);
		loadAccountDetail();
	}

	/**
	 * 获取用户信息
	 */
	private void loadAccountDetail() {
		LoadingUtils.showLoading(this);

		HttpUtils
				.request(ApiUrls.ACCOUNT_DETAIL,
						AccountDetailBean.class, new HttpCallback() {
							@Override
							public void onSuccess(Object object) {
								LoadingUtils.dismissLoading();
								// 保存用户信息数据
								UserManager.saveAccountDetail((AccountDetailBean) object);
								// The target gets this activity's own intent, so the extras that
								// arrived here are forwarded. If the class cannot be found, only a
								// stack trace is printed and the activity still finishes below.
								if (!TextUtils.isEmpty(targetClassName)) {
									try {
										Class<?> targetClazz = Class
												.forName(targetClassName);
										launchWithIntent(targetClazz, getIntent());
									} catch (ClassNotFoundException e) {
										e.printStackTrace();
									}
								}
								// -1时直接finish,返回之前的页面;否则需要返回到上次请求码相关的页面
								if (-1 != requestCode) {
									setResult(2);
								}
								finish();
							}

							@Override
							public void onFail(Exception error) {
								LoadingUtils.dismissLoading();
								MToastUtils.showShortToast("获取用户信息失败:"
										+ error.getLocalizedMessage());
								// -1时直接finish,返回之前的页面;否则需要返回到上次请求码相关的页面
								if (-1 != requestCode) {
									setResult(2);
								}
								finish();
							}
						});
	}

}
