/*
 * Shows the login screen used while binding a third-party account, taking the request code, target
 * class name, token and account name from the launching intent. The token and account are handed
 * to an MTimeLoginView in bind mode. When that view reports an event, finishLoginFlow saves
 * favourite cinemas, refreshes the login state and records the login, then fetches the account
 * detail. On success the detail is stored on the application and cached, the named target activity
 * is opened and the bind state is refreshed. On both success and failure, result 2 is set when a
 * request code was given, and the activity finishes.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.MTimeLoginView;
import com.dravenix.mtmovie.widgets.MTimeLoginView.MTimeViewEventType;
import com.dravenix.mtmovie.widgets.MTimeLoginView.MTimeViewListener;
import com.dravenix.mtmovie.widgets.MTimeLoginView.PasswordPostFixType;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountCache;
import com.dravenix.util.AccountManager;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

/**
 * 说明：第三方帐号绑定登录时的登录界面
 */
public class BindLoginRegisterActivity extends BaseActivity implements
		ITitleViewLActListener {

	private String targetClassName;
	private String oauthToken;
    private int requestCode;
    private String accountName;
	@Override
	protected void onInitEvent() {
	}

	@Override
	protected void onInitVariable() {
		// A value of -1 means no request code was passed; the callbacks check for it before
		// calling setResult(2).
		requestCode = getIntent().getIntExtra("RequestCode", -1);
		// Holds a fully qualified class name, loaded by reflection after login; the extra's key
		// comes from the application.
		targetClassName = getIntent().getStringExtra(
				FrameApplication.getInstance().targetActivityKey);
		oauthToken = getIntent().getStringExtra(
				"oauthtoken");
		accountName = getIntent().getStringExtra(
				"account");
		pageLabel = "bindOfLogin";
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.bind_register_login);

		View titleView = this.findViewById(R.id.bind_title);
		new TitleOfLoginView(this, titleView,
				BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null, this);

		View loginBindView = this.findViewById(R.id.login_bind_view);
		// Every event from the login view counts as completion, whatever its type or object: it is
		// logged and the login flow is finished.
		MTimeViewListener listener = new MTimeViewListener() {
			@Override
			public void onEvent(MTimeViewEventType type, Object obj) {
				// 未登录绑定界面用户点击“完成”按钮的再确定
				StatService.onEvent(getApplicationContext(),
						"10063",
						"完成");
				finishLoginFlow();
			}
		};
		MTimeLoginView loginView = new MTimeLoginView(this, loginBindView,
				PasswordPostFixType.TYPE_SHOW_PASSWORD, false, listener);
		loginView.setLabel("确定");
		// The token and account from the intent are forwarded so the login view can bind them
		// during login.
		loginView.setToken(oauthToken);
		loginView.setAccount(accountName);
		// 绑定
		loginView.setBindLogin(true);
		Button btnFoget = (Button) this.findViewById(R.id.forget_password);
		btnFoget.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openActivity(RetrievePasswordActivity.class);
			}
		});

	}

	@Override
	protected void onRequestData() {

	}
	@Override
	protected void onRefreshData() {
		
	}
	@Override
	protected void onUnloadResources() {
	}

	/**
	 * 按键响应监听
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret;
		// Back is handled on key up: it finishes without running the login flow and consumes the
		// key; other keys go to the superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			this.finish();
			ret = true;
			break;
		default:
			ret = super.onKeyUp(keyCode, event);
			break;
		}
		return ret;
	}

	/**
	 * 标题栏,按钮监听
	 */
	@Override
	public void onEvent(ActionType actionType, String params) {
		// Only TYPE_BACK is acted on; every other title action is ignored.
		switch (actionType) {
		case TYPE_BACK:
			this.finish();
			break;
		}
	}

	/**
	 * 登录流程的结束
	 */
	private void finishLoginFlow() {
		// Favourites are saved and the login state refreshed before the detail request starts, so
		// these steps do not depend on the request succeeding.
		ToolsUtils.saveFavoriteCinemas(BindLoginRegisterActivity.this, AccountManager
				.getInstance().getFavoriteCinemas());
		ToolsUtils.refreshLoginState(BindLoginRegisterActivity.this);
		StatHelper.onLogin();
		// 登录成功后请求用户信息并缓存
		requestAccountDetail();
	}

	// 请求用户信息
	private void requestAccountDetail() {
		LoadingDialogUtil.show(this);
		HttpRequestUtil.request("https://api.example/Account/AccountDetail.api",
				AccountDetailBean.class, new RequestCallback() {
					@Override
					public void onSuccess(Object o) {
						LoadingDialogUtil.dismiss();
						FrameApplication.getInstance().accountDetail = (AccountDetailBean) o;
						AccountCache
								.save(FrameApplication.getInstance().accountDetail);
						// The launching intent is passed on, so its extras reach the target; an
						// unknown class name is only printed, and the flow still continues.
						if (!TextUtils.isEmpty(targetClassName)) {
							try {
								Class<?> targetClass = Class
										.forName(targetClassName);
								openActivityWithIntent(targetClass, getIntent());
							} catch (ClassNotFoundException e) {
								e.printStackTrace();
							}
						}
						AccountBindUtil.refreshBindState();
						// For example, when RequestCode was 5, the caller receives result 2; when
						// it was absent (-1), no result is set.
						if(-1 != requestCode){
                            setResult(2);
                        }
						finish();
					}

					@Override
					public void onFail(Exception e) {
						// On failure accountDetail is left unchanged; the error text is shown and
						// the activity still finishes.
						LoadingDialogUtil.dismiss();
						Toast.makeText(BindLoginRegisterActivity.this,
								"获取用户信息失败:" + e.getLocalizedMessage(),
								Toast.LENGTH_SHORT).show();
						if(-1 != requestCode){
                            setResult(2);
                        }
						finish();
					}
				});
	}

}
