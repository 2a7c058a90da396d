/*
 * Recharges the user's account by the amount given in the starting intent. It loads the payment
 * methods from the server and shows one row for each, and tapping a row posts a recharge order.
 * The order reply's form string goes to the chosen channel: Alipay's PayTask on a worker thread, a
 * web-pay screen, the WeChat SDK or StringUtils.startUnionPay. Alipay's result returns through
 * payHandler to submitRechargeForm, whose reply starts a result query; other channels return
 * through onActivityResult or onLoadData and query with the stored rechargeNumber. The payType set
 * when a row is tapped is sent with every later request and decides how queryResultCallback reads
 * the replies.
 */
package com.dravenix.bussiness.mine.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.WeixinPayBean;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.bussiness.ticket.movie.activity.BankCardListActivity;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.RechargeBean;
import com.dravenix.bussiness.ticket.movie.bean.RechargePayTypeListBean;
import com.dravenix.bussiness.ticket.movie.bean.ThirdPayListItem;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.payment.WapPayActivity;
import com.dravenix.util.ActionDialog;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.StringUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @Description 充值结算
 */
public class RechargeActivity extends BaseActivity {
	/**
	 * Whole-unit amount from the intent, default 0; each order request multiplies it by 100 into
	 * cents, so 50 is sent as 5000.
	 */
	private long rechargeAmount = 0;
	/**
	 * Channel code sent as payType and used to route the order reply. Only the row click handlers
	 * set it: row id 7 sets 6, id 8 sets 9, id 9 sets 7 and id 14 sets 14. It stays 0 until a row
	 * is tapped.
	 */
	private int payType = 0;
	private IWXAPI wxApi;
	private static final int MSG_PAY_RESULT = 1;
	private ProgressDialog progressDialog = null;
	/**
	 * Reply to submitRechargeForm, which queryResultCallback reads when payType is 6;
	 * submitCallback stores it before starting the query.
	 */
	private BaseResultJsonBean createOrderResult;
	private BaseResultJsonBean queryResult;
	/**
	 * Serial number taken from a successful order reply; every result query sends it as
	 * rechargeNumber.
	 */
	private String rechargeNumber;
	private HttpCallback rechargeCallback = null;
	private HttpCallback queryResultCallback;
	private HttpCallback submitCallback;
	private TitleOfNormalView titleView;
	private TextView moneyText = null;
	private ActionDialog resultDialog = null;
	/**
	 * Click handler shared by every result dialog's button.
	 */
	private View.OnClickListener dismissListener = null;
	private boolean isUpompPay = false;
	private boolean isPayMode = false;

	@Override
	protected void initEvent() {
		dismissListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Acts only once a result dialog exists; in pay mode it returns result code 5 to
				// the caller before closing the screen.
				if (resultDialog != null) {
					resultDialog.dismiss();
					if (isPayMode) {
						setResult(5);
					}	
					finish();
				}
			}
		};
		// Handles the RECHARGE_RESULT reply by building a new ActionDialog each time; the dialog
		// is shown first and its text set after.
		queryResultCallback = new HttpCallback() {

			@Override
			public void onSuccess(Object object) {
				queryResult = (BaseResultJsonBean) object;
				if (progressDialog != null) {
					progressDialog.dismiss();
				}

				resultDialog = new ActionDialog(RechargeActivity.this, 1);
				resultDialog.setOnButtonClickListener(dismissListener);
				// 6: 支付宝
				if (payType == 6) {
					if (!createOrderResult.isSuccess()) {
						switch (createOrderResult.getStatus()) {
						case -2:
							resultDialog.show();
							resultDialog.setContentText(getString(R.string.str_pay_error_admin));
							break;
						case -1:
							resultDialog.show();
							resultDialog.setContentText(createOrderResult.getMsg());
							break;
						default:
							resultDialog.show();
							resultDialog.setContentText(getString(R.string.str_pay_err_retry));
							break;
						}
					} else {
						if (queryResult.isSuccess() && createOrderResult.isSuccess()) {
							// Reloads the account detail in the background so UserManager holds
							// the new balance.
							refreshAccountDetail();
							resultDialog.show();
							resultDialog.setContentText("充值成功！");
						} else {
							// A status outside -3 to 0 shows no dialog, so the screen stays open
							// with no message.
							switch (queryResult.getStatus()) {
							case -3:
								resultDialog.show();
								resultDialog.setContentText("权限不足");
								break;
							case -2:
								resultDialog.show();
								resultDialog.setContentText("您还未登录，请先登录!");
								break;
							case -1:
								resultDialog.show();
								resultDialog.setContentText("未找到充值记录");
								break;
							case 0:
								resultDialog.show();
								resultDialog.setContentText("充值尚未成功");
								break;
							}
						}
					}
				} else {
					// Every other channel is judged on the query reply alone.
					if (queryResult.isSuccess()) {
						refreshAccountDetail();
						resultDialog.show();
						resultDialog.setContentText("充值成功！");
					} else {
						switch (queryResult.getStatus()) {
						case -3:
							resultDialog.show();
							resultDialog.setContentText("权限不足");
							break;
						case -2:
							resultDialog.show();
							resultDialog.setContentText("您还未登录，请先登录!");
							break;
						case -1:
							resultDialog.show();
							resultDialog.setContentText("未找到充值记录");
							break;
						case 0:
							resultDialog.show();
							resultDialog.setContentText("充值尚未成功");
							break;
						}
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				// Clearing the field after dismissing makes the next showProgress build a new
				// dialog.
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				MToastUtils.showShortToast("查询充值结果失败，请稍后查看账户余额");
			}
		};
		// Handles the reply to submitRechargeForm. Only a successful reply starts the result
		// query, and the progress dialog stays up until queryResultCallback dismisses it. An
		// unsuccessful reply just closes the dialog with no message.
		submitCallback = new HttpCallback() {

			@Override
			public void onSuccess(Object object) {
				createOrderResult = (BaseResultJsonBean) object;
				if (createOrderResult.isSuccess()) {
					Map<String, String> params = new HashMap<String, String>(1);
					params.put("rechargeNumber", String.valueOf(rechargeNumber));
					HttpUtils.get(ApiUrls.RECHARGE_RESULT,
							params, BaseResultJsonBean.class, queryResultCallback);
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				MToastUtils.showShortToast("充值失败");
			}

		};
		// Handles the order reply and closes the progress dialog first. A usable order needs
		// isSuccess, status 1 and a non-empty serial number; its form string then goes to the
		// channel matching payType. A payType outside 9, 6, 7 and 14 does nothing. On failure,
		// status 0 shows the server error and -2 shows the login-expired text; other statuses show
		// nothing.
		rechargeCallback = new HttpCallback() {
			@Override
			public void onSuccess(Object object) {
				RechargeBean rb = (RechargeBean) object;
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				if (rb.isSuccess()) {
					if (1 == rb.getStatus() && !TextUtils.isEmpty(rb.getRechargeNum())) {
						// 支付宝 微信都是返回formXml的字符串形式的
						rechargeNumber = rb.getRechargeNum();
						LogWriter.d("充值流水号：" + rechargeNumber);
						String formXML = rb.getFromXML();
						if (payType == 9) {
							StringUtils.startUnionPay(RechargeActivity.this, formXML);	
						} else if (payType == 6) {
							payByAlipay(formXML);
						} else if (payType == 7) {
							openWapPay(formXML);
						} else if (payType == 14) {
							payByWechat(formXML);
						}
					}
				} else {
					if (0 == rb.getStatus()) {
						MToastUtils.showShortToast(rb.getError());
					} else if (-2 == rb.getStatus()) {
						MToastUtils.showShortToast(R.string.loginExprie);
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
		};
		// Needs moneyText from initView and rechargeAmount from handleIntent, so both must run
		// before this.
		moneyText.setText(getString(R.string.str_money) + StringUtils.formatMoney((float) rechargeAmount));
	}

	/**
	 * Created with the no-argument constructor while the activity is built, so it runs on that
	 * thread's looper. It carries Alipay's result string off the worker thread, so that
	 * submitRechargeForm can show a dialog and post the string.
	 */
	private Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PAY_RESULT:
				String ret = (String) msg.obj;
				submitRechargeForm(ret);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Makes a progress dialog if none exists but does not show it; showProgress reuses it later.
	 * PayTask.pay waits for the payment to finish, so it runs on a new thread and its result is
	 * sent to payHandler.
	 */
	private void payByAlipay(final String orderInfo) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(RechargeActivity.this);
		}

		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(RechargeActivity.this);
				String result = alipay.pay(orderInfo,true);
				Message msg = new Message();
				msg.what = MSG_PAY_RESULT;
				msg.obj = result;
				payHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override
	protected void handleIntent() {
		// A missing RechargeNum extra leaves the amount at 0, which rechargeWithBank then turns
		// away with a toast.
		Intent intent = getIntent();
		isPayMode = intent.getBooleanExtra("isPay", false);
		rechargeAmount = intent.getLongExtra("RechargeNum", 0);
        pageLabel = "recharge";
	}

	@Override
	protected void initView(Bundle arg0) {
		setContentView(R.layout.act_recharge);
		View titleBar = this.findViewById(R.id.navigationbar);
		titleView = new TitleOfNormalView(this, titleBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				getResources().getString(R.string.str_account_prepaid), null);
		moneyText = (TextView) findViewById(R.id.money);
		payTypeLayout = (LinearLayout) findViewById(R.id.paytype_layout);
		// The WeChat row's click handler calls wxApi, so it is created and registered before the
		// pay-type list is loaded.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		
		// 从接口获取支付方式列表
		loadPayTypeList();
	}

	/**
	 * Row container for the payment methods, cleared and refilled on each successful list load.
	 */
	private LinearLayout payTypeLayout;
	
	/**
	 * 加载支付方式列表
	 */
	private void loadPayTypeList() {		
		// A null or empty list leaves the rows as they were, with no message. Clearing the layout
		// before adding stops rows from doubling on reload. A non-blank tag is trimmed and shown
		// as a recommend label. A row id other than 7, 8, 9 or 14 is shown by name but gets no
		// icon and no click handler.
		HttpUtils.get(ApiUrls.RECHARGE_PAY_TYPE_LIST, RechargePayTypeListBean.class, new HttpCallback() {
			@Override
			public void onSuccess(Object object) {
				RechargePayTypeListBean payTypeBean = (RechargePayTypeListBean) object;
				if (payTypeBean != null && payTypeBean.getCardList() != null && payTypeBean.getCardList().size() > 0) {
					List<ThirdPayListItem> payTypeList = payTypeBean.getCardList();
					if (payTypeList != null) {
						payTypeLayout.removeAllViews();
						for (int i = 0; i < payTypeList.size(); i++) {
							View payTypeView = View.inflate(RechargeActivity.this, R.layout.layout_paytype, null);
							
							TextView payTypeText = (TextView) payTypeView.findViewById(R.id.paytype_text);
							payTypeText.setText(payTypeList.get(i).getName());
							
							if (payTypeList.get(i).getTag() != null && !"".equals(payTypeList.get(i).getTag().trim())) {
								payTypeView.findViewById(R.id.paytype_recommend).setVisibility(View.VISIBLE);
								TextView payTypeRecommendText = (TextView) payTypeView.findViewById(R.id.paytype_recommend);
								payTypeRecommendText.setText(payTypeList.get(i).getTag().trim());
							} else {
								payTypeView.findViewById(R.id.paytype_recommend).setVisibility(View.GONE);
							}
							
							// 绑定每种支付方式的icon和点击事件
							bindPayType(payTypeList.get(i).getTypeId(), payTypeView);
							
							payTypeLayout.addView(payTypeView);
						}
					}
				}
			}

			@Override
			public void onFail(Exception arg0) {
				MToastUtils.showShortToast("获取支付方式失败，请稍后重试");
			}
			
		});
	}
	
	/**
	 * 为支付方式设置icon和点击事件，通过id区分不同的支付方式
	 * @param id
	 * @param payTypeView
	 */
	private void bindPayType(int id, View payTypeView) {
		// The server's row id and the payType sent back differ; for example, row 7 sends payType
		// 6.
		if (id == 7) {
			// 阿里支付
			ImageView payTypeImage = (ImageView) payTypeView.findViewById(R.id.paytype_image);
			payTypeImage.setImageResource(R.drawable.icon_pay_alipay);
			payTypeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					payType = 6;
					// 将金额转化成分发到服务器端
					recharge(rechargeAmount * 100);
				}
			});
		} else if (id == 8) {
			// 银联SDK
			ImageView payTypeImage = (ImageView) payTypeView.findViewById(R.id.paytype_image);
			payTypeImage.setImageResource(R.drawable.icon_pay_upomp);
			payTypeView.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					isUpompPay = true;
					payType = 9;
					// 将金额转化成分发到服务器端
					recharge(rechargeAmount * 100);
				}
			});
		} else if (id == 9) {
			// 银联卡
			ImageView payTypeImage = (ImageView) payTypeView.findViewById(R.id.paytype_image);
			payTypeImage.setImageResource(R.drawable.icon_pay_bank);
			payTypeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 银联传给服务器端的PayType
					payType = 7;
					// The bank card row does not order right away. It opens the card list with
					// request code 0, and onActivityResult places the order with the chosen bank
					// id once result code 2 comes back.
					launchForResult(BankCardListActivity.class, 0);
				}
			});
		} else if (id == 14) {
			// 微信SDK
			ImageView payTypeImage = (ImageView) payTypeView.findViewById(R.id.paytype_image);
			payTypeImage.setImageResource(R.drawable.icon_pay_wechat);
			
			payTypeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Orders only when the installed WeChat app reports a support level at least
					// this value; otherwise it shows the not-supported toast.
					if (wxApi.getWXAppSupportAPI() >= 570425345) {		
						payType = 14;
						// 将金额转化成分发到服务器端
						recharge(rechargeAmount * 100);
					} else {
						MToastUtils.showShortToast(R.string.str_weixin_no_support);
					}
				}
			});
		}
	}
	
	/**
	 * Stores the fetched detail in UserManager; on failure it only closes any progress dialog.
	 */
	private void refreshAccountDetail() {
		
		HttpUtils.get(
				ApiUrls.ACCOUNT_DETAIL, AccountDetailBean.class,
				new HttpCallback() {

					@Override
					public void onSuccess(Object object) {
						AccountDetailBean bean = (AccountDetailBean) object;
						UserManager.setAccountDetail(bean);

					}

					@Override
					public void onFail(Exception e) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
					}
				});
	}

	/**
	 * 打开网页支付界面
	 */
	private void openWapPay(String url) {
		// An empty URL does nothing. The web-pay screen's result arrives in onActivityResult as
		// wap_pay_url or pay_result.
		if (!TextUtils.isEmpty(url)) {
			Intent intent = new Intent();
			intent.putExtra("wap_pay_url", url);
			launchForResult(WapPayActivity.class, intent, 1);
		}
	}

	/**
	 * 提交支付信息
	 * 
	 */
	private void submitRechargeForm(String formXml) {
		// Posts the channel's result string with the current payType; submitCallback gets the
		// reply.
		showProgress(getString(R.string.ticketpayInfo));
		Map<String, String> params = new ArrayMap<String, String>(2);
		params.put("formXML", formXml);
		params.put("payType", String.valueOf(payType));
		HttpUtils.post(ApiUrls.RECHARGE_SUBMIT_FORM, params,
				BaseResultJsonBean.class, submitCallback);
	}

	/**
	 * Reuses an existing dialog, including one made by payByAlipay, and only changes its message.
	 */
	private void showProgress(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	/**
	 * Orders with an empty bank id, used by every channel except the bank card row.
	 */
	public void recharge(long amount) {
		rechargeWithBank(amount, "");
	}

	public void rechargeWithBank(long amount, String bankId) {
		// The amount is in cents. Zero or less, for example 0 × 100 when the intent had no amount,
		// shows a toast and sends nothing.
		if (amount <= 0) {
			MToastUtils.showShortToast(R.string.money_input);
		} else {
			showProgress("正在加载，请稍后...");
			Map<String, String> params = new ArrayMap<String, String>(3);
			params.put("amount", String.valueOf(amount));
			params.put("payType", String.valueOf(payType));
			params.put("bankId", String.valueOf(bankId));
			HttpUtils.post(ApiUrls.RECHARGE,
					params, RechargeBean.class,
					rechargeCallback, null);
		}
	}

	@Override
	protected void onLoadData() {
		// The app-wide flag is cleared before the query, so each time it is set leads to one
		// query.
		if (App.getInstance().needQueryRechargeResult) {
			App.getInstance().needQueryRechargeResult = false;
			Map<String, String> params = new HashMap<String, String>(1);
			params.put("rechargeNumber", String.valueOf(rechargeNumber));
			HttpUtils.get(ApiUrls.RECHARGE_RESULT,
					params, BaseResultJsonBean.class, queryResultCallback);
		}
	}

	@Override
	protected void onRequestData() {
		
	}

	@Override
	protected void onRelease() {
		
	}

	private void payByWechat(String orderInfo) {
		if (!TextUtils.isEmpty(orderInfo)) {
			LogWriter.d("winxi pay response:" + orderInfo);
			// Empty order info does nothing. The Gson bean fills most fields of the request.
			WeixinPayBean order = new Gson().fromJson(orderInfo, WeixinPayBean.class);
			LogWriter.d("winxi pay response:" + order);

			PayReq payReq = new PayReq();
			payReq.appId = order.getAppid();
			payReq.partnerId = order.getPartnerid();
			payReq.prepayId = order.getPrepayid();
			payReq.nonceStr = order.getNoncestr();
			payReq.timeStamp = order.getTimestamp();
			try {
				// The package value is read from the same JSON. A missing key or bad JSON makes
				// org.json throw JSONException, which falls back to "Sign=WXPay".
				JSONObject jsonObject = new JSONObject(orderInfo);
				if (jsonObject != null && !"".equals(jsonObject)) {
					payReq.packageValue = jsonObject.getString("package");
				} else {
					payReq.packageValue = "Sign=WXPay";
				}
			} catch (JSONException e) {
				e.printStackTrace();
				payReq.packageValue = "Sign=WXPay";
			}

			payReq.sign = order.getSign();
			wxApi.sendReq(payReq);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with no intent are ignored. The three checks below run in turn on the same
		// intent: a bank choice with code 2 places an order with that bank id, which defaults to
		// 0; a cancel that carries a URL submits it; and a pay_result starts a query or shows a
		// toast.
		if (data != null) {
			int bankId = data.getIntExtra("bank_id", 0);
			if (resultCode == 2) {
				rechargeWithBank(rechargeAmount * 100, String.valueOf(bankId));
			}

			
			String wapPayRetUrl = data.getStringExtra("wap_pay_url");
			// A cancelled result with a returned URL submits that URL as the form, using payType 7.
			if (resultCode == Activity.RESULT_CANCELED && wapPayRetUrl != null) {
				submitRechargeForm(wapPayRetUrl);
			}

			// Matched without regard to case; a value other than success, fail or cancel is
			// ignored.
			String restp = data.getExtras().getString("pay_result");// 支付结果
			if (restp != null && !restp.equals("")) {
				if (restp.equalsIgnoreCase("success")) {
					Map<String, String> params = new HashMap<String, String>(1);
					params.put("rechargeNumber", String.valueOf(rechargeNumber));
					HttpUtils.get(ApiUrls.RECHARGE_RESULT, params, BaseResultJsonBean.class, queryResultCallback);
				} else if (restp.equalsIgnoreCase("fail")) {
					MToastUtils.showShortToast("充值失败");
				} else if (restp.equalsIgnoreCase("cancel")) {
					MToastUtils.showShortToast("用户取消了支付");
				}
			}
		}
	}
}
