/*
 * Attaches a phone number to an account after a password login or a third-party login, using an
 * SMS code the user requests and then enters. initData copies the intent extras into fields, and
 * those fields pick the path. The send button goes through sendSmsCode, which can open a captcha
 * dialog, offer a login-and-bind screen, or start a resend countdown. The bind button goes through
 * submitBind, which hands off to verifyMobileCode, bindMobileWithCode or loginAndBind. Server
 * responses and dialogs share smsCodeId, captchaId and imgCode, so each later request sends back
 * the ids the last response gave.
 */
package com.dravenix.bussiness.mine.login.back;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.bussiness.mine.login.bean.LoginBean;
import com.dravenix.bussiness.mine.login.bean.ThirdLoginBean;
import com.dravenix.bussiness.mine.login.bean.UserItem;
import com.dravenix.bussiness.mine.profile.activity.ChangePasswordActivity;
import com.dravenix.bussiness.mine.profile.bean.BindMobileResultBean;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.bussiness.ticket.movie.bean.SmsVeryCodeBean;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.AppSession;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TimerCountDown;

import java.util.Map;

/**
 * 第三方登录绑定手机号码activity
 */
@Deprecated
public class BindPhoneWithLoginActivity_back extends BaseActivity implements BaseTitleView.ITitleViewLActListener, View.OnClickListener {

	/**
	 * Stays -1 when the caller passed no RequestCode; otherwise each successful login path sets
	 * result 2 before finishing.
	 */
	private int requestCode;
	private EditText phoneInput, verifyCodeInput;
	private TextView sendCodeView;
	/**
	 * Non-null only while a countdown is running; resetSendCodeButton and releaseResources cancel
	 * it and null it.
	 */
	private TimerCountDown countDownTimer;
	private final long countDownMillis = 60 * 1000;

	/**
	 * Filled only by a send-SMS response with bizCode 0 or -6, and null until then; it goes back
	 * with the typed code on every verify, bind or login-and-bind request.
	 */
	private String smsCodeId;
	private String mobile, imgCode, captchaId, accessToken, loginAccount, loginPassword; // 绑定的手机号,图形验证码,图形验证码id,用户授权token,登录账户,登录密码

	/**
	 * Defaults to true when the extra is absent; when false, a verified code is handed to
	 * ChangePasswordActivity instead of being bound here.
	 */
	private boolean needPassword; // 是否需要设置密码
	private String thirdAccessToken;
	private String platform, xpCode, qqExpires; // 第三方登录参数

	// 绑定类型
	private int bindType = -1;

	/**
	 * Becomes 1 only when bindType is 3, otherwise stays 0; it is sent as the bindType parameter
	 * of the send-SMS request.
	 */
	private int smsBindType = 0; // 发送短信类型
	private String callbackUrl;

	/**
	 * Controls whether the skip link is shown, and whether the back key and the title bar run the
	 * callback URL before closing.
	 */
	private boolean skipEnabled = false;

	@Override
	protected void initData() {
		// A missing bind_type extra counts as 1, which is not 3, so smsBindType stays 0.
		bindType = getIntent().getIntExtra("bind_type", 1);
		if (3 == bindType) {
			smsBindType = 1;
		}
		// Empty captcha values let the first send-SMS request go out without a captcha; the server
		// asks for one with bizCode -4.
		imgCode = captchaId = "";

		skipEnabled = getIntent().getBooleanExtra("bind_skip_status", false);
		accessToken = getIntent().getStringExtra("bind_access_token");
		// These extras are turned from null into empty strings so the request maps carry "" rather
		// than null.
		if (TextUtils.isEmpty(accessToken)) {
			accessToken = "";
		}

		thirdAccessToken = getIntent().getStringExtra("bind_third_access_token");
		if (TextUtils.isEmpty(thirdAccessToken)) {
			thirdAccessToken = "";
		}

		needPassword = getIntent().getBooleanExtra("bind_need_password", true);

		xpCode = getIntent().getStringExtra("bind_xp_code");
		if (TextUtils.isEmpty(xpCode)) {
			xpCode = "";
		}
		platform = getIntent().getStringExtra("bind_platform");

		qqExpires = getIntent().getStringExtra("bind_qqexpires");
		if (TextUtils.isEmpty(qqExpires)) {
			qqExpires = "";
		}

		loginPassword = getIntent().getStringExtra("bind_login_password");
		if (TextUtils.isEmpty(loginPassword)) {
			loginPassword = "";
		}
		loginAccount = getIntent().getStringExtra("bind_login_account");
		if (TextUtils.isEmpty(loginAccount)) {
			loginAccount = "";
		}

		trackPage("bindPhone");

		// The callback URL read here is passed to CountFormatter.handleCallback on every
		// successful or skipping exit.
		requestCode = getIntent().getIntExtra("RequestCode", -1);
		callbackUrl = getIntent().getStringExtra(App.getInstance().KEY_CALLBACK_URL);
	}

	@Override
	protected void reloadData() {

	}

	@Override
	protected void releaseResources() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bind_btn) {
			mobile = phoneInput.getText().toString();
			String verfyCode = verifyCodeInput.getText().toString();
			// Clearing the captcha fields means a bind attempt never reuses a captcha typed for an
			// earlier send; loginAndBind gets one only through showLoginCaptchaDialog.
			imgCode = captchaId = "";
			submitBind(mobile, verfyCode, smsCodeId, accessToken);
		} else if (id == R.id.verfy_code_send) {
			// A fresh send starts without a captcha; if the server needs one it answers -4 and
			// showCaptchaDialog fills these fields in.
			imgCode = captchaId = "";
			mobile = phoneInput.getText().toString();
			sendSmsCode(mobile, smsBindType, imgCode, captchaId);
		} else if (id == R.id.bind_skip) {
			// Skipping still runs the callback URL, so the caller carries on as if binding had
			// finished.
			CountFormatter.handleCallback(this, callbackUrl);
			finish();
		}
	}

	/**
	 * Checks the phone number and code on the device before any request, so an empty or malformed
	 * number never reaches the server.
	 */
	private void submitBind(String mobile, String verifyCode, String smsCodeId, String accessToken) {
		if (TextUtils.isEmpty(mobile)) {
			MToastUtils.showShortToast("请填写手机号");
			return;
		} else if (!TextUtil.isMobileNO(mobile)) {
			MToastUtils.showShortToast("请输入正确的11位手机号");
			return;
		}

		if (TextUtils.isEmpty(verifyCode)) {
			MToastUtils.showShortToast("请填写验证码");
			return;
		}

		// 绑定类型为4时只校验验证码
		if (4 == getIntent().getIntExtra("bind_type", 1)) {
			verifyMobileCode(mobile, verifyCode, smsCodeId, false);
		} else {
			// 判断是不是第三方登录:loginAccount为空认为是第三方登录
			if (TextUtils.isEmpty(loginAccount)) {
				verifyMobileCode(mobile, verifyCode, smsCodeId, true);
			} else {
				// 判断是否跳过
				if (skipEnabled) {
					bindMobileWithCode(mobile, verifyCode, smsCodeId, accessToken);
				} else {
					loginAndBind(imgCode, captchaId, verifyCode, smsCodeId);
				}
			}

		}
	}

	/**
	 * Brings the send button back to its clickable "resend" look and drops the timer, so a new
	 * send can start a fresh countdown.
	 */
	private void resetSendCodeButton() {
		sendCodeView.setClickable(true);
		sendCodeView.setEnabled(true);
		sendCodeView.setText("重发验证码");
		sendCodeView.setTextColor(getResources().getColor(R.color.color_0075c4));
		sendCodeView.setBackgroundResource(R.drawable.register_get_signcode_icon);

		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = null;
	}

	/**
	 * Each tick shows the remaining seconds on the disabled button; when the seconds string
	 * reaches "0", or the timer finishes, resetSendCodeButton makes it clickable again.
	 */
	private void startCountDown() {
		countDownTimer = new TimerCountDown(countDownMillis) {

			@Override
			public void onTickCallBackTo(String hour, String min, String mSecond, boolean allSecond) {
				if (mSecond.equals("0")) {
					resetSendCodeButton();
				} else {
					sendCodeView.setTextColor(getResources().getColor(R.color.color_bbbbbb));
					sendCodeView.setBackgroundResource(R.drawable.bt_solid_gray_h66);
					sendCodeView.setClickable(false);
					sendCodeView.setEnabled(false);
					sendCodeView.setText(mSecond + "秒后重发");
				}
			}

			@Override
			public void onTickCallBack(String hour, String min, String Second) {

			}

			@Override
			public void onTimeFinish() {
				resetSendCodeButton();
			}

		};
		countDownTimer.start();

	}

	@Override
	protected void initView(Bundle bundle) {
		setContentView(R.layout.act_bind_phone);
		View titleView = findViewById(R.id.bind_title);
		new LoginTitleBar(BindPhoneWithLoginActivity_back.this, titleView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, "手机绑定", this);

		phoneInput = (EditText) findViewById(R.id.bind_with_phone_input);
		verifyCodeInput = (EditText) findViewById(R.id.bind_verfy_input);
		sendCodeView = (TextView) findViewById(R.id.verfy_code_send);
		sendCodeView.setOnClickListener(this);

		TextView skipView = (TextView) findViewById(R.id.bind_skip);
		// The link is built only when skipping is allowed; otherwise it keeps its layout state and
		// gets no click listener.
		if (skipEnabled) {
			skipView.setVisibility(View.VISIBLE);
			String s1 = getResources().getString(R.string.bind_label_skip_1);
			String s2 = getResources().getString(R.string.bind_label_skip_2);
			StringBuffer skipText = new StringBuffer();
			skipText.append(s1).append(s2);

			SpannableStringBuilder style = new SpannableStringBuilder(skipText.toString());
			// Only the second string is coloured: if s1 has 5 characters and s2 has 2, the span
			// covers offsets 5 to 7.
			style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0075c4)), s1.length(),
					skipText.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			skipView.setText(style);
			skipView.setOnClickListener(this);
		}

		TextView bindBtn = (TextView) findViewById(R.id.bind_btn);
		bindBtn.setOnClickListener(this);
	}

	/**
	 * Same checks on the number as submitBind, so a bad number shows a toast and sends nothing.
	 */
	private void sendSmsCode(final String mobile, int smsBindType, String imgCode, String imgCodeId) {
		if (TextUtils.isEmpty(mobile)) {
			MToastUtils.showShortToast("请填写手机号");
			return;
		} else if (!TextUtil.isMobileNO(mobile)) {
			MToastUtils.showShortToast("请输入正确的11位手机号");
			return;
		}
		LoadingDialogUtils.showLoadingDialog(this);
		Map<String, String> param = new ArrayMap<>(5);
		param.put("mobile", mobile);
		param.put("bindType", String.valueOf(smsBindType));
		param.put("imgCode", imgCode);
		param.put("imgCodeId", imgCodeId);
		// The user token from the intent goes with the request; it is "" when the extra was
		// missing.
		param.put("oauthToken", accessToken);
		HttpRequestUtils.post(ApiUrls.SEND_BIND_SMS_CODE, param, SmsVeryCodeBean.class, new HttpCallback() {
			@Override
			public void onFail(Exception exception) {
				LoadingDialogUtils.dismissLoadingDialog();
				MToastUtils.showShortToast(exception.getLocalizedMessage());
			}

			@Override
			public void onSuccess(Object result) {
				LoadingDialogUtils.dismissLoadingDialog();
				SmsVeryCodeBean tmp = (SmsVeryCodeBean) result;
				// bizCode -4 means a captcha is needed; the dialog's confirm button calls this
				// method again with the typed text and the captcha id.
				if (-4 == tmp.getBizCode()) {
					showCaptchaDialog(tmp.getImgCodeId(), tmp.getImgCodeUrl());
				} else if (-6 == tmp.getBizCode()) {
					smsCodeId = tmp.getSmsCodeId();
					final ConfirmDialog confirmDialog = new ConfirmDialog(BindPhoneWithLoginActivity_back.this, 3);
					confirmDialog.setOnOkListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (confirmDialog != null && confirmDialog.isShowing()) {
								confirmDialog.dismiss();
							}
							// 跳转到登录并绑定页面
							Intent intent = getIntent();
							intent.putExtra("RequestCode", requestCode);
							intent.putExtra(App.getInstance().KEY_CALLBACK_URL, callbackUrl);
							intent.putExtra("oauthtoken", accessToken);
							intent.putExtra("account", mobile);
							launchActivity(BindLoginRegisterActivity_back.class, intent);
							finish();
						}
					});
					confirmDialog.setOnCancelListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (confirmDialog != null && confirmDialog.isShowing()) {
								confirmDialog.dismiss();
							}
							// Choosing to change the number clears both inputs so the user starts
							// over.
							phoneInput.setText("");
							verifyCodeInput.setText("");
						}
					});
					confirmDialog.show();
					confirmDialog.setMessage("发现您绑定的手机号已注册,是否要登录该账户并绑定?");
					confirmDialog.setButtonTexts("换绑手机号", "登录并绑定");
				} else if (tmp.getBizCode() == 0) {
					startCountDown();
					smsCodeId = tmp.getSmsCodeId();
					MToastUtils.showShortToast(tmp.getMessage());
				} else {
					MToastUtils.showShortToast(tmp.getMessage());
				}
			}
		});
	}

	/**
	 * Every response shows its message; only bizCode 0 runs the callback and closes, and any other
	 * code leaves the screen open for another try.
	 */
	private void bindMobileWithCode(String mobile, String code, String codeId, String token) {
		LoadingDialogUtils.showLoadingDialog(this);
		Map<String, String> param = new ArrayMap<>(4);
		param.put("mobile", mobile);
		param.put("code", code);
		param.put("codeId", codeId);
		param.put("oauthToken", token);
		HttpRequestUtils.post(ApiUrls.BIND_MOBILE, param, BindMobileResultBean.class, new HttpCallback() {
			@Override
			public void onFail(Exception exception) {
				LoadingDialogUtils.dismissLoadingDialog();
				MToastUtils.showShortToast("绑定手机失败:" + exception.getLocalizedMessage());
			}

			@Override
			public void onSuccess(Object result) {
				LoadingDialogUtils.dismissLoadingDialog();
				BindMobileResultBean tmp = (BindMobileResultBean) result;
				MToastUtils.showShortToast(tmp.getMessage());
				if (tmp.getBizCode() == 0) {
					CountFormatter.handleCallback(BindPhoneWithLoginActivity_back.this, callbackUrl);
					finish();
				}
			}
		});
	}

	/**
	 * Checks the SMS code first. What happens on success depends on needPassword and on
	 * withoutlogin, which tells a third-party login apart from the other callers.
	 */
	private void verifyMobileCode(final String mobile, final String code, final String codeId, final boolean withoutlogin) {
		LoadingDialogUtils.showLoadingDialog(this);
		Map<String, String> param = new ArrayMap<>(3);
		param.put("code", code);
		param.put("codeId", codeId);
		param.put("mobile", mobile);
		HttpRequestUtils.post(ApiUrls.VERIFY_SMS_CODE, param, SmsVeryCodeBean.class, new HttpCallback() {

			@Override
			public void onFail(Exception exception) {
				LoadingDialogUtils.dismissLoadingDialog();
				MToastUtils.showShortToast("验证手机失败:" + exception.getLocalizedMessage());
			}

			@Override
			public void onSuccess(Object result) {
				LoadingDialogUtils.dismissLoadingDialog();
				SmsVeryCodeBean tmp = (SmsVeryCodeBean) result;
				MToastUtils.showShortToast(tmp.getMessage());
				if (tmp.getBizCode() == 0) {
					// When no password has to be set, the number is bound now, through the
					// third-party bind or the token bind.
					if (needPassword) {
						if (withoutlogin) {
							bindThirdPhone(tmp.getMobileToken());
						} else {
							bindMobileWithCode(mobile, code, codeId, accessToken);
						}
					} else {
						// Otherwise the verification results travel to ChangePasswordActivity in
						// this activity's intent, tagged "third_bind", together with both tokens.
						Intent intent = getIntent();
						intent.putExtra("bind_mobile_token", tmp.getMobileToken());
						intent.putExtra("bind_mobile_number", mobile);
						intent.putExtra("bind_sms_code", code);
						intent.putExtra("bind_sms_codeid", codeId);
						intent.putExtra("bind_mobile_with_login", withoutlogin);

						intent.putExtra("key_retrieve_password_by_phone_token", "third_bind");
						intent.putExtra("bind_mobile_with_third_oauthtoken", accessToken);
						intent.putExtra("bind_third_access_token", thirdAccessToken);
						launchActivity(ChangePasswordActivity.class, intent);
						finish();
					}
				}
			}
		});
	}

	/**
	 * Any title-bar action closes the screen, and the callback URL runs only when skipping is
	 * allowed.
	 */
	@Override
	public void onEvent(BaseTitleView.ActionType action, String text) {
		if (skipEnabled) {
			CountFormatter.handleCallback(this, callbackUrl);
		}
		finish();
	}

	private void showCaptchaDialog(String codeId, String codeUrl) {
		// The id is stored before the dialog opens so confirm sends the id that belongs to the
		// image on screen.
		captchaId = codeId;
		final CaptchaDialog captchaDialog = new CaptchaDialog(this, 3);
		captchaDialog.setOnConfirmListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imgCode = captchaDialog.getInputView().getText().toString();
				sendSmsCode(mobile, smsBindType, imgCode, captchaId);
				captchaDialog.dismiss();
			}
		});

		captchaDialog.setOnCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				captchaDialog.dismiss();
			}
		});

		captchaDialog.setOnRefreshListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoadingDialogUtils.showLoadingDialog(BindPhoneWithLoginActivity_back.this);
				// A refresh fetches a new image and replaces captchaId, so the next confirm sends
				// the new id with the typed text.
				HttpRequestUtils.get(ApiUrls.GET_CAPTCHA, CapchaBean.class, new HttpCallback() {
					@Override
					public void onFail(Exception exception) {
						LoadingDialogUtils.dismissLoadingDialog();

					}

					@Override
					public void onSuccess(Object result) {
						LoadingDialogUtils.dismissLoadingDialog();
						CapchaBean tmp = (CapchaBean) result;
						captchaId = tmp.getCodeId();
						imageLoader.display(tmp.getUrl(), captchaDialog.getCaptchaImageView(), null);
					}
				});
			}
		});

		captchaDialog.show();
		// The first image shown is the one from the send-SMS response; later images come from
		// refresh.
		imageLoader.display(codeUrl, captchaDialog.getCaptchaImageView(), null);

	}

	// 登录出错时显示图形验证码
	private void showLoginCaptchaDialog(String codeId, String codeUrl, final String vcode, final String vcodeId) {
		captchaId = codeId;
		final CaptchaDialog captchaDialog = new CaptchaDialog(this, 3);
		captchaDialog.setOnConfirmListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imgCode = captchaDialog.getInputView().getText().toString();
				loginAndBind(imgCode, captchaId, vcode, vcodeId);
				captchaDialog.dismiss();
			}
		});

		captchaDialog.setOnCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				captchaDialog.dismiss();
			}
		});

		captchaDialog.setOnRefreshListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoadingDialogUtils.showLoadingDialog(BindPhoneWithLoginActivity_back.this);
				HttpRequestUtils.get(ApiUrls.GET_CAPTCHA, CapchaBean.class, new HttpCallback() {
					@Override
					public void onFail(Exception exception) {
						LoadingDialogUtils.dismissLoadingDialog();
					}

					@Override
					public void onSuccess(Object result) {
						LoadingDialogUtils.dismissLoadingDialog();
						CapchaBean tmp = (CapchaBean) result;
						captchaId = tmp.getCodeId();
						imageLoader.display(tmp.getUrl(), captchaDialog.getCaptchaImageView(), null);
					}
				});
			}
		});

		captchaDialog.show();
		imageLoader.display(codeUrl, captchaDialog.getCaptchaImageView(), null);
	}

	// 登录并绑定手机
	private void loginAndBind(String imgCode, String imgCodeId, final String vcode, final String vcodeId) {
		LoadingDialogUtils.showLoadingDialog(this);
		Map<String, String> param = new ArrayMap<String, String>(8);
		param.put("name", loginAccount);
		param.put("password", loginPassword);
		param.put("codeId", imgCodeId);
		param.put("code", imgCode);
		param.put("vcodeId", vcodeId);
		param.put("vcode", vcode);
		param.put("oauthToken", "");
		param.put("mobile", mobile);

		HttpCallback mHttpCallback = new HttpCallback() {

			@Override
			public void onFail(Exception exception) {
				LoadingDialogUtils.dismissLoadingDialog();
				MToastUtils.showShortToast(exception.getLocalizedMessage());

			}

			@Override
			public void onSuccess(Object result) {
				LoadingDialogUtils.dismissLoadingDialog();
				LoginBean tmp = (LoginBean) result;
				// Status 1 saves the returned user with the bound number set on it, runs the
				// callback and closes.
				if (1 == tmp.getStatus()) {
					UserItem userItem = tmp.getUser();
					userItem.setMobile(mobile); // 设置一下用户的手机账号
					LoginManager.saveUser(userItem, tmp.isHasPassword());
					CountFormatter.handleCallback(BindPhoneWithLoginActivity_back.this, callbackUrl);
					if (-1 != requestCode) {
						setResult(2);
					}
					finish();
				} else {
					// Any failed status clears the stored cookies; status 4 also opens a login
					// captcha so the user can retry.
					NetworkManager.getInstance().mCookieJarManager.clear();
					if (tmp.getStatus() == 4) {
						MToastUtils.showShortToast(tmp.getMsg());
						showLoginCaptchaDialog(tmp.getCodeId(), tmp.getCodeUrl(), vcode, vcodeId);

					} else {
						MToastUtils.showShortToast(tmp.getMsg());
					}

				}

			}
		};
		HttpRequestUtils.post(ApiUrls.LOGIN_AND_BIND, param, LoginBean.class, mHttpCallback);
	}

	/**
	 * Binds the number to the third-party account using the platform values from the intent and
	 * the mobile token from verifyMobileCode; both password fields are sent empty.
	 */
	private void bindThirdPhone(String token) {
		LoadingDialogUtils.showLoadingDialog(this);
		Map<String, String> map = new ArrayMap<String, String>(7);
		map.put("platformId", platform);
		map.put("code", xpCode);
		map.put("qqExpiresIn", qqExpires);
		map.put("accessToken", thirdAccessToken);
		map.put("mobileToken", token);
		map.put("password", "");
		map.put("confirmPassword", "");
		HttpRequestUtils.post(ApiUrls.BIND_THIRD_LOGIN_MOBILE, map, ThirdLoginBean.class, new HttpCallback() {

			@Override
			public void onFail(Exception exception) {
				LoadingDialogUtils.dismissLoadingDialog();
				MToastUtils.showShortToast("绑定手机失败:" + exception.getLocalizedMessage());
			}

			@Override
			public void onSuccess(Object result) {
				LoadingDialogUtils.dismissLoadingDialog();
				ThirdLoginBean itm = (ThirdLoginBean) result;
				// Status 1 saves the user, stores the current session and refreshes the login
				// state before running the callback and closing.
				if (1 == itm.getStatus()) {
					LoginManager.saveUser(itm.getUser(), itm.isHasPassword());
					ToolsUtils.saveSession(BindPhoneWithLoginActivity_back.this, AppSession.getInstance().getSession());
					ToolsUtils.refreshLoginState(BindPhoneWithLoginActivity_back.this);
					CountFormatter.handleCallback(BindPhoneWithLoginActivity_back.this, callbackUrl);
					if (-1 != requestCode) {
						setResult(2);
					}
					finish();
				} else {
					MToastUtils.showShortToast("绑定手机失败:" + itm.getMsg());
				}
			}
		});
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// With skip allowed, back acts like the skip link and the key event is consumed; otherwise
		// the default handling applies.
		if (KeyEvent.KEYCODE_BACK == keyCode && skipEnabled) {
			CountFormatter.handleCallback(this, callbackUrl);
			finish();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
