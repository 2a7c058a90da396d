/*
 * Runs a phone-number registration form inside a view tree it is handed: it finds the widgets
 * under root, checks the input, requests an SMS code and posts the registration. Every click goes
 * through onClick, which dispatches on the view id. Network replies come back through two
 * RequestCallback objects that initEvent builds, so Init must finish before any send or register
 * click works. When the SMS request asks for an image captcha, a CaptchaDialog re-posts the same
 * request with captcha fields and shares sendValidCodeCallBack. A successful code starts a
 * 60-second lock on the send button, and a successful registration ends by passing TYPE_REGISTER
 * to the listener.
 */
package com.dravenix.mtmovie.widgets;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.CapchaBean;
import com.dravenix.beans.RegisterBean;
import com.dravenix.beans.SmsCodeBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.ShareDetailActivity;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AdDialog;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.IntentKeys;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.PasswordEncoder;
import com.dravenix.widgets.TimerCountDown;

import java.util.Map;

/**
 * 注册界面
 */
public class MTimeRegisterView implements View.OnClickListener {
	private BaseActivity context;
	private View root;
	private EditText phoneNumber, password, verfyCode;
	private CheckBox agreeCheck;
	private TextView getVerfyCode;
	private Button register;
	/**
	 * Captcha id from the latest captcha demand or refresh, sent as imgCodeId when the captcha
	 * dialog's OK is pressed, so a refresh must overwrite it to keep id and image matched.
	 */
	private String vCodeId;
	/**
	 * Set only when an SMS code request returns bizCode 0, and sent with the registration; it
	 * stays null until then.
	 */
	private String smsCodeId;
	private CaptchaDialog capchaDlg;
	private ImageView maleIcon;
	private ImageView femaleIcon;
	private TextView male;
	private TextView female;
	private ConfirmDialog mCustomAlertDig;
	private View phoneNumberCancel;
	private ImageView passwordShowIcon;// 显示密码
	/**
	 * True means the next toggle click reveals the password; each click flips it.
	 */
	private Boolean pwdShow = true;// 显示密码

	/**
	 * Countdown length in milliseconds (60 seconds), handed to each new TimerCountDown.
	 */
	private final long timeRemaining = 60000;
	private TimerCountDown timer;
	private RequestCallback regUserCallback;
	private RequestCallback sendValidCodeCallBack;
	private MTimeLoginView.MTimeViewListener listener;

	private boolean isEditGender = false;
	private boolean showSexView = false;
	private boolean showNewGiftDlg = true;

	/**
	 * Sent as the gender field; starts at 3 and becomes 1 or 2 only when a sex view is tapped,
	 * which requires showSexView.
	 */
	private int sex = 3;

	/**
	 * Defaults to no sex selector and showing the gift dialog after a successful registration.
	 */
	public MTimeRegisterView(BaseActivity context, View root,
			MTimeLoginView.MTimeViewListener listener) {
		super();
		Init(context, root, listener, false, true);
	}

	public MTimeRegisterView(BaseActivity context, View root,
			MTimeLoginView.MTimeViewListener listener, boolean showSexView,
			boolean showNewGiftDlg) {
		super();
		Init(context, root, listener, showSexView, showNewGiftDlg);
	}

	/**
	 * Order matters: initVariables attaches watchers to EditTexts that initView looks up, and
	 * initEvent creates the callbacks that onClick's requests use.
	 */
	private void Init(BaseActivity context, View root,
			MTimeLoginView.MTimeViewListener listener, boolean showSexView,
			boolean showNewGiftDlg) {
		this.context = context;
		this.root = root;
		this.listener = listener;
		this.showSexView = showSexView;
		this.showNewGiftDlg = showNewGiftDlg;
		this.initView();
		this.initVariables();
		this.initEvent();
	}
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Checks the phone before sending, so no request goes out for an empty or badly formed
		// number; each failure shows a dialog and leaves the button enabled.
		case R.id.verfy_code_send:
			String phone = this.getPhoneNumber();
			if (TextUtils.isEmpty(phone)) {
				showAlertDlg(context.getResources().getString(
						R.string.register_phone_validatemobileempty), null);
				break;
			}

			if (!TextUtil.isMobileNO(phone)) {
				showAlertDlg(context.getResources().getString(
						R.string.register_phone_validatemobile), null);
				break;
			}
			// Disabled before posting so repeated taps cannot send twice; it is enabled again by a
			// failed reply, a non-zero non-captcha reply, captcha cancel, or cancelTimer.
			getVerfyCode.setEnabled(false);
			LoadingDialogUtil.showLoading(context);
			// Reset so that the first captcha demand after this send opens the captcha dialog
			// directly instead of an alert first.
			showAlert = false;
			Map<String, String> map = new ArrayMap<String, String>(3);
			map.put("mobile", phone);
			// The first attempt carries empty captcha fields; the captcha dialog re-posts with
			// real ones if the server asks.
			map.put("imgCodeId", "");
			map.put("imgCode", "");
			HttpRequestUtil.post("https://comm-api.example/user/getRegisterCode.api", map,
					SmsCodeBean.class, this.sendValidCodeCallBack);
			break;
		case R.id.register_account_cancel:
			this.phoneNumber.getEditableText().clear();
			this.phoneNumberCancel.setVisibility(View.INVISIBLE);
			break;
		case R.id.register_show_password:
			// Switches the transformation method and moves the cursor to the end, since replacing
			// the method would otherwise leave the cursor where it was.
			if (pwdShow) {
				password.setTransformationMethod(HideReturnsTransformationMethod
						.getInstance());
				pwdShow = !pwdShow;
				passwordShowIcon.setImageResource(R.drawable.switch_on);
				// 设置光标位置
				password.setSelection(password.getText().length());
			} else {
				password.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
				pwdShow = !pwdShow;
				passwordShowIcon.setImageResource(R.drawable.switch_off);
				password.setSelection(password.getText().length());
			}
			break;
		// Text and icon share a case so tapping either selects the option and greys the other.
		case R.id.register_male:
		case R.id.register_male_icon:
			// 男
			male.setTextColor(context.getResources().getColor(
					R.color.color_1e67bd));
			maleIcon.setImageResource(R.drawable.register_male_select);
			female.setTextColor(context.getResources().getColor(
					R.color.color_777777));
			femaleIcon.setImageResource(R.drawable.register_female);
			sex = 1;
			break;
		case R.id.register_female:
		case R.id.register_female_icon:
			// 女
			female.setTextColor(context.getResources().getColor(
					R.color.color_f06293));
			femaleIcon.setImageResource(R.drawable.register_female_select);
			male.setTextColor(context.getResources().getColor(
					R.color.color_777777));
			maleIcon.setImageResource(R.drawable.register_male);
			sex = 2;
			break;
		case R.id.mtime_rule:
			Intent intent = new Intent();
			intent.putExtra("url", FrameConstant.REG_MEMBER_SERVICE_URL);
			intent.putExtra("webview_title_name", "服务条款");
			context.launchActivity(ShareDetailActivity.class, intent);
			break;
		case R.id.register_btn:
			// validate returns the first failing message or null, so only one problem is reported
			// per tap.
			String msg = validate();
			if (!TextUtils.isEmpty(msg)) {
				showAlertDlg(msg, null);
				break;
			}
			// The trimmed password is encoded before it goes into the request map; the raw text is
			// never posted.
			String pwd = PasswordEncoder.encode(getPassWord());
			
			LoadingDialogUtil.showLoading(this.context);
			// Disabled until regUserCallback answers, blocking duplicate registrations; both
			// callback paths enable it again.
			register.setEnabled(false);
			Map<String, String> map2 = new ArrayMap<String, String>(5);
			map2.put("mobile", getPhoneNumber());
			map2.put("password", pwd);
			map2.put("smsCode", getValidCode());
			map2.put("smsCodeId", smsCodeId);
			map2.put("gender", String.valueOf(sex));
			HttpRequestUtil.post("https://comm-api.example/user/register.api", map2,
					RegisterBean.class, this.regUserCallback);
			break;
		default:
			break;
		}
	}

	/**
	 * Changes the register button text; does nothing if the button has not been looked up.
	 */
	public void setLabel(String str) {
		if (register != null) {
			register.setText(str);
		}
	}

	private void initView() {
		phoneNumber = (EditText) root.findViewById(R.id.register_account_input);
		phoneNumberCancel = root.findViewById(R.id.register_account_cancel);
		phoneNumberCancel.setOnClickListener(this);
		password = (EditText) root.findViewById(R.id.register_password_input);
		passwordShowIcon = (ImageView) root.findViewById(R.id.register_show_password);
		passwordShowIcon.setOnClickListener(this);
		verfyCode = (EditText) root.findViewById(R.id.verfy_account_input);
		getVerfyCode = (TextView) root.findViewById(R.id.verfy_code_send);
		getVerfyCode.setOnClickListener(this);
		agreeCheck = (CheckBox) root
				.findViewById(R.id.user_agree_service_rule);
		agreeCheck.setOnClickListener(this);
		register = (Button) root.findViewById(R.id.register_btn);
		register.setOnClickListener(this);
		root.findViewById(R.id.mtime_rule).setOnClickListener(this);
		// Sex widgets are looked up and wired only here; when showSexView is false the male and
		// female fields stay null and their click cases never fire.
		if (showSexView) {
			root.findViewById(R.id.register_sex_region).setVisibility(
					View.VISIBLE);
			male = (TextView) root.findViewById(R.id.register_male);
			maleIcon = (ImageView) root.findViewById(R.id.register_male_icon);
			female = (TextView) root.findViewById(R.id.register_female);
			femaleIcon = (ImageView) root
					.findViewById(R.id.register_female_icon);
			male.setOnClickListener(this);
			maleIcon.setOnClickListener(this);
			female.setOnClickListener(this);
			femaleIcon.setOnClickListener(this);
			// Read from a static flag in IntentKeys; when it is true the sex region is shown but
			// the option row stays hidden.
			isEditGender = IntentKeys.isEditGender;
			if (!isEditGender) {
				root.findViewById(R.id.register_sex_option).setVisibility(
						View.VISIBLE);
			}
		}
	}

	private void initVariables() {
		password.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (TextUtils.isEmpty(password.getText().toString())) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Keeps the clear button's visibility in step with whether the phone field is empty.
		phoneNumber.addTextChangedListener(new AccountTextWatcher());
	}

	private void initEvent() {
		this.regUserCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object object) {
				LoadingDialogUtil.dismissLoading();
				register.setEnabled(true);
				RegisterBean regResult = (RegisterBean) object;
				// bizCode 0 records a stat event; if the gift dialog is enabled and an image came
				// back, the listener is notified only when that dialog is dismissed, otherwise
				// right after the toast.
				if (regResult.getBizCode() == 0) {
					StatService.onEvent(context, "10051", "1");
					String giftImg = regResult.getGiftImage();
					if (showNewGiftDlg && !TextUtils.isEmpty(giftImg)) {
						showRegGiftDlg(giftImg);
					} else {
						if (!showNewGiftDlg && !TextUtils.isEmpty(giftImg)) {
							// When the dialog is disabled the gift image is parked on the
							// application instance for other code to show.
							FrameApplication.getInstance().regGiftImage = giftImg;
						}
						Toast.makeText(
								context,
								context.getResources().getString(
										R.string.register_phone_regsuccess),
								Toast.LENGTH_SHORT).show();
						if (null != listener) {
							listener.onEvent(MTimeLoginView.MTimeViewEventType.TYPE_REGISTER,
									null);
						}
					}
				} else {
					// Any other code shows the server message and leaves the form as it is for
					// another try.
					Toast.makeText(MTimeRegisterView.this.context,
							regResult.getBizMsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFail(Exception ex) {
				LoadingDialogUtil.dismissLoading();
				register.setEnabled(true);
				Toast.makeText(MTimeRegisterView.this.context,
						"注册失败：" + ex.getLocalizedMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		};
		this.sendValidCodeCallBack = new RequestCallback() {

			@Override
			public void onSuccess(Object object) {
				LoadingDialogUtil.dismissLoading();
				final SmsCodeBean smsCodeResult = (SmsCodeBean) object;
				// On bizCode 0 any open captcha dialog is closed, the countdown starts and the
				// code id is kept; the send button stays disabled because the timer takes over its
				// state.
				if (smsCodeResult.getBizCode() == 0) {
					if (capchaDlg != null) {
						capchaDlg.dismiss();
						capchaDlg = null;
					}
					Toast.makeText(MTimeRegisterView.this.context,
							smsCodeResult.getBizMsg(), Toast.LENGTH_SHORT).show();
					timer();
					smsCodeId = smsCodeResult.getSmsCodeId();
				} else if (3 == smsCodeResult.getBizCode()
						&& !TextUtils.isEmpty(smsCodeResult.getImgCode()
								.getCodeId())) {
					// Code 3 with a captcha id means a captcha is required. After the first such
					// reply showAlert is true, so later ones (from captcha submissions) show a
					// retry alert whose OK opens a fresh captcha dialog.
					if (showAlert) {
						showAlertDlg("图片验证码输入有误，请重新输入",
								new MTimeLoginView.MTimeViewListener() {

									@Override
									public void onEvent(
											MTimeLoginView.MTimeViewEventType eventType,
											Object object) {
										requestCapcha(smsCodeResult
												.getImgCode().getCodeId(),
												smsCodeResult.getImgCode()
														.getCodeUrl());
									}

								});
					} else {
						requestCapcha(smsCodeResult.getImgCode().getCodeId(),
								smsCodeResult.getImgCode().getCodeUrl());
					}
					showAlert = true;
				} else {
					// Other codes enable the send button again and show the message; code 1 also
					// closes any open captcha dialog.
					getVerfyCode.setEnabled(true);
					Toast.makeText(MTimeRegisterView.this.context,
							smsCodeResult.getBizMsg(), Toast.LENGTH_SHORT)
							.show();
					if (1 == smsCodeResult.getBizCode() && capchaDlg != null) {
						capchaDlg.dismiss();
						capchaDlg = null;
					}
				}
			}

			@Override
			public void onFail(Exception ex) {
				// A transport failure re-enables sending and shows the exception message.
				getVerfyCode.setEnabled(true);
				LoadingDialogUtil.dismissLoading();
				Toast.makeText(MTimeRegisterView.this.context,
						"发生短信验证码失败：" + ex.getLocalizedMessage(),
						Toast.LENGTH_SHORT).show();
			}

		};
	}

	/**
	 * Each tick other than "0" keeps the button grey, disabled and labelled with the seconds left,
	 * e.g. "42" plus the resend suffix at 42 seconds. Either the "0" tick or onTimeFinish restores
	 * the button through cancelTimer.
	 */
	private void timer() {
		timer = new TimerCountDown(timeRemaining) {

			@Override
			public void onTimeFinish() {
				cancelTimer();
			}

			@Override
			public void onTickCallBackTo(String hourString, String minuteString,
					String secondString, boolean isTwenty_four_hours) {
				if (secondString.equals("0")) {
					cancelTimer();
				} else {
					getVerfyCode.setTextColor(context.getResources().getColor(
							R.color.color_bbbbbb));
					getVerfyCode
							.setBackgroundResource(R.drawable.bt_solid_gray_h66);
					getVerfyCode.setClickable(false);
					getVerfyCode.setEnabled(false);
					getVerfyCode.setText(secondString + "秒后重发");
				}
			}

			@Override
			public void onTickCallBack(String hourString, String minuteString,
					String secondString) {
			}

		};
		timer.start();
	}

	/**
	 * All three getters trim, so validation and the request see the same text; for example "
	 * abcdef " counts as six characters.
	 */
	private String getPhoneNumber() {
		return phoneNumber.getText().toString().trim();
	}

	private String getPassWord() {
		return password.getText().toString().trim();
	}

	private String getValidCode() {
		return verfyCode.getText().toString().trim();
	}

	/**
	 * Checks run in a fixed order: agreement box, empty phone, phone format, empty password,
	 * length 6 to 20 inclusive after trim, Chinese characters, empty SMS code. For example, a
	 * five-character password stops at the length check even if the SMS code is also empty.
	 */
	private String validate() {
		String phone = getPhoneNumber();
		String password = getPassWord();
		String logonValidCode = getValidCode();
		if (!agreeCheck.isChecked()) {
			return context.getResources().getString(
					R.string.register_phone_validateread);
		} else if (TextUtils.isEmpty(phone)) {
			return context.getResources().getString(
					R.string.register_phone_validatemobileempty);
		} else if (!TextUtil.isMobileNO(phone)) {
			return context.getResources().getString(
					R.string.register_phone_validatemobile);
		} else if (TextUtils.isEmpty(password)) {
			return context.getResources().getString(
					R.string.register_phone_validatepasswordempty);
		} else if (password.length() < 6 || password.length() > 20) {
			return "密码长度需在6-20位";
		} else if (AccountBindUtil.containsChinese(password)) {
			return "新密码包含中文字符";
		} else if (TextUtils.isEmpty(logonValidCode)) {
			return context.getResources().getString(
					R.string.register_phone_validatecodeempty);
		}
		return null;
	}

	private void requestCapcha(String vCodeId, String codeUrl) {
		// Does nothing when the activity cannot show dialogs; any existing captcha dialog is
		// dismissed first so only one is open.
		if (context != null && context.canShowDlg) {
			if (capchaDlg != null) {
				capchaDlg.dismiss();
				capchaDlg = null;
			}
			this.vCodeId = vCodeId;
			capchaDlg = new CaptchaDialog(context, 3);
			capchaDlg.setOkListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// An empty input shows an alert and keeps the dialog open; otherwise the SMS
					// request is re-posted with the stored captcha id and typed text, and a
					// bizCode 0 reply closes this dialog.
					String vcode = capchaDlg.getCodeInput().getText().toString();
					if (TextUtils.isEmpty(vcode)) {
						showAlertDlg("请输入图片验证码后再获取短信验证码", null);
					} else {
						LoadingDialogUtil.showLoading(context);
						Map<String, String> map = new ArrayMap<String, String>(
								3);
						map.put("mobile", MTimeRegisterView.this.getPhoneNumber());
						map.put("imgCodeId", MTimeRegisterView.this.vCodeId);
						map.put("imgCode", vcode);
						HttpRequestUtil.post(
								"https://comm-api.example/user/getRegisterCode.api", map,
								SmsCodeBean.class, MTimeRegisterView.this.sendValidCodeCallBack);
					}
				}
			});

			capchaDlg.setCancelListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Cancelling lets the user tap send again, since the original send disabled
					// the button.
					getVerfyCode.setEnabled(true);
					capchaDlg.dismiss();
				}
			});

			capchaDlg.setRefreshListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Fetches a new captcha and replaces vCodeId, so the next OK sends the id that
					// matches the new image; the image is loaded only if the dialog still exists.
					LoadingDialogUtil.showLoading(context);
					HttpRequestUtil.get("https://api.example/Account/IdentifyingCode.api",
							CapchaBean.class, new RequestCallback() {

								@Override
								public void onSuccess(Object obj) {
									LoadingDialogUtil.dismissLoading();
									CapchaBean result = (CapchaBean) obj;
									MTimeRegisterView.this.vCodeId = result.getCodeId();
									if (context != null && capchaDlg != null) {
										context.imageLoader
												.displayVeryImg(
														result.getUrl(),
														capchaDlg.getCodeImage(), null);
									}
								}

								@Override
								public void onFail(Exception ex) {
									LoadingDialogUtil.dismissLoading();
								}
							});
				}
			});
			capchaDlg.show();
			LogWriter.e("checkCode", "code url:" + codeUrl);
			// The first image comes from the URL in the SMS reply, loaded after the dialog is
			// shown.
			context.imageLoader.displayVeryImg(codeUrl, capchaDlg.getCodeImage(), null);
		}
	}

	/**
	 * Tells sendValidCodeCallBack whether the current captcha demand follows an earlier one in the
	 * same send attempt.
	 */
	private boolean showAlert = false;

	private void showAlertDlg(String msg,
			final MTimeLoginView.MTimeViewListener viewListener) {
		// When dialogs cannot be shown the message is dropped and viewListener is never called, so
		// a captcha retry routed through here does not open.
		if (context != null && context.canShowDlg) {
			mCustomAlertDig = new ConfirmDialog(context, 1);
			mCustomAlertDig.setOkListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					mCustomAlertDig.dismiss();
					// The event type passed is always TYPE_REGISTER; the captcha retry listener
					// ignores it and just opens the dialog.
					if (viewListener != null) {
						viewListener.onEvent(
								MTimeLoginView.MTimeViewEventType.TYPE_REGISTER,
								null);
					}

				}
			});
			mCustomAlertDig.show();
			mCustomAlertDig.getMessageView().setText(msg);
		}
	}

	private void showRegGiftDlg(String imgUrl) {
		// The dismiss listener passes TYPE_REGISTER to the view listener, so the caller finishes
		// registration only after the user closes the gift dialog.
		AdDialog dialog = new AdDialog(context, imgUrl);
		dialog.show();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (null != listener) {
					listener.onEvent(MTimeLoginView.MTimeViewEventType.TYPE_REGISTER, null);
				}

			}
		});
	}

	/**
	 * Shows the clear button only while the phone field has text; clicking it clears the field and
	 * hides the button.
	 */
	private class AccountTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			String number = s.toString();
			phoneNumberCancel.setVisibility(TextUtils.isEmpty(number) ? View.INVISIBLE
					: View.VISIBLE);
		}
	}

	/**
	 * Accepts a null timer, so being reached from both the "0" tick and onTimeFinish is harmless.
	 * It restores the send button's enabled state, resend label, colour and background.
	 */
	private void cancelTimer() {
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
		getVerfyCode.setClickable(true);
		getVerfyCode.setEnabled(true);
		getVerfyCode.setText("重发验证码");
		getVerfyCode.setTextColor(context.getResources().getColor(R.color.color_0075c4));
		getVerfyCode.setBackgroundResource(R.drawable.register_get_signcode_icon);
	}
}
