/*
 * Lets a user attach a mobile number to their account in two server steps. Tapping the send button
 * checks the number locally and posts it to the check-bind endpoint. The reply then does one of
 * three things: starts a 60-second resend countdown and stores an SMS code id, asks for an image
 * captcha and resubmits, or offers to log into the account that already owns the number. Tapping
 * the bind button checks the inputs and posts the typed code with the stored code id for
 * verification. After verification succeeds, the number is bound here when needPassword is set;
 * otherwise the flow moves on to ChangePasswordActivity.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.BindMobileResultBean;
import com.dravenix.beans.CapchaBean;
import com.dravenix.beans.SmsVeryCodeBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.widgets.TimerCountDown;

import java.util.Map;

public class BindPhoneActivity extends BaseActivity implements
		View.OnClickListener, BaseTitleView.ITitleViewLActListener {
	private EditText phoneInput;
	private EditText verifyCodeInput;
	private TextView sendCodeButton;
	
	/**
	 * Non-null only while a resend countdown runs; startCountDown sets it, and resetSendButton and
	 * onDestroy cancel and clear it.
	 */
	private TimerCountDown countDownTimer;

	/**
	 * Countdown length: 60 * 1000 = 60000 ms, so the user waits a minute before another code can
	 * be requested.
	 */
	private final long timeoutMillis = 60 * 1000;
	
	/**
	 * Code id from the last check reply with bizCode 0 or -6, sent with the typed code on verify
	 * and bind; it stays null until such a reply arrives.
	 */
	private String smsCodeId;

	/**
	 * Captcha answer and captcha id for the check request; only a retry from the captcha dialog
	 * sends them non-empty.
	 */
	private String imgCode;
	private String imgCodeId;
	/**
	 * Read from the bind_need_password extra, default true; after the SMS code verifies, true
	 * binds here directly and false hands off to ChangePasswordActivity.
	 */
	private boolean needPassword;

	private String mobileNumber;
	private int bindType = -1;
	
	/**
	 * Value sent as bindType to the check endpoint: 1 when the bind_type extra is 3, otherwise 0.
	 */
	private int bindTypeFlag = 0;

	/**
	 * Both come from the launch intent and are passed on to BindLoginRegisterActivity when the
	 * user chooses to log into the account that owns the number.
	 */
	private int requestCode;
	private String sourceExtra;

	@Override
	protected void addListeners() {

	}

	@Override
	protected void initVariables() {
		bindType = getIntent().getIntExtra("bind_type", 1);
		if (3 == bindType) {
			bindTypeFlag = 1;
		}
		imgCode = "";
		imgCodeId = "";
		needPassword = getIntent().getBooleanExtra("bind_need_password", true);
		pageName = "bindPhone";
		requestCode = this.getIntent().getIntExtra(
				"RequestCode",
				-1);
		sourceExtra = this.getIntent().getStringExtra(
				FrameApplication.getInstance().sourceExtraKey);
	}

	@Override
	protected void initViews(Bundle bundle) {
		setContentView(R.layout.act_bind_phone);
		View titleView = findViewById(R.id.bind_title);
		new TitleOfLoginView(this, titleView,
				BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, "手机绑定", this);

		phoneInput = (EditText) findViewById(R.id.bind_with_phone_input);
		verifyCodeInput = (EditText) findViewById(R.id.bind_verfy_input);
		sendCodeButton = (TextView) findViewById(R.id.verfy_code_send);
		sendCodeButton.setOnClickListener(this);
		((Button) findViewById(R.id.bind_btn)).setOnClickListener(this);
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void refreshData() {
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onEvent(BaseTitleView.ActionType action, String tag) {
		this.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.verfy_code_send:
			// The captcha fields are reset first, so a new send is never paired with an earlier
			// captcha answer.
			imgCode = "";
			imgCodeId = "";
			mobileNumber = phoneInput.getText().toString();
			requestCheckMobile(mobileNumber, bindTypeFlag, imgCode, imgCodeId);
			break;
		case R.id.bind_btn:
			mobileNumber = phoneInput.getText().toString();
			String code = verifyCodeInput.getText().toString();
			imgCode = "";
			imgCodeId = "";
			// smsCodeId is whatever the last successful check reply left in the field.
			validateAndSendSms(mobileNumber, code, smsCodeId, "");
			break;
		}
	}

	/**
	 * Starts a new countdown on each call. Every tick greys out and disables the send button and
	 * shows the remaining count with a seconds suffix. When the count reads "0" or the timer
	 * finishes, resetSendButton restores the button.
	 */
	private void startCountDown() {
		countDownTimer = new TimerCountDown(timeoutMillis) {

			@Override
			public void onTickCallBackTo(String day, String hour,
					String minute, boolean mRemain_millis_isZero) {
				if (minute.equals("0")) {
					resetSendButton();
				} else {
					sendCodeButton.setTextColor(getResources().getColor(
							R.color.color_bbbbbb));
					sendCodeButton
							.setBackgroundResource(R.drawable.bt_solid_gray_h66);
					sendCodeButton.setClickable(false);
					sendCodeButton.setEnabled(false);
					sendCodeButton.setText(minute + "秒后重发");
				}
			}

			@Override
			public void onTimeFinish() {
				resetSendButton();
			}

			@Override
			public void onTickCallBack(String day, String hour, String minute) {
			}
		};
		countDownTimer.start();
	}

	/**
	 * Checks the number locally, then asks the server whether it can be bound; empty or malformed
	 * input only shows a toast and sends nothing. The reply's bizCode picks the branch: -4 opens
	 * the captcha dialog, -6 means the number is already registered, 0 starts the countdown, and
	 * any other value only shows the server message.
	 */
	private void requestCheckMobile(final String mobile, int bindType,
			String imgCode, String imgCodeId) {
		if (TextUtils.isEmpty(mobile)) {
			Toast.makeText(BindPhoneActivity.this, "请填写手机号", Toast.LENGTH_SHORT)
					.show();
		} else if (!TextUtil.isMobileNO(mobile)) {
			Toast.makeText(BindPhoneActivity.this, "请输入正确的11位手机号",
					Toast.LENGTH_SHORT).show();
		} else {
			LoadingDialogUtil.showLoadingDialog(this);
			Map<String, String> params = new ArrayMap<>(5);
			params.put("mobile", mobile);
			params.put("bindType", String.valueOf(bindType));
			params.put("imgCode", imgCode);
			params.put("imgCodeId", imgCodeId);
			params.put("oauthToken", "");
			HttpRequestUtil.requestWithParams("https://comm-api.example/user/checkBindMobile.api", params, SmsVeryCodeBean.class, new RequestCallback() {
				
				@Override
				public void onSuccess(Object obj) {
					LoadingDialogUtil.dismissLoadingDialog();
					final SmsVeryCodeBean bean = (SmsVeryCodeBean) obj;
					if (-4 == bean.getBizCode()) {// 输入图形验证码
						showImgCodeDialog(bean.getImgCodeId(),
								bean.getImgCodeUrl());
					} else if (-6 == bean.getBizCode()) {// 换绑其他手机号/登录并绑定
						// The code id is kept on this branch too, so it is stored even if the user
						// switches numbers.
						smsCodeId = bean.getSmsCodeId();
						final ConfirmDialog confirmDialog = new ConfirmDialog(
								BindPhoneActivity.this, 3);
						confirmDialog.setConfirmListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										if (confirmDialog != null
												&& confirmDialog.isShowing())
											confirmDialog.dismiss();
										// Reuses this activity's own intent, so its existing
										// extras travel along with the added request code, source,
										// mobile token and account.
										Intent i = BindPhoneActivity.this
												.getIntent();
										i.putExtra(
												"RequestCode",
												requestCode);
										i.putExtra(
												FrameApplication.getInstance().sourceExtraKey,
												sourceExtra);
										i.putExtra("oauthtoken",
												bean.getMobileToken());
										i.putExtra("account", mobile);
										BindPhoneActivity.this.launchActivity(
												BindLoginRegisterActivity.class,
												i);
										BindPhoneActivity.this.finish();
										
									}
								});

						confirmDialog.setCancelListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										if (confirmDialog != null
												&& confirmDialog.isShowing())
											confirmDialog.dismiss();
										// Choosing another number clears both inputs so a
										// different number can be entered.
										phoneInput.setText("");
										verifyCodeInput.setText("");
									}
								});
						confirmDialog.show();
						confirmDialog.setMessage("发现您绑定的手机号已注册,是否要登录该账户并绑定?");
						confirmDialog.setButtonTexts("换绑其他手机号", "登录并绑定");
					} else if (bean.getBizCode() == 0) {// 成功 倒计时
						startCountDown();
						smsCodeId = bean.getSmsCodeId();
						Toast.makeText(BindPhoneActivity.this,
								bean.getMessage(), Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(BindPhoneActivity.this,
								bean.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
				
				@Override
				public void onFail(Exception e) {
					// The loading dialog is dismissed on both outcomes of each request, so it
					// never stays on screen.
					LoadingDialogUtil.dismissLoadingDialog();
					Toast.makeText(BindPhoneActivity.this, e.getLocalizedMessage(),
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Shows the captcha image for the id from the check reply. Confirm resubmits the check with
	 * the typed answer and the current imgCodeId. Refresh fetches a new captcha and replaces
	 * imgCodeId, so the next confirm sends the id that matches the image on screen.
	 */
	private void showImgCodeDialog(String codeId, String imgUrl) {
		imgCodeId = codeId;
		final CaptchaDialog captchaDialog = new CaptchaDialog(
				this, 3);
		captchaDialog.setConfirmListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imgCode = captchaDialog.getCodeInput().getText().toString();
				// Uses the stored mobileNumber and bindTypeFlag rather than the text field, so the
				// retry checks the number taken at the send click.
				requestCheckMobile(mobileNumber, bindTypeFlag, imgCode, imgCodeId);
				captchaDialog.dismiss();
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
						LoadingDialogUtil.showLoadingDialog(BindPhoneActivity.this);
						HttpRequestUtil.request("https://api.example/Account/IdentifyingCode.api", CapchaBean.class, new RequestCallback() {
							
							@Override
							public void onSuccess(Object obj) {
								LoadingDialogUtil.dismissLoadingDialog();
								CapchaBean capchaBean = (CapchaBean) obj;
								imgCodeId=capchaBean.getCodeId();
								imageLoader.displayVeryImg(capchaBean.getUrl(), captchaDialog.getCodeImage(), null);
							}
							
							@Override
							public void onFail(Exception e) {
								LoadingDialogUtil.dismissLoadingDialog();
							}
						});
					}
				});
		captchaDialog.show();
		// Loads the first image after show(); a refresh later replaces it in the same image view.
		imageLoader.displayVeryImg(imgUrl, captchaDialog.getCodeImage(), null);
	}

	/**
	 * Runs the same phone checks as requestCheckMobile plus a non-empty code check, then verifies
	 * the SMS code; nothing is sent while any check fails.
	 */
	private void validateAndSendSms(final String account,
			final String verifyCode, final String smsCodeId,
			final String oauthToken) {
		if (TextUtils.isEmpty(account)) {
			Toast.makeText(BindPhoneActivity.this, "请填写手机号", Toast.LENGTH_SHORT)
					.show();
		} else if (!TextUtil.isMobileNO(account)) {
			Toast.makeText(BindPhoneActivity.this, "请输入正确的11位手机号",
					Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(verifyCode)) {
			Toast.makeText(BindPhoneActivity.this, "请填写验证码", Toast.LENGTH_SHORT)
					.show();
		} else {
			verifySmsCode(account, verifyCode, smsCodeId, false);
		}
	}

	/**
	 * Re-enables the send button with its resend label and colours, then cancels and clears the
	 * timer. It is called from the final tick and from the finish callback, so either one can end
	 * the countdown.
	 */
	private void resetSendButton() {
		sendCodeButton.setClickable(true);
		sendCodeButton.setEnabled(true);
		sendCodeButton.setText("重发验证码");
		sendCodeButton.setTextColor(getResources().getColor(
				R.color.color_0075c4));
		sendCodeButton
				.setBackgroundResource(R.drawable.register_get_signcode_icon);
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = null;
	}

	/**
	 * Final bind request. On bizCode 0 it records the number in the shared user info, lets
	 * AccountBindUtil handle the success with the source extra, and closes the screen; other codes
	 * only show the server message.
	 */
	private void requestBindMobile(final String account,
			String verifyCode, String smsCodeId, String oauthToken) {
		LoadingDialogUtil.showLoadingDialog(this);
		Map<String, String> params = new ArrayMap<>(4);
		params.put("mobile", account);
		params.put("code", verifyCode);
		params.put("codeId", smsCodeId);
		params.put("oauthToken", oauthToken);
		HttpRequestUtil.requestWithParams("https://comm-api.example/user/bindMobile.api", params, BindMobileResultBean.class, new RequestCallback() {
			
			@Override
			public void onSuccess(Object obj) {
				LoadingDialogUtil.dismissLoadingDialog();
				BindMobileResultBean bean = (BindMobileResultBean) obj;
				Toast.makeText(BindPhoneActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
				if (bean.getBizCode() == 0) {
					FrameApplication.getInstance().userInfo.setBindMobile(account);
					AccountBindUtil.handleBindSuccess(BindPhoneActivity.this, sourceExtra);
					BindPhoneActivity.this.finish();
				}
			}
			
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismissLoadingDialog();
				Toast.makeText(BindPhoneActivity.this, "绑定手机失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Posts the mobile, code and code id for verification and toasts the server message on every
	 * successful response. Only bizCode 0 goes further, either to requestBindMobile with the same
	 * code and id or to the password screen.
	 */
	private void verifySmsCode(final String mobile, final String verifyCode, final String smsCodeId, boolean changeMobileFlg) {
		LoadingDialogUtil.showLoadingDialog(this);
		Map<String, String> params = new ArrayMap<>(3);
		params.put("code", verifyCode);
		params.put("codeId", smsCodeId);
		params.put("mobile", mobile);
		HttpRequestUtil.requestWithParams("https://comm-api.example/user/verifyBindMobileSmsCode.api", params, SmsVeryCodeBean.class, new RequestCallback() {
			
			@Override
			public void onSuccess(Object obj) {
				LoadingDialogUtil.dismissLoadingDialog();
				SmsVeryCodeBean bean = (SmsVeryCodeBean) obj;
				Toast.makeText(BindPhoneActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
				if (bean.getBizCode() == 0) {
					if (needPassword) {// 绑定并输入密码
						requestBindMobile(mobile, verifyCode, smsCodeId, "");
					} else {// 重设密码
						// Reuses this activity's intent as in the -6 branch, adding the mobile
						// token, number, code, code id, a false login flag and the normal_bind
						// marker.
						Intent i = BindPhoneActivity.this.getIntent();
						i.putExtra("bind_mobile_token", bean.getMobileToken());
						i.putExtra("bind_mobile_number", mobile);
						i.putExtra("bind_sms_code", verifyCode);
						i.putExtra("bind_sms_codeid", smsCodeId);
						i.putExtra("bind_mobile_with_login", false);
						i.putExtra(
								"key_retrieve_password_by_phone_token",
								"normal_bind");
						BindPhoneActivity.this.launchActivity(
								ChangePasswordActivity.class, i);
						BindPhoneActivity.this.finish();
					}
				}
			}
			
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismissLoadingDialog();
				Toast.makeText(BindPhoneActivity.this, "验证手机失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();	
			}
		});
	}
}
