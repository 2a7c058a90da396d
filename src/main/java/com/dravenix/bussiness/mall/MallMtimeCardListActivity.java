/*
 * Lets the user pick stored cards to pay a goods order, bind a new card through a captcha dialog,
 * and settle the order. Selected card ids go to the rate endpoint, and the deductible amount it
 * returns decides between three paths: pay at once, pay with cards plus balance, or hand the
 * selection back to the caller with result 303. Payment runs through startPayment, payWithBalance,
 * checkBindAndPay, then beginPayment and submitPayment, with a phone-binding screen or a
 * verification-code dialog inserted when needed. After submission, pollPayStatus re-queries the
 * order once a second until it leaves status 10 or the poll count passes 180. bindPhone,
 * codeDialog, loadingDialog, orderId and cardType are package-visible, so the helper listener and
 * callback classes in this package drive the same state.
 */
package com.dravenix.bussiness.mall;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.DispatchAsync;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.bean.ConsumeList;
import com.dravenix.bussiness.mall.bean.MtimeCardRateBean;
import com.dravenix.bussiness.mine.adapter.MtimeCardAdapter;
import com.dravenix.bussiness.mine.bean.BindMtimeCardCardBean;
import com.dravenix.bussiness.mine.bean.MtimeCardInfoBean;
import com.dravenix.bussiness.mine.bean.MtimeCardListBean;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.BlendPayBean;
import com.dravenix.bussiness.ticket.movie.bean.OrderStatusJsonBean;
import com.dravenix.account.LoginManager;
import com.dravenix.common.utils.LogWriter;
import com.frame.utils.PrefsManager;
import com.dravenix.common.utils.Utils;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CodeInputDialog;
import com.dravenix.util.CryptoUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.CountFormatter;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.widgets.BaseTitleView.StructType;
import com.dravenix.widgets.TitleOfNormalView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

@SuppressLint("NewApi")
public class MallMtimeCardListActivity extends BaseActivity implements OnClickListener {

	/**
	 * Intent extra keys shared by launch and initView; both sides must use the same constant or
	 * the value arrives as its default.
	 */
	public static final String ORDER_ID_KEY = "seating_order_id";
	public static final String BIND_PHONE_KEY = "payBindphone";
	public static final String PRESELL_PAYMENT_MODE_KEY = "presellPaymentMode";
	public static final String FINAL_PAY_KEY = "isFinalPay";
	public static final String BALANCE_REDUCE_PRICE_KEY = "BalanceReducePrice";
	public static final String TOTAL_PRICE_KEY = "TotalPrice";
	public static final String ORDER_VALIDITY_KEY = "isOrderValidity";
	public static final String CARD_TYPE_KEY = "card_type";
	
	private ListView cardListView;
	private CaptchaDialog addCardDialog;
	private String vcodeId;
	private TextView okButton;
	private MtimeCardAdapter cardAdapter;
	private MtimeCardRateBean rateBean;
	/**
	 * Order total from the intent, compared in requestCardRate against the server's deducted
	 * amount after that amount is divided by 100.
	 */
	private double totalPrice;

    /** 支付流程Timer */
    private Timer payTimer;
    /** 保存服务器时间 */
    private PrefsManager prefsManager;
    /** 加载提示框 */
    ProgressDialog loadingDialog;
    /** 付款参数（Vcode）获取 dialog */
    CodeInputDialog codeDialog;
    /**
     * Both callbacks are built in initListener and set to null by clearState when the activity is
     * destroyed.
     */
    HttpCallback captchaCallback;
    HttpCallback bindCallback;
	/**
	 * Sent as goodsOrderId or orderId in every request here, and read directly by the helper
	 * listener classes.
	 */
	String orderId; 
	private boolean orderValidity;
	private int presellMode = 1; // 支付方式，为 2 时按 finalPay 区分定金和尾款
	private int finalPay = 0; // 是否支付尾款 （0：定金，1：尾款）
	/**
	 * Balance share of the payment, in the same unit as totalPrice; it is multiplied by 100 and
	 * rounded when sent as balancePayAmount.
	 */
	private double BalanceReducePrice = 0; // 余额支付金额
	/**
	 * Every call site of beginPayment in this flow requires 0 or -1, the intent default; any other
	 * value leaves the confirm actions without effect.
	 */
	int cardType; // 用于判断当前的是类型
	/**
	 * When true, code requests add an orderType field, and together with orderValidity it lets
	 * checkBindAndPay pay without a code dialog.
	 */
	boolean sendOrderType = true; // 为 true 时获取验证码接口带上订单类型
	/**
	 * Cleared when the user cancels binding or the code dialog, and replaced by the number the
	 * bind-phone screen returns; sent as mobile with payment and code requests.
	 */
	String bindPhone = ""; // 本地绑定的手机号码
	private ProgressDialog payingDialog; // 正在支付提示框

	// 预售支付方式
	private final int PAY_MODE_NONE = 0;
	/**
	 * Values of presellMode: 1 sends position 0 and the blend-pay endpoint; 2 splits on finalPay
	 * into deposit or final payment.
	 */
	private final int PAY_MODE_PRESELL = 1;
	private final int PAY_MODE_FINAL = 2;
	
	@Override
	protected void beforeRequestData() {

	}

	@Override
	protected void afterRequestData() {

	}

	@Override
	protected void initListener() {
		
		// Stores the captcha id needed by bindCard. A showing add-card dialog only gets its image
		// replaced on refresh; otherwise a new dialog is built.
		captchaCallback = new HttpCallback() {

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismissLoading();
			}

			@Override
			public void onSuccess(Object result) {
		    	LoadingDialogUtils.dismissLoading();
				final CapchaBean bean = (CapchaBean)result;
				vcodeId = bean.getCodeId();
				if(addCardDialog != null && addCardDialog.isShowing()){
					imageLoader.displayImage(bean.getUrl(), addCardDialog.getCaptchaImageView(), null);
				}else{
					showAddCardDialog(bean.getUrl());
				}
			}
   	 	};
   	 	
   	 	// A successful bind closes the dialog. The list is reloaded only when the card can be used
   	 	// on this order; otherwise a toast explains that it cannot.
   	 	bindCallback = new HttpCallback() {

			@Override
			public void onSuccess(Object result) {
				final BindMtimeCardCardBean bean = (BindMtimeCardCardBean) result;
				if (bean.isSuccess()) {
					dismissAddCardDialog();
					if (bean.isUsedOrder()) {
						loadMtimeCards();
					} else {
						MToastUtils.showShortToast("抱歉,"+"这张卡不能用在此订单");
					}
				} else {
					MToastUtils.showShortToast(bean.getMsg());
					// Status -1 carries a fresh captcha id and image, so the next bind attempt
					// uses the new pair.
					if (bean.getStatus() == -1) {
						vcodeId = bean.getCodeId();
						// addCardDialog exists here because bindCard is reached only from that
						// dialog's confirm button.
						imageLoader.displayImage(bean.getCodeUrl(), addCardDialog.getCaptchaImageView(), null);
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				MToastUtils.showShortToast("绑定失败，请稍后重试");
			}
   	 	};
	}
	
	@Override
	protected void onDestroy() {
		clearState();
		
		super.onDestroy();
	}

	@Override
	protected void initData() {
		// Dismissed before payment starts and during polling; ResendCodeListener and
		// sendPhoneVcode show it while a code request is in flight.
		loadingDialog = Utils.createProgressDialog(this, getString(R.string.str_loading));
		// Used only to store the server time offset when polling times out.
		prefsManager = App.getInstance().getPrefsManager();

		setPageLabel("mtimeCardList");
	}

    @Override
	protected void requestData() {
		
		loadMtimeCards();
	}

	@SuppressLint("NewApi")
	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_mall_mtime_card_list);
		View outMostLayout = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, outMostLayout, StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.str_my_mtimeCard), new ITitleViewLActListener() {
			
			@Override
			public void onEvent(com.dravenix.widgets.BaseTitleView.ActionType viewType, String strValue) {
				if (BaseTitleView.ActionType.TYPE_BACK == viewType) {
					// Same result code 101 that the hardware back key returns through onKeyUp.
					setResult(101);
				}
			}
		});
		// Defaults when an extra is missing: presell mode 1, finalPay 0, both prices 0,
		// orderValidity false, card type -1.
		orderId = getIntent().getStringExtra(ORDER_ID_KEY);
		bindPhone = getIntent().getStringExtra(BIND_PHONE_KEY);
		presellMode = getIntent().getIntExtra(PRESELL_PAYMENT_MODE_KEY, PAY_MODE_PRESELL);
		finalPay = getIntent().getIntExtra(FINAL_PAY_KEY, 0);
		BalanceReducePrice = getIntent().getDoubleExtra(BALANCE_REDUCE_PRICE_KEY, 0);
		totalPrice = getIntent().getDoubleExtra(TOTAL_PRICE_KEY, 0);
		orderValidity = getIntent().getBooleanExtra(ORDER_VALIDITY_KEY, false);
		cardType = getIntent().getIntExtra(CARD_TYPE_KEY, -1);
		cardListView = (ListView)findViewById(R.id.mtime_card_list);
		// Needs cardListView already found, since the empty view is attached to that list.
		showEmptyView();
		TextView addCardButton = (TextView)findViewById(R.id.btn_add_card);
		addCardButton.setOnClickListener(getAddCardListener());
		okButton = (TextView)findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing is requested until at least one card is selected; the button is also
				// made unclickable in that state.
				if (cardAdapter != null && cardAdapter.getSelectedCards().size() > 0) {
					requestCardRate(cardAdapter.getSelectedCards());
				}
			}
		});
		// Starts disabled; the selection listener below re-enables it and turns it orange once a
		// card is picked, and returns it to gray when none is selected.
		okButton.setClickable(false);
		// 根据是否选中卡切换确认按钮状态
		selectionListener = new CardSelectionListener() {

			@Override
			public void onEvent() {
				if (cardAdapter != null && cardAdapter.getSelectedCards().size() > 0) {
					okButton.setClickable(true);
					okButton.setBackground(ContextCompat.getDrawable(MallMtimeCardListActivity.this, R.drawable.btn_solid_orange_h80));
				} else {
					okButton.setClickable(false);
					okButton.setBackground(ContextCompat.getDrawable(MallMtimeCardListActivity.this, R.drawable.btn_solid_gray_h80));
				}
			}
		};
	}

	private OnClickListener getAddCardListener() {
		return new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				requestVerifyCode();
			}
		};
	}

	/**
	 * showCardList hands this listener to each new adapter, so it must be assigned in initView
	 * before the card list arrives.
	 */
	private CardSelectionListener selectionListener;
	public static interface CardSelectionListener{
		void onEvent();
	}
	
    @Override
	public void onClick(View v) {
    	
	}
  
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Consuming the key-up event returns result 101 and finishes, so the default back handling
		// does not run as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(101);
			finish();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    
    /**
     * The context is cast to BaseActivity, so callers must pass one; the result comes back under
     * requestCode.
     */
    public static void launch(Context context, String orderId, String bindPhone, int presellMode, int finalPay, double BalanceReducePrice, double TotalPrice, boolean OrderValidity, int cardType, int requestCode){
		Intent intent = new Intent();
		intent.putExtra(ORDER_ID_KEY,orderId);
		intent.putExtra(BIND_PHONE_KEY,bindPhone);
		intent.putExtra(PRESELL_PAYMENT_MODE_KEY,presellMode);
		intent.putExtra(FINAL_PAY_KEY,finalPay);
		intent.putExtra(BALANCE_REDUCE_PRICE_KEY,BalanceReducePrice);
		intent.putExtra(TOTAL_PRICE_KEY,TotalPrice);
		intent.putExtra(ORDER_VALIDITY_KEY,OrderValidity);
		intent.putExtra(CARD_TYPE_KEY,cardType);
		((BaseActivity)context).launchForResult(MallMtimeCardListActivity.class, intent, requestCode); 
	}
    
    /**
     * Returns null when no dialog exists; TextUtils.isEmpty in bindCard treats that as a missing
     * card number.
     */
    private String getCardNum(){
    	if(addCardDialog == null){
    		return null;
    	}
    	EditText cardNumView = (EditText)addCardDialog.findViewById(R.id.txt_card_num);
    	return cardNumView.getText().toString();
    }
    
    /**
     * Returns the encrypted password, or "" when the dialog is missing, the field is empty or
     * encryption throws, so bindCard reports a missing password in all three cases.
     */
    private String getCardPassword(){
    	if(addCardDialog == null){
    		return "";
    	}
    	EditText cardPasswordView = (EditText)addCardDialog.findViewById(R.id.txt_card_password);
    	String password = cardPasswordView.getText().toString();
    	if(password != null && password.length() > 0){
    		try {
				return CryptoUtils.encrypt(password);
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
    	return "";
    }
    
    /**
     * Assumes addCardDialog exists; it is called only from bindCard, which runs from that dialog's
     * confirm button.
     */
    private String getVerifyCode(){
    	return addCardDialog.getCaptchaCode();
    }
    
    /**
     * hide keeps the object, but isShowing turns false, so the next captcha response rebuilds the
     * dialog through showAddCardDialog.
     */
    private void dismissAddCardDialog(){
    	if(addCardDialog != null){
    		addCardDialog.hide();
    	}
    }
    
    private void clearState(){
    	vcodeId = null;
    	cardListView = null;
    	captchaCallback = null;
    	bindCallback = null;
    }
    
    /**
     * Fetches the cards usable on this order; the loading indicator is dismissed on both success
     * and failure.
     */
    private void loadMtimeCards(){
    	LoadingDialogUtils.showLoading(MallMtimeCardListActivity.this);
    	Map<String, String> params = new HashMap<String, String>(1);
		params.put("goodsOrderId", orderId);
		HttpRequestUtils.get(ApiUrls.MTIME_CARD_LIST, params, MtimeCardListBean.class, new HttpCallback() {

		@Override
		public void onFail(Exception e) {
			LoadingDialogUtils.dismissLoading();
		}

		@Override
		public void onSuccess(Object result) {
			LoadingDialogUtils.dismissLoading();
			MtimeCardListBean bean = (MtimeCardListBean)result;
			showCardList(bean);
		}
	});
    }
    
    /**
     * A null or empty list leaves the current adapter in place, so the empty view or the earlier
     * cards stay on screen.
     */
    private void showCardList(MtimeCardListBean bean){
    	List<MtimeCardInfoBean> cartList = bean.getCartList();
    	if(cartList != null && cartList.size() > 0){
    		cardAdapter = new MtimeCardAdapter(this,cartList,true);
    		cardAdapter.setSelectionListener(selectionListener);
    		cardListView.setAdapter(cardAdapter);
    	}
    }
    
    /**
     * The list shows this view only while its adapter is absent or empty.
     */
    private void showEmptyView(){
		View emptyView = findViewById(R.id.mtime_card_list_empty);
		emptyView.setVisibility(View.VISIBLE);
		cardListView.setEmptyView(emptyView);
    }
    
    /** 
     * 获取验证码
     */
    private void requestVerifyCode(){
    	// The response goes to captchaCallback, which either refreshes the image or opens the
    	// add-card dialog.
    	LoadingDialogUtils.showLoading(MallMtimeCardListActivity.this);
    	HttpRequestUtils.post(ApiUrls.GET_CAPTCHA, CapchaBean.class, captchaCallback);
    }
    
    /** 
     * 显示输入验证码界面
     */
    private void showAddCardDialog(String captchaUrl){
    	// The old dialog is dismissed and dropped, so at most one add-card dialog exists at a
    	// time.
    	if(addCardDialog != null){
    		addCardDialog.dismiss();
    		addCardDialog = null;
    	}
    	addCardDialog = new CaptchaDialog(MallMtimeCardListActivity.this, 3, R.layout.dialog_add_mtime_card);
		addCardDialog.setConfirmListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				LogWriter.i("cardNum:"+getCardNum());
				bindCard();
			}
		});
		addCardDialog.setCancelListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				addCardDialog.dismiss();
			}
		});
		addCardDialog.setRefreshListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				requestVerifyCode();
			}
		});
		addCardDialog.show();
		
		// The captcha image view belongs to the dialog, so it is loaded after the dialog is
		// created and shown.
		imageLoader.displayImage(captchaUrl, addCardDialog.getCaptchaImageView(), null);
    }
    
    /** 
     * 绑定卡
     */
    private void bindCard(){
    	// Checks run in order (card number, password, captcha), and only the first missing value
    	// is reported.
    	if(TextUtils.isEmpty(getCardNum())){
    		MToastUtils.showShortToast("请输入卡号");
    		return;
    	}
    	if(TextUtils.isEmpty(getCardPassword())){
    		MToastUtils.showShortToast("请输入密码");
    		return;
    	}
    	if(TextUtils.isEmpty(getVerifyCode())){
    		MToastUtils.showShortToast("请输入验证码");
    		return;
    	}
    	// vcodeId is the id from the latest captcha or failed-bind response, paired with the code
    	// typed for that image.
    	Map<String, String> params = new ArrayMap<String, String>(5);
    	params.put("cardNum", getCardNum());
    	params.put("password",getCardPassword());
    	params.put("vcode",getVerifyCode());
    	params.put("vcodeId",vcodeId);
    	params.put("goodsOrderId", orderId);
    	HttpRequestUtils.post(ApiUrls.BIND_MTIME_CARD, params, BindMtimeCardCardBean.class, bindCallback);
    }

    
    /**
     * Joins the selected ids with commas and no trailing comma: ids 11, 12 and 13 give "11,12,13",
     * and a single card gives "11".
     */
    private void requestCardRate(List<MtimeCardInfoBean> selectedCardList){
    	StringBuilder cardIds = new StringBuilder();
    	for (int i = 0; i < selectedCardList.size(); i++) {
			if(i == selectedCardList.size()-1){
				cardIds.append(String.valueOf(selectedCardList.get(i).getId()));
			}else{
				cardIds.append(String.valueOf(selectedCardList.get(i).getId())).append(",");
			}
		}
    	Map<String, String> params = new ArrayMap<String, String>(3);
    	params.put("goodsOrderId", orderId);
		params.put("cardIds", cardIds.toString());
		// Mode 1 sends position "0"; mode 2 sends "1" for finalPay 0 and "2" for finalPay 1; any
		// other combination omits position.
		if (presellMode == PAY_MODE_PRESELL) {
			params.put("position", "0");
		} else if (presellMode == PAY_MODE_FINAL) {
			if (finalPay == 0) {
				params.put("position", "1");
			} else if (finalPay == 1) {
				params.put("position", "2");
			}
		}
    	HttpRequestUtils.post(ApiUrls.MTIME_CARD_RATE, params, MtimeCardRateBean.class, new HttpCallback() {
			
			@Override
			public void onSuccess(Object result) {
				// Kept in the field because submitPayment later builds mtimeCardNums from its
				// consume list.
				rateBean = (MtimeCardRateBean)result;
				if(rateBean.getStatusCode()==1){
					// Example with totalPrice 80: a deducted value of 5000 becomes 50.0. With
					// BalanceReducePrice 30 the second branch pays at once with balance "3000";
					// with 20 neither branch fits, so the else branch runs.
					double deductedAmount = (double)rateBean.getDeductedAmount()/100; // 可抵扣的金额
					// When card plus balance covers the total, the balance goes out in cents, e.g.
					// 12.5 becomes "1250". The amount is rounded to the nearest cent.
					if (deductedAmount >= totalPrice) {
						// 直接下单付款
						startPayment("","");
					} else if (deductedAmount + BalanceReducePrice >= totalPrice) {
						// 卡和余额合计足够付款
						startPayment("",String.valueOf(Math.round(BalanceReducePrice*100)));
					}else {
						// Cards plus balance fall short, so the selected cards and the rate bean
						// go back to the caller under result 303 and this screen closes.
						Intent intent = new Intent();
						intent.putExtra("selectedMtimeCardList", (Serializable) cardAdapter.getSelectedCards());
						intent.putExtra("selectedMtimeCardRateBean", rateBean);
						setResult(303, intent);
						finish();
					}
				} else {
					MToastUtils.showShortToast(rateBean.getMsg());
				}
			}
			
			@Override
			public void onFail(Exception e) {
				
				// Clearing it stops submitPayment from sending card amounts from an earlier rate
				// response.
				rateBean = null;
			}
		});
    }
    
    /**
     * Card-only payments pass an empty voucher list and balance; the recharge amount, pay type and
     * bank id are sent empty.
     */
    protected void startPayment(final String voucherIdList,final String balancePayAmount) {
		payWithBalance(voucherIdList, balancePayAmount, "", "");
	}
    
    /**
     * Package-visible because CodeConfirmListener and ResendCodeCallback also start payment here.
     * It swaps the loading dialog for a paying dialog before submitting.
     */
    void beginPayment(String orderId, String vcode, String voucherIdList, String balancePayAmount, String rechargePayAmount, String payType, String cardId, String useNum, String token, String bankId) {
		LogWriter.e("mylog", "orderId=" + orderId + "voucherIdList=" + voucherIdList + "balancePayAmount=" + balancePayAmount
				+ "rechargePayAmount=" + rechargePayAmount + "payType=" + payType + "cardId=" + cardId + "useNum=" + useNum
				+ "bankId=" + bankId);
		loadingDialog.dismiss();
		payingDialog = Utils.createProgressDialog(this, "正在支付，请稍候...");
		payingDialog.show();
		submitPayment(orderId, vcode, voucherIdList, balancePayAmount, rechargePayAmount, payType, cardId, useNum, token, bankId);
	}
    
    /**
     * Adds an empty bank id and hands over to the phone-binding and code checks.
     */
    private void payWithBalance(String voucherIdList, String balancePayAmount, String rechargePayAmount, String payType) {

		this.checkBindAndPay(voucherIdList, balancePayAmount, rechargePayAmount, payType, "");
	}
    
    /**
	 * 提交数据
	 */
	protected void submitPayment(String orderId, String vcode, String voucherIdList, String balancePayAmount, String rechargePayAmount, String payType, String cardId, String useNum, String token, String bankId) {

		// A success closes the code and paying dialogs and starts polling for the order result.
		HttpCallback payCallback = new HttpCallback() {
			
			@Override
			public void onSuccess(Object result) {
				BlendPayBean blendBean = (BlendPayBean)result;
				int status = blendBean.getStatus();
				if (blendBean.isSuccess()) {
					
					if (codeDialog != null) {
						codeDialog.dismiss();
					}
					payingDialog.dismiss();
					blendBean.getFormXML();
					payingDialog.dismiss();
					pollPayStatus(orderId);
				} else {
					
					payingDialog.dismiss();
					// Status -5 leaves the code dialog open; any other failure closes it.
					if (codeDialog != null && status != -5) {
						codeDialog.dismiss();
					}
					if (status == 1) {
						// A failed reply with status 1 still goes to polling, so the outcome is
						// read from the order status.
						pollPayStatus(orderId);
					} else {
						MToastUtils.showShortToast(blendBean.getMsg());
					}
				}
			}
			
			@Override
			public void onFail(Exception e) {

				if (codeDialog != null) {
					codeDialog.dismiss();
				}
				payingDialog.dismiss();
				MToastUtils.showShortToast("支付失败，请稍后重试");
			}
		};
		
    	 // mobile carries bindPhone, which may be empty when the account's own number let
    	 // checkBindAndPay pass.
    	 Map<String, String> params = new ArrayMap<String, String>(8);
		params.put("goodsOrderId", orderId);
		params.put("balancePayAmount", balancePayAmount);
		params.put("rechargePayAmount", rechargePayAmount);
		params.put("returnUrl", "");
		params.put("payType", payType);
		params.put("mobile", bindPhone);
		params.put("vcode", vcode);
		// Card amounts are sent only when the last rate response had status 1 and at least one
		// consume entry.
		if (rateBean != null && rateBean.getConsumeList() != null && rateBean.getConsumeList().size() > 0 && rateBean.getStatusCode() == 1) {
			StringBuilder sb = new StringBuilder();
			List<ConsumeList> consumeList = rateBean.getConsumeList();
			// 拼接为 卡号|金额，多张卡以逗号分隔
			for (int i = 0; i < consumeList.size(); i++) {
				// Entries with card ids 7 and 9 and amounts 3000 and 2000 give "7|3000,9|2000".
				sb.append(consumeList.get(i).getCardId()).append("|").append(consumeList.get(i).getTransAmount());
				if (i != consumeList.size() - 1) {
					sb.append(",");
				}
			}
			params.put("mtimeCardNums", sb.toString());
		}
		// The endpoint choice follows the same presellMode and finalPay split as the position
		// field in requestCardRate.
		if (presellMode == PAY_MODE_PRESELL) {
			HttpRequestUtils.post(ApiUrls.BLEND_PAY, params, BlendPayBean.class, payCallback);
		} else if (presellMode == PAY_MODE_FINAL) {
			if (finalPay == 0) {
				HttpRequestUtils.post(ApiUrls.DEPOSIT_PAY, params, BlendPayBean.class, payCallback);
			} else if (finalPay == 1) {
				HttpRequestUtils.post(ApiUrls.FINAL_PAY, params, BlendPayBean.class, payCallback);
			}
		}
	}
	
	/**
	 * Each call schedules one status request a second later. Order status 10 and network failures
	 * call this method again, so the chain stops only on another order status or once pollCount
	 * passes 180.
	 */
	protected void pollPayStatus(final String orderId) {

		HttpCallback payCallback = new HttpCallback() {
			
			@Override
			public void onSuccess(Object result) {

				OrderStatusJsonBean bean = (OrderStatusJsonBean) result;
				// Mode 1 reads the overall pay status. Any other mode reads the deposit or final
				// status by finalPay. If no branch applies, payStatus stays 0 and is reported as a
				// failure.
				int payStatus = 0;
				if (presellMode == PAY_MODE_PRESELL) {
					payStatus = bean.getPayStatus();
				} else if (finalPay == 0) {// 定金
					payStatus = bean.getDepositPayStatus();
				} else if (finalPay == 1) {// 尾款
					payStatus = bean.getFinalPayStatus();
				}
				// While the order status stays 10 the method re-polls and returns before payStatus
				// is read.
				if (bean.getOrderStatus() != 10) {// 支付流程结束
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
					if (payTimer != null) {
						payTimer.cancel();
					}
				} else {
					pollPayStatus(orderId);
					return;
				}

				// Status 0 shows a failure toast. Status 1 navigates and finishes only when a
				// success URL is present. Other values show nothing.
				if (payStatus == 0) {
					MToastUtils.showShortToast("抱歉，支付失败。貌似发生了一些问题");
				} else if (payStatus == 1) {// 支付成功
					if ( !(TextUtils.isEmpty(bean.getOrderSuccessUrl()))) {
						Navigator.navigateTo(MallMtimeCardListActivity.this,bean.getOrderSuccessUrl(),String.valueOf(bean.getOrderId()), false);
						finish();
					}
				} 
			}
			
			@Override
			public void onFail(Exception e) {
				// Failed requests keep polling; each retry still counts toward the limit, because
				// pollCount rises inside the delayed task.
				loadingDialog.dismiss();
				pollPayStatus(orderId);
			}
		};
		
		// Past the limit no request goes out. The server time offset is saved, and a
		// non-cancelable dialog whose confirm finishes the activity asks the user to buy again.
		if (pollCount > 180) {// 三分钟

			loadingDialog.dismiss();
			// 更新服务器时间
			prefsManager.putLong("service_date", MTimeUtils
					.getLastDiffServerTime());
			timeoutDialog = new ConfirmDialog(this, 1);
			timeoutDialog.setConfirmListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					timeoutDialog.dismiss();
					finish();
				}
			});
			timeoutDialog.show();
			timeoutDialog.setMessage("付款已超时，请您重新购买");
			timeoutDialog.getConfirmButton().setText("重新购买");
			timeoutDialog.setCancelable(false);
		} else {
			
			DispatchAsync.dispatchAsyncDelayed(new Runnable() {
				
				@Override
				public void run() {
					
					// Incremented when each request is sent; since pollCount starts at 1, the
					// 181st scheduled poll triggers the timeout.
					++pollCount;
					Map<String, String> params = new ArrayMap<String, String>(1);
					params.put("goodsOrderId", MallMtimeCardListActivity.this.orderId);
					HttpRequestUtils.post(ApiUrls.ORDER_PAY_STATUS, params, OrderStatusJsonBean.class,payCallback);
				}
			}, 1000);
			
		}
	}	
    
    private int pollCount = 1;
    private ConfirmDialog timeoutDialog;
    
    /**
	 * 1、没有绑定手机，提示绑定 2、存在绑定则开始支付
	 * 
	 */
	private void checkBindAndPay(final String voucherIdList, final String balancePayAmount, final String rechargePayAmount, final String payType, final String bankId) {

		// An empty string stands in for the mobile when no user is logged in.
		final String mobile = LoginManager.getUser() == null ? "" : LoginManager.getUser().getBindMobile();
		// The binding prompt appears only when neither the intent's bindPhone nor the account
		// mobile is set; null and "" count the same.
		if ((bindPhone == null || bindPhone.equals("")) && (mobile == null || mobile.equals(""))) {// 没有绑定手机
			promptPhoneBinding(voucherIdList, balancePayAmount, rechargePayAmount, payType, bankId);// 绑定手机完成回来
																							// 需要再进行流程
		} else {// 存在绑定

			// Both sendOrderType and orderValidity must be true to pay with an empty code; if
			// either is false, the dialog below collects one.
			if (sendOrderType && orderValidity) {// 支持快捷支付 直接进入支付流程
				if (cardType == 0 || cardType == -1) {
					beginPayment(orderId, "", voucherIdList, balancePayAmount, rechargePayAmount, payType, "", "", "", bankId);
				}
			} else {// 不支持快捷支付 需要输入验证码
				codeDialog = new CodeInputDialog(this);
				codeDialog.show();
				codeDialog.setTitleText("订单付款");
				codeDialog.setCanceledOnTouchOutside(false);
				// Returning false leaves keys to the dialog. Unlike the dialog built in
				// SendCodeCallback, back here does not clear bindPhone.
				codeDialog.setOnKeyListener(new OnKeyListener() {

					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						return false;
					}
				});
				if (mobile != null) {
					codeDialog.setPhoneText(CountFormatter.formatPhone(mobile));
				}
				codeDialog.getTipView().setText("为了确保您的账户安全，需要对手机进行验证");

				// The countdown starts only after ResendCodeCallback gets a successful reply, not
				// on the click itself.
				codeDialog.setSendCodeClickListener(new ResendCodeListener(this, voucherIdList, balancePayAmount, rechargePayAmount, payType, bankId, mobile));
				codeDialog.setConfirmClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// An empty code only prompts the user; no payment request is sent.
						if (codeDialog.getCodeInput().getText().toString().equals("")) {
							MToastUtils.showShortToast("请输入验证码");
							return;
						}
						if (cardType == 0 || cardType == -1) {
							beginPayment(orderId, codeDialog.getCodeInput().getText().toString(), voucherIdList, balancePayAmount, rechargePayAmount, payType, "", "", "", bankId);
						}
					}
				});
				codeDialog.setCancelClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						codeDialog.dismiss();
					}
				});
			}
		}
	}
	
	/**
	 * Runs after phone binding. It sends the code to the newly returned bindPhone, and
	 * SendCodeCallback opens the code dialog carrying these payment arguments.
	 */
	private void sendPhoneVcode(String voucherIdList, String balancePayAmount, String rechargePayAmount, String payType, String bankId) {
		loadingDialog.show();
		HttpCallback callback = new SendCodeCallback(this, voucherIdList, balancePayAmount, rechargePayAmount, payType, bankId);
		
		String orderType;
		// The empty string is dropped by the isEmpty check below, so orderType is omitted instead
		// of sent blank.
		if (sendOrderType) {
			orderType = "94";
		} else {
			orderType = "";
		}
		Map<String, String> params = new ArrayMap<String, String>(3);
		params.put("orderId", orderId);
		params.put("mobile", bindPhone);
		if (!TextUtils.isEmpty(orderType)) {
			params.put("orderType", orderType);
		}
		HttpRequestUtils.post(ApiUrls.SEND_PAY_VCODE, params, BaseResultJsonBean.class, callback);
	}
	
	/**
	 * Cancel clears bindPhone. Confirm opens the bind-phone screen with the payment arguments in
	 * the intent under request code 2, and onActivityResult reads them back by the same keys.
	 */
	private void promptPhoneBinding(final String voucherIdList, final String balancePayAmount, final String rechargePayAmount, final String payType, final String bankId) {

		final ConfirmDialog dialog = new ConfirmDialog(this, 3);
		dialog.show();
		dialog.setMessage("为了您的账户安全\n付款前请先绑定手机号码");
		dialog.getConfirmButton().setText("立即绑定");
		dialog.getCancelButton().setText("取消");

		dialog.setCancelListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				bindPhone = "";
				dialog.dismiss();
			}
		});

		dialog.setConfirmListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent();
				intent.putExtra("voucherIdList", voucherIdList);
				intent.putExtra("balancePayAmount", balancePayAmount);
				intent.putExtra("rechargePayAmount", rechargePayAmount);
				intent.putExtra("payType", payType);
				intent.putExtra("bankId", bankId);
				intent.putExtra("bindtype", 4);
				if (LoginManager.getUser() != null) {
					intent.putExtra("bind_need_password", LoginManager.getUser()
							.hasPassword());
				}
				intent.setClassName(MallMtimeCardListActivity.this, "com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity");
				startActivityForResult(intent, 2);
				dialog.dismiss();
			}
		});
	}
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// Only resultCode 4 resumes payment; the request code is not checked.
    	if (data == null) {
			return;
		}
    	 
		if (resultCode == 4) {

			// bindPhone must be replaced first, because sendPhoneVcode sends it as the mobile
			// field.
			bindPhone = data.getStringExtra("key_bindphone");
			sendPhoneVcode(data.getStringExtra("voucherIdList"), 
					data.getStringExtra("balancePayAmount"), 
					data.getStringExtra("rechargePayAmount"), 
					data.getStringExtra("payType"), 
					data.getStringExtra("bankId"));
		}
    }

}
