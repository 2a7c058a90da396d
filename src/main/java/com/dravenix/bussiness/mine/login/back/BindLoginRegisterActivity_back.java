/*
 * Second step of the phone-binding flow, reached from BindPhoneActivity when the number is already
 * registered: initVariable reads the request code, target class name, oauth token and account from
 * the intent, and initView builds a login form prefilled with them. When the form's listener
 * fires, submitBinding saves the current AppSession data, broadcasts a login change, then
 * fetchAccountDetail loads the account. On success it stores the user, optionally opens the target
 * activity, and finishes; on failure it only toasts and finishes. In both outcomes result 2 is set
 * only when a request code was passed.
 */
package com.dravenix.bussiness.mine.login.back;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MToastUtils;
import com.kotlin.android.app.data.entity.user.MallUser;
import com.dravenix.bussiness.mine.login.activity.RetrievePasswordActivity;
import com.dravenix.bussiness.mine.login.widget.MTimeLoginView;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.AppSession;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;

/**
 * 登录注册激活页面
 */
/*
 * 注册类废弃业务
 */
@Deprecated
public class BindLoginRegisterActivity_back extends BaseActivity implements
		BaseTitleView.ITitleViewLActListener {

	/**
	 * Stays -1 when the intent has no "RequestCode" extra; then no result is set before finishing.
	 */
	private int requestCode;
	private String targetClassName;
	private String oauthToken;
	private String account;

	private void submitBinding() {
		// The session is persisted and the login change broadcast before the account request
		// starts, so listeners see the new login even if that request fails.
		ToolsUtils.saveSessionData(this, AppSession.getInstance().getSessionData());
		ToolsUtils.notifyLoginChanged(this);

		fetchAccountDetail();
	}

	private void fetchAccountDetail() {
		LoadingDialogUtils.showLoading(this);
		HttpRequestUtils.get(ApiUrls.ACCOUNT_DETAIL, MallUser.class, new HttpCallback() {

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismissLoading();
				MToastUtils.showShortToast("获取用户信息失败:" + e.getLocalizedMessage());
				// The failure path sets the same result 2 as the success path, so a caller cannot
				// tell the two apart by result code.
				if( - 1 != requestCode ) {
					setResult(2);
				}
				finish();
			}

			@Override
			public void onSuccess(Object response) {
				LoadingDialogUtils.dismissLoading();
				LoginManager.setUser((MallUser) response);

				// The target is resolved by name through reflection and opened with this
				// activity's own intent, so all incoming extras are forwarded; an unknown name is
				// only logged and the page still finishes.
				if( !TextUtils.isEmpty(targetClassName) ) {
					Class targetClass = null;
					try {
						targetClass = Class.forName(targetClassName);
						openActivityWithIntent(targetClass, getIntent());
					}
					catch( ClassNotFoundException e ) {
						e.printStackTrace();
					}
				}

				if( - 1 != requestCode ) {
					setResult(2);
				}
				finish();
			}
		});
	}

	@Override
	protected void initVariable() {
		requestCode = getIntent().getIntExtra("RequestCode", - 1);
		targetClassName = getIntent().getStringExtra(App.getInstance().targetActivityKey);
		oauthToken = getIntent().getStringExtra("oauthtoken");
		account = getIntent().getStringExtra("account");
		// Page label used by the base activity for this screen.
		setPageLabel("bindOfLogin");
	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void requestData() {

	}

	@Override
	protected void refreshData() {

	}

	@Override
	public void onEvent(BaseTitleView.ActionType type, String args) {
		if( BaseTitleView.ActionType.TYPE_BACK == type ) {
			finish();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Back is handled on key release and the event is consumed, so the base activity's own
		// back handling never runs.
		if( KeyEvent.KEYCODE_BACK == keyCode ) {
			finish();
			return true;
		}
		else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.bind_register_login);

		View titieLayout = findViewById(R.id.bind_title);
		new LoginTitleBar(this, titieLayout, BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null, this);

		View loginView = findViewById(R.id.login_bind_view);
		MTimeLoginView timeLoginView = new MTimeLoginView(this, loginView, MTimeLoginView.PasswordPostFixType.TYPE_SHOW_PASSWORD, false, true, new MTimeLoginView.LoginEventListener() {

			@Override
			public void onEvent(MTimeLoginView.MTimeViewEventType type, Object data) {
				StatService.onEvent(BindLoginRegisterActivity_back.this.getApplicationContext(), "10063", "完成");
				submitBinding();
			}
		});
		timeLoginView.setLoginButtonText("确定");
		// Token and account arrive as extras from BindPhoneActivity and may be null if the page is
		// opened some other way.
		timeLoginView.setOauthToken(oauthToken);
		timeLoginView.fillAccount(account);
		// Skip mode: the listener gets no account name; the token and account come from BindPhoneActivity.
		timeLoginView.setSkipMode(true);

		TextView forgetPasswordClickView = (TextView) findViewById(R.id.forget_password);
		forgetPasswordClickView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only opens the retrieve-password page; this page stays open underneath.
				launch(RetrievePasswordActivity.class);
			}
		});
	}
}
