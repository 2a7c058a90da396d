/*
 * Shows one mall web page in a MallWebView, chosen by the "urltype" byte extra (1 to 8: add, edit,
 * select or manage address, delivery options, invoice, voucher, deposit rule), and sets the title,
 * right button and activity result code to match. The order screen fills the static lists and
 * strings before launch, and the first page that finishes loading writes them into the page's
 * local storage under _order_ and _rule_ keys. When the page reaches the order-confirm route, the
 * activity sets the shared static orderSubmitted flag, asks the page to read back the chosen
 * values and finishes half a second later. A login request from the page is exchanged over HTTP
 * for a logged-in URL, which is then loaded through messageHandler.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.DeliveryTimeListBean;
import com.dravenix.beans.ExpressListBean;
import com.dravenix.beans.InvoiceTitleListBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编写商品订单(辅助)页面, 供商品订单(主)页面使用.
 */
public class WriteSkuOrderHelperActivity extends BaseActivity {
	
	/**
	 * 新建地址页面URL.
	 */
	public final static String addAddressUrl = MallUrlHelper.baseUrl + "#!/commerce/address/add/";
	
	/**
	 * 编辑地址页面URL.
	 */
	public static String editAddressUrl = MallUrlHelper.baseUrl + "#!/commerce/address/edit/";
	
	/**
	 * 选择地址页面URL.
	 */
	public final static String selectAddressUrl = MallUrlHelper.baseUrl + "#!/commerce/address/select/";
	
	/**
	 * 配送方式&送货时间URL.
	 */
	public final static String logisticsInfoUrl = MallUrlHelper.baseUrl + "#!/commerce/logistics/info/";
	
	/**
	 * 填写发票信息URL.
	 */
	public final static String invoiceInfoUrl = MallUrlHelper.baseUrl + "#!/commerce/invoice/info/";
	
	/**
	 * 选择优惠券URL.
	 */
	public final static String voucherSelectUrl = MallUrlHelper.baseUrl + "#!/commerce/voucher/select/";
	
	/**
	 * 确认订单URL.
	 */
	public final static String orderConfirmUrl = MallUrlHelper.baseUrl + "#!/commerce/order/confirm/";
	
	/**
	 * 选择订单地址URL(管理收货地址).
	 */
	public final static String addressListUrl = MallUrlHelper.baseUrl + "#!/commerce/address/list/";
	
	/**
	 * 定金规则URL.
	 */
	public static final String ruleUrl = MallUrlHelper.baseUrl + "#!/commerce/rule/1/";
	
	/**
	 * sku的发货时间列表.
	 */
	static ArrayList<DeliveryTimeListBean> deliveryTimeList;
	
	/**
	 * sku的配送列表.
	 */
	static ArrayList<ExpressListBean> expressList;
	
	/** 商品订单是否已经提交. **/
	public static boolean orderSubmitted = false;
	
	/**发票的抬头信息.*/
	static ArrayList<InvoiceTitleListBean> invoiceTitleList;
	
	/** 发票列表的json数据. **/
	static JSONArray invoiceListJson;
	
	/** 优惠券的skuStr. **/
	static String skuStr;
	
	/** 定金规则的图片url. **/
	static String ruleImageUrl;
	
	/** 定金规则内容. **/
	static String ruleContent;
	
	/** webview的布局视图. **/
	private MallWebView webView;
	
	/**
	 * Page selector read in initVariables, default 1. Every switch in this class branches on it;
	 * values 1 to 8 map to the hash routes above, and any other value loads nothing and keeps an
	 * empty title.
	 */
	private byte urlType;
	
	/**
	 * Built in initView; its right-hand button event is routed to onRightButtonClick.
	 */
	private TitleOfNormalView titleView;
	
	/** 等待登录后再加载的url. **/
	private String pendingLoginUrl;
	
	/**
	 * Right button label for urlType 1 and 2, whose click runs the page's save-address script.
	 */
	private String saveText = "保存";
	
	/**
	 * Right button label for urlType 3, whose click opens MallAddressListActivity.
	 */
	private String manageText = "管理";
	
	/**
	 * Titles below map to urlType 1, 2, 3, 7, 4, 5, 6 and 8 in updateTitleByType.
	 */
	private String createAddressTitle = "创建收货地址";
	
	private String editAddressTitle = "编辑收货地址";
	
	private String selectAddressTitle = "选择收货地址";
	
	private String manageAddressTitle = "管理收货地址";
	
	private String deliveryTitle = "配送方式及送货时间";
	
	private String invoiceTitle = "填写发票信息";
	
	private String voucherTitle = "选择优惠券";
	
	private String ruleTitle = "定金规则";
	
	/**
	 * Stays true until the first finished page whose URL does not end in "/android". Only that
	 * load seeds local storage from the static lists, so later reloads read back the page's own
	 * values instead of overwriting them.
	 */
	private boolean initialLoad;
    
    /** 
     * @see BaseActivity#initVariables()
     */
    @Override
    protected void initVariables() {
    	// A missing extra gives 1, the add-address page.
    	urlType = getIntent().getByteExtra("urltype", (byte) 1);
    	/**(未加载前,第一次加载)初始化. **/
    	initialLoad = true;
    }
    
    
    
    /** 
     * @see BaseActivity#initView(Bundle)
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
    	setContentView(R.layout.activity_sku_write_order_helper);
    	
    	// orderSubmitted is static and is set once a confirm page loads, so any later launch
    	// closes itself. finish() does not return here, so the rest of setup still runs.
    	if (orderSubmitted) {
    		finish();
    	}
    	
    	webView = (MallWebView)findViewById(R.id.mallWebView);
		webView.setWebViewClient(new OrderWebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {  
			  
		    @Override  
		    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,  
		            long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {  
		        // When the web database quota is exceeded, grants twice the estimated size; for
		        // example, an estimate of 5 MB yields 10 MB.
		        quotaUpdater.updateQuota(estimatedSize * 2);  
		    }  
		  
		    @Override  
		    public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,  
		            WebStorage.QuotaUpdater quotaUpdater) {  
		        // Same doubling for the app cache: 2 MB needed gives a 4 MB quota.
		        quotaUpdater.updateQuota(spaceNeeded * 2);  
		    }  
		  
		    // alert的拦截。  
		    @Override  
		    public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {  
		        // Alerts are confirmed without showing any dialog, so the script continues at
		        // once.
		        result.confirm();  
		        return true;  
		    }  
		  
		    // confirm的拦截。
		    @Override  
		    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {  
		        // confirm() dialogs are auto-accepted, so the script always sees the positive
		        // answer.
		        result.confirm();  
		        return true;  
		    }  
		    
		});		
		View navigationbar = findViewById(R.id.navigationbar);
		// Only TYPE_FEEDBACKLIST events, which come from the right-hand button, are handled; all
		// others are ignored.
		titleView = new TitleOfNormalView(this, navigationbar,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST,
				"", new BaseTitleView.ITitleViewLActListener() {
					@Override
					public void onEvent(
							BaseTitleView.ActionType actionType,
							String obj) {
						switch (actionType) {
						case TYPE_FEEDBACKLIST: {
							onRightButtonClick();
							break;
						}default:
							break;
						}
					}
				});
		webView.setListener(new MallWebView.MallWebViewListener() {
			
			@Override
			public void onEvent(MallUrlHelper.MallUrlType type, Object data) {
				if (MallUrlHelper.MallUrlType.LOGIN == type) {
					// The URL is kept even when no session exists; in that case nothing is loaded
					// here.
					pendingLoginUrl = String.valueOf(data);
					// The exchange for a logged-in URL runs only when the app already holds a
					// login.
					if (FrameApplication.getInstance().isLogin) {
						loginAndLoadUrl(pendingLoginUrl);
					} 
				} else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == type) {
					LoadingDialogUtil.dismissLoadingDialog();
				}
			}
		});
		webView.setAutoOpenActivity(false);
		updateTitleByType();
		updateRightButtonText();
		// The dialog is closed by onPageFinished, onReceivedError, the PAGE_LOAD_FINISHED event or
		// the login callbacks.
		LoadingDialogUtil.showLoadingDialog(this);
		loadPageByType();
		// The result code is set before any page loads, so leaving by the back key still reports
		// the page type.
		setResultByType();
    }
    
    /**
     * 加载页面url.
     */
    private void loadPageByType() {
    	// Called on setup, after every activity result and after a failed login, so it always
    	// reloads the page for the current urlType.
    	switch (urlType) {
    	case 1:
    		webView.loadUrl(addAddressUrl);
    		break;
    	case 2:
    		webView.loadUrl(editAddressUrl);
    		break;
    	case 3:
    		webView.loadUrl(selectAddressUrl);
    		break;
    	case 4:
    		
    		webView.loadUrl(logisticsInfoUrl);
    		break;
    	case 5:
    		webView.loadUrl(invoiceInfoUrl);
    		break;
    	case 6:
    		webView.loadUrl(voucherSelectUrl);
    		break;
    	case 7:
    		webView.loadUrl(addressListUrl);
    		break;
    	case 8:
    		webView.loadUrl(ruleUrl);
    		break;
    	default :
    		break;
    	}
    }
    
    /**
     * 根据类型,更新title.
     */
    private void updateTitleByType() {
    	
    	// Unknown types keep the empty title given when titleView was built.
    	switch (urlType) {
    	case 1:
    		titleView.setTitleText(createAddressTitle);
    		break;
    	case 2:
    		titleView.setTitleText(editAddressTitle);
    		break;
    	case 3:
    		titleView.setTitleText(selectAddressTitle);
    		break;
    	case 4:
    		titleView.setTitleText(deliveryTitle);
    		break;
    	case 5:
    		titleView.setTitleText(invoiceTitle);
    		break;
    	case 6:
    		titleView.setTitleText(voucherTitle);
    		break;
    	case 7:
    		titleView.setTitleText(manageAddressTitle);
    		break;
    	case 8:
    		titleView.setTitleText(ruleTitle);
    		break;
    	default :
    		break;
    	}
        
    }
    
    /**
     * 右键响应点击.
     */
    private void onRightButtonClick() {
    	// Types 1 and 2 share the save script. Type 3 opens the address list with request code 0,
    	// whose result reaches onActivityResult. Other types not listed do nothing.
    	switch(this.urlType) {
    	case 1:
    	case 2:
    		webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);
    		break;
    	case 3:
    		startForResult(MallAddressListActivity.class, 0);
    		break;
    	case 7:
    		webView.loadJS(MallWebView.JS_TYPE.MANAGE_ADDRESS);
    		break;
    	}
    }
    
    /**
     * 根据类型,更新右键按钮.
     */
    private void updateRightButtonText() {
    	// Only types 1 to 3 show a label; every other type gets empty text.
    	switch(this.urlType) {
    	case 1:
    	case 2:
    		titleView.setRightButtonText(saveText);
    		break;
    	case 3:
    		titleView.setRightButtonText(manageText);
    		break;
    	default :
    		titleView.setRightButtonText("");
    		break;
    	}
    }
    
    
    /**
     * Codes 1001 to 1006 tell the caller which page closed. Type 7 reports 1003 like address
     * selection does, and type 8 sets no code.
     */
    private void setResultByType() {
    	switch (this.urlType) {
    	case 1:
    		this.setResult(1001);
    		break;
    	case 2:
    		this.setResult(1002);
    		break;
    	case 3:
    		this.setResult(1003);
    		break;
    	case 4:
    		this.setResult(1004);
    		break;
    	case 5:
    		this.setResult(1005);
    		break;
    	case 6:
    		this.setResult(1006);
    		break;
    	case 7:
    		this.setResult(1003);
    		break;
    	default :
    		break;
    	}
    }
    
    
    /** 
     * @see BaseActivity#addListeners()
     */
    @Override
    protected void addListeners() {
        
    }
    
    /** 
     * @see BaseActivity#loadData()
     */
    @Override
    protected void loadData() {
        
    }
    
    /** 
     * @see BaseActivity#requestData()
     */
    @Override
    protected void requestData() {
        
    }
    
    /** 
     * @see BaseActivity#refreshData()
     */
    @Override
    protected void refreshData() {
        
    }
    
    /** 
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Defers entirely to the base key handling.
        return super.onKeyDown(keyCode, event);
    }
    
    
    /** 
     * @see android.app.Activity#onActivityResult(int, int, Intent)
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    	// Whatever screen returns, the address-select page first asks the page for the chosen
    	// address id from local storage.
    	if (urlType == 3) {
    		webView.loadLocalStorage("_order_addressId");
    	} else if (urlType == 6) {
    		if (requestCode == 0) {
	    		loadPageByType();
	    	}
    	}
    	// Every type reloads its page after a child activity returns.
    	loadPageByType();
    }
    
    /**
     * 用登录信息换取新的页面url并加载.
     */
    private void loginAndLoadUrl(final String url) {
		// The dialog is dismissed in both callbacks below.
		LoadingDialogUtil.showLoadingDialog(this);
		String apiUrl = "https://api.example/Advertisement/GetCouponURLWithLogin.api";
		Map<String, String> params = new ArrayMap<String, String>(1);
		params.put("url", url);
		// Posts the page URL and expects a SuccessBean holding a success flag, newUrl and error.
		HttpRequestUtil.post(apiUrl, params, SuccessBean.class, new RequestCallback() {
			
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismissLoadingDialog();
				// onDestroy nulls webView, so a response arriving after destruction is dropped.
				if (webView == null) {
					return;
				}
				// On network failure the current type's page is reloaded and the error message
				// shown.
				loadPageByType();
				Toast.makeText(getApplicationContext(), "登录失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onSuccess(Object result) {
				LoadingDialogUtil.dismissLoadingDialog();
				if (webView == null) {
					return;
				}
				SuccessBean success = (SuccessBean)result;
				// Only a case-insensitive "true" counts; any other value, including empty, takes
				// the failure branch and shows getError().
				if (!TextUtils.isEmpty(success.getSuccess()) && "true".equalsIgnoreCase(success.getSuccess())) {
					
					Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
					// The new URL goes to messageHandler as what = 1, and the handler loads it
					// after this callback has returned.
					Message msg = new Message();
					Bundle data = new Bundle();
					data.putString("loginurl", url);
					data.putString("newurl", success.getNewUrl());
                    msg.setData(data);
                    msg.what = 1;
                    messageHandler.sendMessage(msg);
                    
					
				} else {
					loadPageByType();
					Toast.makeText(getApplicationContext(), "登录失败:" + success.getError(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
    
    /**
     * 将配送方式及送货时间列表,进行_order预加载.
     */
    private void saveDeliveryLists() {
    	// Builds each JSON array text by hand; for example, two beans give "[{...},{...}]". A null
    	// list leaves its buffer empty, so an empty string is stored.
    	StringBuffer expressStr = new StringBuffer();
    	StringBuffer deliveryTime = new StringBuffer();
    	if (deliveryTimeList != null) {
    		try {
    			deliveryTime.append("[");
    			for (int timeIndex = 0; timeIndex < deliveryTimeList.size(); timeIndex ++) {
					if (timeIndex != 0) {
						deliveryTime.append(",");
					}
					DeliveryTimeListBean listBean = deliveryTimeList.get(timeIndex);
					JSONObject deliveryTimeObject = new JSONObject();
					deliveryTimeObject.put("value", listBean.getValue());
					deliveryTimeObject.put("description", listBean.getDesc());
					deliveryTimeObject.put("isDefault", listBean.getIsDefault());
					deliveryTime.append(deliveryTimeObject.toString());
				}
    			deliveryTime.append("]");
			} catch (JSONException e) {
				e.printStackTrace();
			}
    	}
    	if (expressList != null) {
    		try {
    			expressStr.append("[");
    			for (int expressIndex = 0; expressIndex < expressList.size(); expressIndex ++) {
					if (expressIndex != 0) {
						expressStr.append(",");
					}
					ExpressListBean listBean = expressList.get(expressIndex);
					JSONObject expressObject = new JSONObject();
					expressObject.put("value", listBean.getValue());
					expressObject.put("description", listBean.getDesc());
					expressObject.put("isDefault", listBean.getIsDefault());
					expressObject.put("defaultFreight", listBean.getDefaultFreight());
					expressStr.append(expressObject.toString());
				}
    			expressStr.append("]");
			} catch (JSONException e) {
				e.printStackTrace();
			}
    	}
    	
    	// Both keys are written on every call, even when a list was null.
    	webView.setLocalStorage("_order_expresslist", expressStr.toString());
    	webView.setLocalStorage("_order_timelist", deliveryTime.toString());
    	
    }
    
    /**
     * 将发票信息,进行_order预加载.
     */
    private void saveInvoiceList() {
    	StringBuffer invoiceStr = new StringBuffer();
    	// Nothing is written when both sources are null. A raw invoiceListJson is stored as is and
    	// wins over the bean list.
    	if (WriteSkuOrderHelperActivity.invoiceTitleList != null || WriteSkuOrderHelperActivity.invoiceListJson != null) {
    		if (null != WriteSkuOrderHelperActivity.invoiceListJson) {
    			webView.setLocalStorage("_order_invoicelist", WriteSkuOrderHelperActivity.invoiceListJson.toString());
    			return;
    		}
    		try {
    			invoiceStr.append("[");
    			for (int invoiceIndex = 0; invoiceIndex < WriteSkuOrderHelperActivity.invoiceTitleList.size(); invoiceIndex ++) {
					if (invoiceIndex != 0) {
						invoiceStr.append(",");
					}
					InvoiceTitleListBean invoiceTitleListBean = WriteSkuOrderHelperActivity.invoiceTitleList.get(invoiceIndex);
					JSONObject invoiceObject = new JSONObject();
					invoiceObject.put("value", invoiceTitleListBean.getValue());
					invoiceObject.put("description", invoiceTitleListBean.getDesc());
					invoiceObject.put("defaultTitle", invoiceTitleListBean.getDefaultTitle());
					invoiceObject.put("isDefault", invoiceTitleListBean.getIsDefault());
					JSONObject consignee = new JSONObject();
					// Each invoice entry gets a consignee object with type "0".
					consignee.put("type", "0");
					invoiceObject.put("consignee", consignee);
					invoiceStr.append(invoiceObject.toString());
				}
    			invoiceStr.append("]");
    			// The write happens only after the closing bracket, so a JSONException writes
    			// nothing.
    			webView.setLocalStorage("_order_invoicelist", invoiceStr.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
    	}
    }
    
    
    /**
     * 将sku字符串,进行_order预加载.
     */
    private void saveSkuStr() {
    	// Stores skuStr exactly as the caller set it, null included.
    	webView.setLocalStorage("_order_skustr", skuStr);
    }
    
    /**
     * 将定金规则,进行_rule预加载.
     */
    private void saveRuleContent() {
    	// The deposit rule page reads its text and image from these two keys.
    	webView.setLocalStorage("_rule_content", ruleContent);
    	webView.setLocalStorage("_rule_img", ruleImageUrl);
    }
    
    /**
     * Only what == 1 is acted on. It carries "newurl" from a successful login exchange.
     */
    Handler messageHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

            case 1: 
            	// Skips the load if the activity was destroyed before the message ran.
            	if (webView == null) {
            		break;
            	}
            	webView.setAutoOpenActivity(false);
            	webView.load(WriteSkuOrderHelperActivity.this, msg.getData().getString("newurl"));
                break;
            default:
                break;
			}
		}
	};
	
	
    /** 
     * @see BaseActivity#onDestroy()     
     */
    @Override
    protected void onDestroy() {
    	// webView is nulled so late HTTP callbacks and handler messages see it is gone.
    	super.onDestroy();
    	if (webView != null) {
    		webView.removeAllViews();
    		webView.destroy();
    		webView = null;
    	}
    }
    
    /**
	 * 订单html,解析这个方法.
	 *
	 */
	class OrderWebViewClient extends WebViewClient {
		
		
		/**
	     * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
	     */
    	@Override
    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
    		// Returning true stops the WebView from loading URLs rejected by
    		// ToolsUtils.isTrustedUrl, and any URL ending in "/android".
    		if (!ToolsUtils.isTrustedUrl(url) || url.endsWith("/android")) {
    			return true;
    		}
    		return super.shouldOverrideUrlLoading(view, url);
    		
    	}
	    
    	
    	/**
		 * {@inheritDoc}
		 */
    	@Override
		public WebResourceResponse shouldInterceptRequest(WebView view,
				WebResourceRequest request) {
			// Null lets the WebView fetch the resource itself. Requests with a null view, request
			// or URL, or one rejected by isTrustedUrl, return early; the rest defer to the
			// superclass.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (view == null || request == null 
						|| request.getUrl() == null 
						|| !ToolsUtils.isTrustedUrl(request.getUrl().toString())) {
					return null;
				}
				return super.shouldInterceptRequest(view, request);
			} else {
				return null;
			}
		}
		
		/**
		 * {@inheritDoc}
		 */
    	@Override
		public WebResourceResponse shouldInterceptRequest(WebView view,
				String url) {
			// String overload with the same checks. An empty URL also returns null early.
			if (view == null || TextUtils.isEmpty(url) 
					|| !ToolsUtils.isTrustedUrl(url)) {
				return null;
			}
			return super.shouldInterceptRequest(view, url);
		}
		
		
		
    	/**
		 * {@inheritDoc}
		 */
    	@Override
		public void onPageFinished(WebView view, String url) {
    		// Pages ending in "/android" are ignored entirely: the dialog stays and initialLoad is
    		// not cleared.
    		if (!url.endsWith("/android")) {
    			LoadingDialogUtil.dismissLoadingDialog();
    			// Reaching the confirm route marks the order as submitted for every later launch
    			// of this activity.
    			if (url.indexOf("/commerce/order/confirm/") != -1) {
        			orderSubmitted = true;
        			// Reads back each page's chosen values. Types 7 and 8 read nothing.
        			switch (urlType) {
        			case 1:
        			case 2:
        			case 3:
        				webView.loadLocalStorage("_order_addressId");
        				break;
        			case 4:
        				webView.loadLocalStorage("_order_expresslist");
        		    	webView.loadLocalStorage("_order_timelist");
        				break;
        			case 5:
        				webView.loadLocalStorage("_order_invoicelist");
        				break;
        			case 6:
        				webView.loadLocalStorage("_order_voucher");
        				break;
        			}
        			
        			// Finish is posted 500 ms later rather than called at once, after the storage
        			// reads have been requested.
        			new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							WriteSkuOrderHelperActivity.this.finish();
						}
					},500);
        			
        			
        		} else if (url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADD_VOUCHER))) {
        			
        			// The add-voucher route opens a native screen with request code 0.
        			startForResult(MallAddVoucherActivity.class, 0);
        			
        		} else if (url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.VOUCHER_HELP))) {
        			Intent mIntent = new Intent();
					mIntent.putExtra("LOAD_URL", url);
					mIntent.putExtra("DEFAULT_URL", url);
					mIntent.putExtra("title", "优惠券使用说明");
					// Voucher help opens in a general web screen with request code 1, passing the
					// URL as both load and default URL.
					startWithIntentForResult(MallGeneralActivity.class, mIntent, 1);
        		} else if (urlType != 1 && url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADDRESS_ADD))) {
        			Intent mIntent1 = new Intent();
       				mIntent1.putExtra("LOAD_URL", url);
       				mIntent1.putExtra("DEFAULT_URL", url);
       				startWithIntentForResult(MallAddressAddActivity.class, mIntent1, 2);
        		} else {
        			// For ordinary pages, the first load seeds local storage from the statics and
        			// then reads the keys back. Later loads only read. Type 8 seeds and reads
        			// nothing back.
        			switch (urlType) {
        			case 4:
        				if (initialLoad) {
        					saveDeliveryLists();
        				}
        				webView.loadLocalStorage("_order_expresslist");
        		    	webView.loadLocalStorage("_order_timelist");
        				break;
        			case 5:
        				if (initialLoad) {
        					saveInvoiceList();
        				}
        				webView.loadLocalStorage("_order_invoicelist");
        				break;
        			case 6:
        				if (initialLoad) {
        					saveSkuStr();
        				}
        				webView.loadLocalStorage("_order_voucher");
        				break;
        			case 8:
        				if (initialLoad) {
        					saveRuleContent();
        				}
        				break;
        			}
        		}
    			// Cleared after any handled page, including the confirm and routed ones above, so
    			// seeding happens at most once per activity.
    			initialLoad = false;
        		super.onPageFinished(view, url);
    		}
    		
    	}
		
		/**
	     * @see android.webkit.WebViewClient#onReceivedError(android.webkit.WebView, int, java.lang.String, java.lang.String)
	     */
	    @Override
	    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	    	// Closes the dialog so it does not stay up over a failed load.
	    	LoadingDialogUtil.dismissLoadingDialog();
	    	super.onReceivedError(view, errorCode, description, failingUrl);
	    }
	    
	    /**
	     * The handler is cancelled instead of proceeding, so the page does not load. The loading
	     * dialog is not dismissed here.
	     */
	    @Override
	    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
	        // 证书校验失败时不继续加载
	        handler.cancel();
	    }
	    
	}
}
