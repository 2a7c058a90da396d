/*
 * Phone-binding screen with two actions. The send button runs sendSmsCode, whose reply code picks
 * a branch: -4 opens an image-captcha dialog that resends with the typed code, -6 offers to log
 * into the existing account through BindLoginRegisterActivity_back, and 0 starts a 60-second
 * resend countdown and keeps the SMS code id. The bind button runs validateAndVerify and
 * verifyMobileCode with that stored id. On success the number is bound directly when
 * bindNeedPassword is true, otherwise the token and code are handed to
 * ChangePasswordActivity_back. Because verification reuses smsCodeId, it is only meaningful after
 * a send that returned 0 or -6.
 */
package com.dravenix.bussiness.mine.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.bussiness.mine.profile.bean.BindMobileResultBean;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.bussiness.ticket.movie.bean.SmsVeryCodeBean;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TimerCountDown;

import java.util.Map;

/*
 * 注册类废弃业务
 */
@Deprecated
public class BindPhoneActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener, View.OnClickListener {

	/**
	 * Request code and target class are not used here for results; they are forwarded to the login
	 * page in the -6 branch.
	 */
	private int requestCode;
	private String targetClassName;

	private EditText phoneInput;
	private EditText verifyCodeInput;
	private TextView sendCodeButton;

	private TimerCountDown countDownTimer;
	/**
	 * 60 s resend lock.
	 */
	private final long countDownMillis = 60 * 1000;

	private String phoneNumber;
	/**
	 * imgCode and imgCodeId are filled only by the captcha dialog and cleared on every button tap,
	 * so each manual send starts without a captcha.
	 */
	private String imgCode;
	private String imgCodeId;
	/**
	 * Set by a send reply with code 0 or -6; stays null if the user taps bind before any send.
	 */
	private String smsCodeId;

	/**
	 * True routes a verified number straight to bindMobile; false sends the user to the password
	 * page instead.
	 */
	private boolean bindNeedPassword;

	/**
	 * bindType is overwritten in initVariable; smsBindType is what the SMS request actually sends,
	 * 1 only when bindType is 3 and 0 otherwise.
	 */
	private int bindType = - 1;
	private int smsBindType = 0;

	/**
	 * Restores the clickable "resend" style and drops the timer; reached from both the finish and
	 * the zero-tick callbacks.
	 */
	private void resetSendButton() {
		sendCodeButton.setClickable(true);
		sendCodeButton.setEnabled(true);
		sendCodeButton.setText("重发验证码");
		sendCodeButton.setTextColor(getResources().getColor(R.color.color_0075c4));
		sendCodeButton.setBackgroundResource(R.drawable.register_get_signcode_icon);

		// The null check lets a second call after the timer is gone just restyle the button.
		if( null != countDownTimer ) {
			countDownTimer.cancel();
		}
		countDownTimer = null;
	}

	private void startCountDown() {
		// A new timer is created on each successful send; the old one has already been cancelled
		// by resetSendButton, or is still running if the send was repeated early.
		countDownTimer = new TimerCountDown(countDownMillis) {

			@Override
			public void onTimeFinish() {
				resetSendButton();
			}

			@Override
			public void onTickCallBack(String strTT, String strHH, String strMM) {
			}

			@Override
			public void onTickCallBackTo(String strTT, String strHH, String strMM, boolean isBigger) {
				// The tick text treats strMM as the seconds left; at "0" the button unlocks
				// without waiting for onTimeFinish. For example, with 60 s the label reads
				// "60秒后重发" down to "1秒后重发", then resets.
				if( strMM.equals("0") ) {
					resetSendButton();
				}
				else {
					sendCodeButton.setTextColor(getResources().getColor(R.color.color_bbbbbb));
					sendCodeButton.setBackgroundResource(R.drawable.bt_solid_gray_h66);
					sendCodeButton.setClickable(false);
					sendCodeButton.setEnabled(false);
					sendCodeButton.setText(strMM + "秒后重发");
				}
			}
		};

		countDownTimer.start();

	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops tick callbacks from touching the button after the activity is
		// gone.
		if( null != countDownTimer ) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroy();
	}

	@Override
	protected void initVariable() {
		// Defaults to 1, which leaves smsBindType at 0.
		bindType = getIntent().getIntExtra("bind_type", 1);
		if( 3 == bindType ) {
			smsBindType = 1;
		}

		imgCode = "";
		imgCodeId = "";

		// Defaults to true, so a launch without logged-in user info binds without the password
		// step.
		bindNeedPassword = getIntent().getBooleanExtra("bind_need_password", true);

		setPageLabel("bindPhone");
		requestCode = getIntent().getIntExtra("RequestCode", - 1);
		targetClassName = getIntent().getStringExtra(App.getInstance().targetActivityKey);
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
	public void onClick(View v) {
		switch( v.getId() ) {
			case R.id.bind_btn:
				phoneNumber = phoneInput.getText().toString();
				String verifyCode = verifyCodeInput.getText().toString();
				imgCode = "";
				imgCodeId = "";
				// Uses smsCodeId from the last successful send; the captcha fields are cleared
				// because verification does not use them.
				validateAndVerify(phoneNumber, verifyCode, smsCodeId, "");
				break;

			case R.id.verfy_code_send:
				imgCode = "";
				imgCodeId = "";
				phoneNumber = phoneInput.getText().toString();
				// The first send has no captcha; the server may answer -4 to request one.
				sendSmsCode(phoneNumber, smsBindType, imgCode, imgCodeId);
				break;
			default:
				break;
		}
	}

	@Override
	public void onEvent(BaseTitleView.ActionType type, String args) {
		// Any title-bar action, not only back, closes the page.
		finish();
	}

	private void showCaptchaDialog(String capchaId, String capchaUrl) {
		// The id is stored before the dialog shows so a confirm without refreshing uses the id
		// from the send reply.
		imgCodeId = capchaId;

		final CaptchaDialog captchaDialog = new CaptchaDialog(this, 3);
		captchaDialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Resends to the number captured on the last send tap, not the current field text.
				imgCode = captchaDialog.getCodeInput().getText().toString();
				sendSmsCode(phoneNumber, smsBindType, imgCode, imgCodeId);
				captchaDialog.dismiss();
			}
		});

		captchaDialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				captchaDialog.dismiss();
			}
		});

		captchaDialog.setRefreshListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoadingDialogUtils.showLoading(BindPhoneActivity.this);
				// A failed refresh only hides the loading dialog; the old image and id remain
				// valid for confirm.
				HttpRequestUtils.get(ApiUrls.CAPTCHA_REFRESH, CapchaBean.class, new HttpCallback() {
					@Override
					public void onFail(Exception e) {
						LoadingDialogUtils.dismissLoading();
					}

					@Override
					public void onSuccess(Object response) {
						LoadingDialogUtils.dismissLoading();
						CapchaBean capchaBean = (CapchaBean) response;
						// The new id replaces the stored one so the next confirm pairs the typed
						// code with the refreshed image.
						imgCodeId = capchaBean.getCodeId();
						imageLoader.displayImage(capchaBean.getUrl(), captchaDialog.getCodeImageView(), null);
					}
				});
			}
		});
		captchaDialog.show();
		imageLoader.displayImage(capchaUrl, captchaDialog.getCodeImageView(), null);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_bind_phone);

		View titieLayout = findViewById(R.id.bind_title);
		new LoginTitleBar(this, titieLayout, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, "手机绑定", this);

		phoneInput = (EditText) findViewById(R.id.bind_with_phone_input);
		verifyCodeInput = (EditText) findViewById(R.id.bind_verfy_input);
		sendCodeButton = (TextView) findViewById(R.id.verfy_code_send);
		sendCodeButton.setOnClickListener(this);
		TextView confirmButton = (TextView) findViewById(R.id.bind_btn);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * The bindType parameter shadows the field; callers pass smsBindType. Input is checked as
	 * empty, then as a mobile number, and any failure toasts and sends nothing.
	 */
	private void sendSmsCode(String phoneNumber, int bindType, String capcha, String capchaId) {
		if( TextUtils.isEmpty(phoneNumber) ) {
			MToastUtils.showShortToast("请填写手机号");
			return;
		}

		if( ! TextUtil.isMobileNO(phoneNumber) ) {
			MToastUtils.showShortToast("请输入正确的11位手机号");
			return;
		}

		LoadingDialogUtils.showLoading(this);

		Map<String, String> params = new ArrayMap<String, String>(5);
		params.put("mobile", phoneNumber);
		params.put("bindType", String.valueOf(bindType));
		params.put("imgCode", capcha);
		params.put("imgCodeId", capchaId);
		// The oauth token is always sent empty from this screen.
		params.put("oauthToken", "");

		HttpRequestUtils.post(ApiUrls.SEND_SMS_CODE, params, SmsVeryCodeBean.class, new HttpCallback() {

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismissLoading();
				MToastUtils.showShortToast(e.getLocalizedMessage());
			}

			@Override
			public void onSuccess(Object response) {
				LoadingDialogUtils.dismissLoading();

				final SmsVeryCodeBean smsVeryCode = (SmsVeryCodeBean) response;
				// 需要图形验证码
				if( -4 == smsVeryCode.getBizCode() ) {
					showCaptchaDialog(smsVeryCode.getImgCodeId(), smsVeryCode.getImgCodeUrl());
				}
				// 手机号已注册
				else if( -6 == smsVeryCode.getBizCode() ) {
					// The code id from this reply is kept even though no countdown starts.
					smsCodeId = smsVeryCode.getSmsCodeId();
					final ConfirmDialog popDialog = new ConfirmDialog(BindPhoneActivity.this, 3);
					popDialog.setConfirmListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if( null != popDialog && popDialog.isShowing() ) {
								popDialog.dismiss();
							}

							// Reuses this activity's intent so its extras travel on, adds the
							// reply's mobile token as "oauthtoken" and the number as "account",
							// and finishes so back does not return here.
							Intent intent = getIntent();
							intent.putExtra("RequestCode", requestCode);
							intent.putExtra(App.getInstance().targetActivityKey, targetClassName);
							intent.putExtra("oauthtoken", smsVeryCode.getMobileToken());
							intent.putExtra("account", phoneNumber);
							intent.setClassName(BindPhoneActivity.this, "com.dravenix.bussiness.mine.login.back.BindLoginRegisterActivity_back");
							startActivity(intent);
							finish();
						}
					});
					popDialog.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if( null != popDialog && popDialog.isShowing() ) {
								popDialog.dismiss();
							}
							// Choosing another number clears both fields; the stored smsCodeId is
							// left as it was.
							phoneInput.setText("");
							verifyCodeInput.setText("");
						}
					});

					popDialog.show();
					popDialog.setMessage("发现您绑定的手机号已注册,是否要登录该账户并绑定?");
					popDialog.setButtonTexts("换绑其他手机号", "登录并绑定");
				}
				else if( 0 == smsVeryCode.getBizCode() ) {
					// The countdown starts only on code 0, so a captcha or registered-number reply
					// leaves the button usable.
					startCountDown();
					smsCodeId = smsVeryCode.getSmsCodeId();
					MToastUtils.showShortToast(smsVeryCode.getMessage());
				}
				else {
					// Any other code only shows the server message.
					MToastUtils.showShortToast(smsVeryCode.getMessage());
				}
			}
		});
	}

	/**
	 * Called only from verifyMobileCode, with an empty token.
	 */
	private void bindMobile(String phoneNumber, String verifyCode, String smsCodeId, String mobileToken) {
		LoadingDialogUtils.showLoading(this);

		Map<String, String> params = new ArrayMap<String, String>(4);
		params.put("mobile", phoneNumber);
		params.put("code", verifyCode);
		params.put("codeId", smsCodeId);
		params.put("oauthToken", mobileToken);

		HttpRequestUtils.post(ApiUrls.BIND_MOBILE, params, BindMobileResultBean.class, new HttpCallback() {

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismissLoading();
				MToastUtils.showShortToast("绑定手机失败:" + e.getLocalizedMessage());
			}

			@Override
			public void onSuccess(Object response) {
				LoadingDialogUtils.dismissLoading();

				BindMobileResultBean bindMobileResultBean = (BindMobileResultBean) response;
				MToastUtils.showShortToast(bindMobileResultBean.getMessage());

				// On a non-zero code the message toast has already been shown and the page stays
				// open.
				if( 0 == bindMobileResultBean.getBizCode() ) {
					// The cached user is updated only when one exists.
					if( null != LoginManager.getUserInfo() ) {
						LoginManager.getUserInfo().updateBindMobile(phoneNumber);
					}
					// The target activity is started before the result is set and this page
					// finishes.
					CountFormatter.startTargetActivity(BindPhoneActivity.this, targetClassName);
					// The pay screens resume their SMS step on result 4 with the bound number and their echoed extras.
					setResult(4, getIntent().putExtra("key_bindphone", phoneNumber));
					finish();
				}
			}
		});
	}

	/**
	 * Checks run in order: empty number, number format, empty code; the first failure toasts and
	 * stops without a request.
	 */
	private void validateAndVerify(String phoneNumber, String verifyCode, String smsCodeId, String mobileToken) {
		if( TextUtils.isEmpty(phoneNumber) ) {
			MToastUtils.showShortToast("请填写手机号");
			return;
		}

		if( ! TextUtil.isMobileNO(phoneNumber) ) {
			MToastUtils.showShortToast("请输入正确的11位手机号");
			return;
		}

		if( TextUtils.isEmpty(verifyCode) ) {
			MToastUtils.showShortToast("请填写验证码");
			return;
		}

		verifyMobileCode(phoneNumber, verifyCode, smsCodeId, false);
	}

	/**
	 * The context is cast to BaseActivity, so calling this with any other context throws
	 * ClassCastException. The password flag is only added when user info is present.
	 */
	public static void launch(Context context) {
		Intent intent = new Intent();
		if( null != LoginManager.getUserInfo() ) {
			intent.putExtra("bind_need_password", LoginManager.getUserInfo().hasPassword());
		}
		((BaseActivity) context).openActivityWithIntent(BindPhoneActivity.class, intent);
	}

	private void verifyMobileCode(final String newMobileNumber, final String verifyCode, final String smsCodeId, final boolean needPasswordLess) {
		LoadingDialogUtils.showLoading(this);

		// Verification sends the typed code with the id from the last send reply.
		Map<String, String> params = new ArrayMap<String, String>(3);
		params.put("code", verifyCode);
		params.put("codeId", smsCodeId);
		params.put("mobile", newMobileNumber);

		HttpRequestUtils.post(ApiUrls.VERIFY_MOBILE_CODE, params, SmsVeryCodeBean.class, new HttpCallback() {

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismissLoading();
				MToastUtils.showShortToast("验证手机失败:" + e.getLocalizedMessage());
			}

			@Override
			public void onSuccess(Object response) {
				LoadingDialogUtils.dismissLoading();

				SmsVeryCodeBean smsVeryCode = (SmsVeryCodeBean) response;
				MToastUtils.showShortToast(smsVeryCode.getMessage());
				// A non-zero code only shows the toast above.
				if( 0 == smsVeryCode.getBizCode() ) {
					if( bindNeedPassword ) {
						bindMobile(newMobileNumber, verifyCode, smsCodeId, "");
					}
					else {
						// The verified token, number, code and id are added to this activity's
						// intent and passed on, and this page finishes.
						Intent intent = getIntent();
						intent.putExtra("bind_mobile_token", smsVeryCode.getMobileToken());
						intent.putExtra("bind_mobile_number", newMobileNumber);
						intent.putExtra("bind_sms_code", verifyCode);
						intent.putExtra("bind_sms_codeid", smsCodeId);
						intent.putExtra("bind_mobile_with_login", false);
						intent.putExtra("key_retrieve_password_by_phone_token", "normal_bind");
						intent.setClassName(BindPhoneActivity.this, "com.dravenix.bussiness.mine.login.back.ChangePasswordActivity_back");
						startActivity(intent);
						finish();
					}
				}
			}
		});
	}
}
