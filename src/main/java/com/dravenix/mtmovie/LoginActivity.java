/*
 * Runs the login screen: password login through an embedded login view, plus Weibo, QQ and WeChat
 * login through each platform SDK, or, for Weibo and QQ when the SDK route is unavailable, through
 * a server-supplied authorization page in a WebView. loginType records which SDK flow is running
 * so onActivityResult can route its result, and it is reset to 0 afterwards. The WebView client
 * and network callbacks post numbered messages to a main-thread Handler: 1 loads the authorization
 * URL, 2 logs in with an intercepted login-page URL, and 3 reports a load failure. WeChat replies
 * arrive as a broadcast caught by a receiver that is registered on first use and unregistered in
 * onDestroy. Each successful path sets result 2 when the screen was opened with a RequestCode,
 * then finishes.
 */
package com.dravenix.mtmovie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.beans.AuthorizeLoginBean;
import com.dravenix.beans.AuthorizePageBean;
import com.dravenix.beans.ThirdLoginBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MTimeLoginView;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountCache;
import com.dravenix.util.AccountManager;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
		BaseTitleView.ITitleViewLActListener {

	/**
	 * Made visible only when message 1 loads an authorization page and hidden again by message 3;
	 * onDestroy nulls it so later messages 1 and 3 skip it.
	 */
	private WebView webView;
	/**
	 * Created in b(); every sendHandlerMessage call goes through it, so b() must run before any
	 * WebView or network callback fires.
	 */
	private Handler handler;
	/**
	 * Set by loadAuthorizePage from the list entry whose type matches the clicked platform, and
	 * read by message 1 rather than taken from msg.obj.
	 */
	private String oauthUrl;
	/**
	 * Holds the URL caught by LoginWebViewClient when navigation reaches the app login prefix;
	 * message 2 passes it to loginWithWapUrl.
	 */
	private String loginPageUrl;
	/**
	 * Created lazily on the first Weibo click and reused; onActivityResult forwards results to it
	 * only while loginType equals weiboType.
	 */
	private SsoHandler weiboSsoHandler;
	/**
	 * Created lazily on the first QQ click; loginWithQQToken calls setAccessToken on it, which
	 * works because that callback only follows a QQ click.
	 */
	private Tencent tencent;
	private IUiListener qqLoginListener;
	private WeiboAuthListener weiboAuthListener;
	/**
	 * Redirect target read from the launching intent; it is passed to gotoRedirect on success and
	 * forwarded to the phone-binding screen.
	 */
	private String returnUrl;
	/**
	 * Starts as the stored "userAccount" so the login view can prefill it, and is replaced by the
	 * value the login view reports on success.
	 */
	private String userAccount;
	/**
	 * 0 means no SDK flow is active; onClick sets it to 1, 2 or 3 for Weibo, QQ or WeChat.
	 */
	private int loginType;
	/**
	 * These values are also compared with AuthorizePageBean.getType(), so they must equal the
	 * server's platform types for that lookup to find an entry.
	 */
	private final int weiboType = 1;
	private final int qqType = 2;
	private boolean fromNonAccount;
	private RelativeLayout rootLayout;

	@Override
	protected void b() {
		a(true);
		e_3 = "login";
		loginType = 0; // 初始化登录类型
		userAccount = FrameApplication.b().c().getString("userAccount");
		// Stays -1 when the caller sent no RequestCode; every finishing path checks it before
		// calling setResult.
		requestCode = getIntent().getIntExtra("RequestCode", -1);
		returnUrl = getIntent()
				.getStringExtra(FrameApplication.b().fS);
		fromNonAccount = getIntent().getBooleanExtra(FrameApplication.b().fU, false);
		handler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				// 1 and 2 read their URL from fields, not msg.obj, so the fields must be set
				// before the message is sent.
				switch (msg.what) {
				case 1:
					if (null != webView) {
						webView.setVisibility(View.VISIBLE);
						webView.loadUrl(oauthUrl);
					}
					break;
				case 2:
					loginWithWapUrl(loginPageUrl);
					break;
				case 3:
					Toast.makeText(LoginActivity.this, "加载登录页面失败", Toast.LENGTH_SHORT).show();
					if (null != webView) {
						webView.setVisibility(View.INVISIBLE);
					}
					break;
				default:
					break;
				}
				super.handleMessage(msg);
			};
		};
	}

	@Override
	protected void a(Bundle savedInstanceState) {
		setContentView(R.layout.act_login);
		// 标题栏
		View v = findViewById(R.id.login_title);
		new TitleOfLoginView(this, v, BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null,
				this);
		// 常规登录
		View loginContainer = findViewById(R.id.login_view);
		MTimeLoginView loginView = new MTimeLoginView(LoginActivity.this, loginContainer,
				MTimeLoginView.PasswordPostFixType.TYPE_CLEAR, false,
				new MTimeLoginView.MTimeViewListener() {

					@Override
					public void onEvent(MTimeLoginView.MTimeViewEventType type, Object value) {
						// 登录成功设置userAccount
						userAccount = (String) value;
						ToolsUtils.a(LoginActivity.this,
								AccountManager.b().a());
						ToolsUtils.a(LoginActivity.this);
						StatHelper.onLogin();
						// The screen does not finish here; loadAccountDetail finishes it after the
						// detail request returns.
						loadAccountDetail();
					}
				});
		loginView.setAccount(userAccount);// 回填账号
		// 底部
		Button goRegister = (Button) findViewById(R.id.register);
		goRegister.setOnClickListener(this);
		Button goFindPassword = (Button) findViewById(R.id.forget_password);
		goFindPassword.setOnClickListener(this);
		ImageButton loginWeibo = (ImageButton) findViewById(R.id.login_weibo);
		loginWeibo.setOnClickListener(this);
		ImageButton loginQq = (ImageButton) findViewById(R.id.login_qq);
		loginQq.setOnClickListener(this);
		ImageButton loginWeixin = (ImageButton) findViewById(R.id.login_weixin);
		loginWeixin.setOnClickListener(this);

		// The no-account entry is shown only when the caller asked for it and FrameApplication.ha
		// is false.
		if (fromNonAccount && !FrameApplication.ha) {
			findViewById(R.id.nonaccount_tips).setVisibility(View.VISIBLE);
			Button nonaccountLogin = (Button) findViewById(R.id.login_nonaccount_btn);
			nonaccountLogin.setVisibility(View.VISIBLE);
			nonaccountLogin.setOnClickListener(this);
		}

		webView = (WebView) findViewById(R.id.login_webView);
		AccountBindUtil.setupWebView(webView);
		webView.setWebViewClient(new LoginWebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				// Alerts and confirms are accepted at once without a dialog, so the authorization
				// page's scripts keep running while the user sees nothing.
				result.confirm();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url,
					String message, final JsResult result) {
				result.confirm();
				return true;
			}
		});
		rootLayout = (RelativeLayout) findViewById(R.id.rl_login);
	}

	@Override
	protected void c() {
		qqLoginListener = new IUiListener() {

			@Override
			public void onComplete(Object result) {
				// A null result and an empty JSON object are both treated as failure; only a
				// non-empty object goes on to token parsing.
				if (null == result) {
					Toast.makeText(LoginActivity.this, "返回为空,登录失败",
							Toast.LENGTH_SHORT).show();
				} else {
					JSONObject obj = (JSONObject) result;
					if (null != obj && obj.length() == 0) {
						Toast.makeText(LoginActivity.this, "返回为空,登录失败",
								Toast.LENGTH_SHORT).show();
					} else {
						loginWithQQToken((JSONObject) result);
					}
				}
			}

			@Override
			public void onError(UiError e) {
			}

			@Override
			public void onCancel() {

			}

		};
		weiboAuthListener = new WeiboAuthListener() {

			@Override
			public void onWeiboException(WeiboException arg0) {
				LogWriter.d(arg0.toString());
			}

			@Override
			public void onComplete(Bundle values) {
				// The Weibo bundle values are cast to String; loginWithThirdParty receives them
				// with platform id "1" and an empty code.
				String accessToken = (String) values.getCharSequence("access_token");
				String expiresIn = (String) values.getCharSequence("expires_in");
				loginWithThirdParty(accessToken, expiresIn, "1", "");
			}

			@Override
			public void onCancel() {
				LogWriter.d("onCancel");
			}
		};

	}

	@Override
	protected void e() {
	}

	@Override
	protected void f() {
	}

	@Override
	protected void d() {
	}

	@Override
	public void onClick(View v) {
		// Resetting first means buttons that are not third-party logins leave loginType at 0.
		loginType = 0;
		switch (v.getId()) {
		case R.id.register:
			goToRegister();
			break;
		case R.id.forget_password:
			a(RetrievePasswordActivity.class);
			finish();
			break;
		case R.id.login_weibo:
			loginType = weiboType;
			StatService
					.onEvent(getApplicationContext(), "10062", "微博登录");
			// When the Weibo app is present, SSO is used; otherwise the server authorization page
			// is loaded in the WebView.
			if (isWeiboInstalled()) {
				if (null == weiboSsoHandler) {
					AuthInfo mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
							"www.moviesite.example", "all");
					weiboSsoHandler = new SsoHandler(this, mAuthInfo);
				}
				weiboSsoHandler.authorize(weiboAuthListener);
			} else {
				loadAuthorizePage(weiboType);
			}
			break;
		case R.id.login_qq:
			loginType = qqType;
			StatService.onEvent(getApplicationContext(),
					"10062", "QQ登录");
			if (null == tencent) {
				tencent = Tencent.createInstance("YOUR_QQ_APP_ID",
						getApplicationContext());
			}
			// When QQ SSO is unsupported, the flow falls back to the WebView authorization page
			// for qqType.
			if (tencent.isSupportSSOLogin(this)) {
				tencent.login(this, "all", qqLoginListener);
			} else {
				loadAuthorizePage(qqType);
			}
			break;
		case R.id.login_weixin:
			loginType = 3;
			StatService.onEvent(getApplicationContext(),
					"10062", "微信登录");
			WXEntryActivity.a = true;
			// The receiver is registered before the install check, so it stays registered until
			// onDestroy even when the method returns early.
			registerWxReceiver();
			IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");

			if (!api.isWXAppInstalled()) {
				Toast.makeText(this, "请先安装微信客户端", Toast.LENGTH_LONG).show();
				return;
			}
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "get_simple_userinfo";
			// The outcome does not come back through onActivityResult; WxLoginReceiver receives
			// the code as a broadcast.
			api.sendReq(req);
			break;
		case R.id.login_nonaccount_btn:
			a(NotVipLoginActivity.class, getIntent());
			// Result 3 tells a waiting caller that the user chose the no-account path.
			if (-1 != requestCode) {
				setResult(3);
			}
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to the SDK that started the flow: Weibo for any request code, QQ only for
		// request code 11101.
		if (weiboType == loginType && null != weiboSsoHandler) {
			weiboSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		} else if (qqType == loginType && requestCode == 11101) {
			Tencent.handleResultData(data, qqLoginListener);
		}
		// Reset after every result, so a later unrelated result is not routed to an SDK.
		loginType = 0;//回调结束置为初始状态
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void goToRegister() {
		// Defaults to true when the caller did not set it, and is passed on to the registration
		// screen.
		boolean showNewGiftDlg = getIntent().getBooleanExtra(
				"showNewGiftDlg", true);
		Intent i = new Intent();
		i.putExtra("showNewGiftDlg", showNewGiftDlg);
		a(RegisterPhoneActivity.class, i);
		if (-1 != requestCode) {
			// Result 4 tells a waiting caller that the user left for registration.
			setResult(4);
		}
		finish();
	}

	private void loadAccountDetail() {
		// The loading dialog is dismissed first in both callbacks before anything else runs.
		LoadingDialogUtil.a(this);
		HttpRequestUtil.a("https://api-m.moviesite.example/Account/AccountDetail.api", AccountDetailBean.class, new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.a();
				// The detail is kept on the application object and also written to AccountCache.
				FrameApplication.b().H = (AccountDetailBean) data;
				AccountCache.a(FrameApplication.b().H);
				AccountBindUtil.gotoRedirect(LoginActivity.this, returnUrl);
				AccountBindUtil.notifyLoginChanged();
				// 如果是用作获取登录信息则返回
				if (-1 != requestCode) {
					setResult(2);
				}
				finish();
			}

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.a();
				Toast.makeText(LoginActivity.this, "更新用户信息失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				// The screen closes even on failure, because the password login itself already
				// succeeded.
				finish();
			}
		});
	}

	@Override
	public void onEvent(BaseTitleView.ActionType type, String label) {
		finish();
	}

	/**
	 * 通过qqtoken登录
	 *
	 * @param obj
	 */
	private void loginWithQQToken(JSONObject obj) {
		try {
			// getString throws when a key is missing; the catch below turns that into a toast
			// instead of a crash.
			String token = obj.getString("access_token");
			String expires = obj.getString("expires_in");
			if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)) {
				tencent.setAccessToken(token, expires);
				// Both token and expiry must be non-empty; otherwise nothing happens and no
				// message is shown.
				loginWithThirdParty(token, expires, "2", "");
			}
		} catch (Exception e) {
			Toast.makeText(LoginActivity.this,
					"解析QQ登录信息失败：" + e.getLocalizedMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 获取三方登录页面
	 */
	private void loadAuthorizePage(final int type) {
		LoadingDialogUtil.a(this);
		HttpRequestUtil.a("https://api-m.moviesite.example/OAuth/AuthorizePage.api", null,
				AuthorizePageBean.class, new RequestCallback() {

					@Override
					public void onSuccess(Object data) {
						LoadingDialogUtil.a();
						List<AuthorizePageBean> list = (List<AuthorizePageBean>) data;
						// The first entry with a matching type wins; if none matches, the dialog
						// is dismissed and nothing loads.
						for (int i = 0; i < list.size(); i++) {
							if (type == list.get(i).getType()) {
								oauthUrl = list.get(i).getOauthUrl();
								// 在WebView中加载授权页面
								sendHandlerMessage(1, oauthUrl);
								break;
							}
						}
					}

					@Override
					public void onFail(Exception e) {
						LoadingDialogUtil.a();
						Toast.makeText(LoginActivity.this, "获取登录页面失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
					}

				}, 0, new TypeToken<List<AuthorizePageBean>>() {
				}.getType());
	}

	/**
	 * 根据url登录
	 */
	private void loginWithWapUrl(String url) {
		// No loading dialog is shown for this request, so neither callback dismisses one.
		Map<String, String> params = new ArrayMap<>(1);
		params.put("url", url);
		HttpRequestUtil
				.b("https://comm-api-m.moviesite.example/user/authWap/login.api", params, AuthorizeLoginBean.class, new RequestCallback() {

					@Override
					public void onSuccess(Object data) {
						AuthorizeLoginBean reponse = (AuthorizeLoginBean) data;
						// Only status 1 counts as success; any other status shows the server's
						// message and leaves the screen open.
						if (1 == reponse.getStatus()) {
							AccountBindUtil.saveUser(reponse.getUser(), reponse.isHasPassword());
							ToolsUtils.a(LoginActivity.this, AccountManager.b().a());
							ToolsUtils.a(LoginActivity.this);
							StatHelper.onLogin();
							AccountBindUtil.gotoRedirect(LoginActivity.this, returnUrl);
							AccountBindUtil.notifyLoginChanged();

							// 如果是用作获取登录信息则返回
							if (-1 != requestCode) {
								setResult(2);
							}
							finish();
						} else {
							Toast.makeText(LoginActivity.this, "登录影迷网失败:" + reponse.getMsg(), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFail(Exception e) {
						Toast.makeText(LoginActivity.this, "登录影迷网失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
					}
				});
	}

	private class LoginWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true cancels the navigation, so the WebView follows only URLs for which
			// ToolsUtils.a returns true.
			return ToolsUtils.a(url) ? super.shouldOverrideUrlLoading(view, url) : true;
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
			// When the condition fails, null is returned, which lets the WebView fetch the
			// resource itself.
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
					view != null && request != null && request.getUrl() != null &&
							ToolsUtils.a(request.getUrl().toString()) ?
					super.shouldInterceptRequest(view, request) : null;
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			return (view != null && !TextUtils.isEmpty(url) && ToolsUtils.a(url)) ? super.shouldInterceptRequest(view, url) : null;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// When navigation reaches the app login prefix, the page is stopped and its URL is
			// handed to the server through message 2 instead of being shown.
			if (url.startsWith("https://m.moviesite.example/app/login/")) {
				view.stopLoading();
				loginPageUrl = url;
				sendHandlerMessage(2, url);
			} else {
				super.onPageStarted(view, url, favicon);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// The same interception runs on page finish, but only while canShowDlg is true.
			if (canShowDlg && url.startsWith("https://m.moviesite.example/app/login/")) {
				view.stopLoading();
				loginPageUrl = url;
				sendHandlerMessage(2, url);
			} else {
				super.onPageFinished(view, url);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
									String description, String failingUrl) {
			// Any load error posts message 3, which hides the WebView and shows a toast.
			sendHandlerMessage(3, null);
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// Certificate errors cancel the load, so the page is never shown over a failed TLS
			// check.
			handler.cancel();
		}

	};

	/**
	 * 发送消息控制webview状态
	 *
	 * @param what
	 * @param obj
	 */
	private void sendHandlerMessage(int what, String obj) {
		// obtainMessage takes a pooled Message bound to this handler; the URL in obj is carried
		// but the switch does not read it.
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	/**
	 * 判断微博是否已安装
	 *
	 * @return true已安装 false没有安装
	 */
	private boolean isWeiboInstalled() {
		boolean result = false;
		IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this,
				"YOUR_WEIBO_APP_KEY", false);
		// Returns false when the SDK gives back no API object, which sends Weibo login to the
		// WebView fallback.
		if (null != mWeiboShareAPI) {
			result = mWeiboShareAPI.isWeiboAppInstalled();
		}
		return result;
	}

	/**
	 * 请求第三方登录
	 */
	private void loginWithThirdParty(String accessToken, String qqExpiresIn,
			String platformId, String code) {
		LoadingDialogUtil.a(this);
		// All seven keys are always sent, with unused ones empty: Weibo and QQ send token and
		// expiry with an empty code, while WeChat sends only the code.
		Map<String, String> params = new ArrayMap<>(7);
		params.put("platformId", platformId);
		params.put("code", code);
		params.put("qqExpiresIn", qqExpiresIn);
		params.put("accessToken", accessToken);
		params.put("mobileToken", "");
		params.put("password", "");
		params.put("confirmPassword", "");
		HttpRequestUtil.b("https://comm-api-m.moviesite.example/user/oauth/login.api", params, ThirdLoginBean.class, new RequestCallback() {
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.a();
				Toast.makeText(LoginActivity.this, "登录影迷网失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.a();
				ThirdLoginBean reponse = (ThirdLoginBean) data;
				// Statuses 4 and 2 both require phone binding before login completes;
				// bind_register_status is true for 4 and false for 2.
				if (4 == reponse.getStatus() || 2 == reponse.getStatus()) {
					// 此时需要绑定手机号
					Intent intent = new Intent();
					intent.putExtra("bind_type", 2);
					intent.putExtra("bind_access_token", reponse.getToken());
					intent.putExtra("bind_third_access_token", accessToken);
					intent.putExtra("bind_xp_code", code);
					intent.putExtra("bind_platform", platformId);
					intent.putExtra("bind_qqexpires", qqExpiresIn);
					intent.putExtra(FrameApplication.b().fS, returnUrl);
					intent.putExtra("bind_need_password", reponse.isHasPassword());
					intent.putExtra("bind_skip_status", false);
					intent.putExtra("RequestCode", requestCode);
					intent.putExtra("bind_register_status", 2 != reponse.getStatus());
					// The screen finishes without setResult, so the binding screen receives
					// RequestCode and is left to report the result.
					a(BindPhoneWithLoginActivity.class, intent);
					finish();
				} else if (1 == reponse.getStatus()) {
					// Status 1 means logged in: the user is saved and listeners are notified
					// before choosing between binding and redirect.
					AccountBindUtil.saveUser(reponse.getUser(), reponse.isHasPassword());
					ToolsUtils.a(LoginActivity.this, AccountManager.b().a());
					ToolsUtils.a(LoginActivity.this);
					StatHelper.onLogin();

					AccountBindUtil.notifyLoginChanged();
					// The user is already logged in here, so the binding screen opens with skip
					// allowed (bind_skip_status true) instead of redirecting.
					if (reponse.isNeedBindMobile()) {
						Intent intent = new Intent();
						intent.putExtra("bind_type", 2);
						intent.putExtra("bind_access_token", reponse.getToken());
						intent.putExtra("bind_third_access_token", accessToken);
						intent.putExtra("bind_xp_code", code);
						intent.putExtra("bind_platform", platformId);
						intent.putExtra("bind_qqexpires", qqExpiresIn);
						intent.putExtra(FrameApplication.b().fS, returnUrl);
						intent.putExtra("bind_need_password", reponse.isHasPassword());
						intent.putExtra("bind_skip_status", true);
						intent.putExtra("RequestCode", requestCode);
						a(BindPhoneWithLoginActivity.class, intent);
					} else {
						AccountBindUtil.gotoRedirect(LoginActivity.this, returnUrl);
					}

					// 如果是用作获取登录信息则返回
					if (-1 != requestCode) {
						setResult(2);
					}
					finish();
				} else {
					// Any status other than 1, 2 or 4 shows the server message and keeps the
					// screen open.
					Toast.makeText(LoginActivity.this, "登录影迷网失败:" + reponse.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private class WxLoginReceiver extends BroadcastReceiver { // 广播接收器，接收微信登录广播，去请求登录接口
		@Override
		public void onReceive(Context context, Intent intent) {
			if (null != intent) {
				String code = intent.getStringExtra("code");
				// WeChat login sends platform id "4" with only the authorization code; token and
				// expiry are empty.
				loginWithThirdParty("", "", "4", code);
			}
		}
	}

	/**
	 * Stays null until the first WeChat click, and onDestroy uses that null to skip unregistering.
	 */
	private WxLoginReceiver wxReceiver = null;

	/**
	 * Only the first call registers; later WeChat clicks reuse the same receiver, so the receiver
	 * is never registered twice.
	 */
	private void registerWxReceiver() {
		// 已注册则复用，避免重复注册
		if (null != wxReceiver) {
			return;
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dravenix.wxapi.wxlogin");
		wxReceiver = new WxLoginReceiver();
		registerReceiver(wxReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must match the registration in registerWxReceiver, or the activity's receiver would
		// still be registered after it is destroyed.
		if (null != wxReceiver) {
			unregisterReceiver(wxReceiver);
		}
		if (null != webView) {
			webView.removeAllViews();
			webView.destroy();
		}
		// Nulling the field makes any queued message 1 or 3 skip the destroyed WebView.
		webView = null;
	}

}
