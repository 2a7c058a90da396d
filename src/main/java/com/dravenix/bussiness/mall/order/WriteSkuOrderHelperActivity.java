/*
 * Hosts a MallWebView that shows one order-form helper page: add, edit, select or manage address,
 * delivery options, invoice, voucher, or deposit rule. The page is picked by a byte type read from
 * the intent, and that type also sets the title, the right button, the web route and the activity
 * result code. On the first page load, data held in package-level static fields is written into
 * the page's localStorage. Keys are read back when the page reports a load. Once the web page
 * reaches the order-confirm route, a static flag is raised and the activity closes after 500 ms. A
 * login URL event sent by the page triggers a server login, and the page then loads the URL the
 * server returns.
 */
package com.dravenix.bussiness.mall.order;

import android.annotation.TargetApi;
import android.content.Context;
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

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.mall.order.bean.DeliveryTimeListBean;
import com.dravenix.bussiness.mall.order.bean.ExpressListBean;
import com.dravenix.bussiness.mall.order.bean.InvoiceTitleListBean;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.account.LoginManager;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 剁手路线商品填写订单内的帮助页
 *
 */

public class WriteSkuOrderHelperActivity extends BaseActivity {


    //添加地址
    public static final byte TYPE_ADD_ADDRESS = 1;
    /**
     * Each RESULT_ code pairs with the TYPE_ constant above it, and setResultCode sets it while
     * the views are built.
     */
    public static final int RESULT_ADD_ADDRESS = 1001;
    //编辑地址
    public static final byte TYPE_EDIT_ADDRESS = 2;
    public static final int RESULT_EDIT_ADDRESS = 1002;
    //选择地址
    public static final byte TYPE_SELECT_ADDRESS = 3;
    public static final int RESULT_SELECT_ADDRESS = 1003;
    //查看物流
    public static final byte TYPE_LOGISTICS = 4;
    public static final int RESULT_LOGISTICS = 1004;
    //查看发票
    public static final byte TYPE_INVOICE = 5;
    public static final int RESULT_INVOICE = 1005;
    //选择优惠券
    public static final byte TYPE_VOUCHER = 6;
    public static final int RESULT_VOUCHER = 1006;
    //管理收货地址
    public static final byte TYPE_MANAGE_ADDRESS = 7;
    //定金规则
    public static final byte TYPE_RULE = 8;

    //保存
    private String saveButtonText = "保存";
    //管理
    private String manageButtonText = "管理";

    private String createAddressTitle = "创建收货地址";
    private String editAddressTitle = "编辑收货地址";
    private String selectAddressTitle = "选择收货地址";
    private String manageAddressTitle = "管理收货地址";
    private String deliveryTitle = "配送方式及送货时间";
    private String invoiceTitle = "填写发票信息";
    private String voucherTitle = "选择优惠券";
    private String fixedPriceRuleTitle = "定金规则";

    private TitleOfNormalView titleView;

    /**
     * 类型
     */
    public static final String URL_TYPE_KEY = "urltype";

    /**
     * Each route is a hash fragment added to MallUrlHelper.BASE_URL, and loadUrlForType maps each
     * type to one of these.
     */
    public static final String URL_ADD_ADDRESS = MallUrlHelper.BASE_URL + "#!/commerce/address/add/";
    public static String URL_EDIT_ADDRESS = MallUrlHelper.BASE_URL + "#!/commerce/address/edit/";
    public static final String URL_SELECT_ADDRESS = MallUrlHelper.BASE_URL + "#!/commerce/address/select/";
    public static final String URL_LOGISTICS_INFO = MallUrlHelper.BASE_URL + "#!/commerce/logistics/info/";
    public static final String URL_INVOICE_INFO = MallUrlHelper.BASE_URL + "#!/commerce/invoice/info/";
    public static final String URL_VOUCHER_SELECT = MallUrlHelper.BASE_URL + "#!/commerce/voucher/select/";
    public static final String URL_ORDER_CONFIRM = MallUrlHelper.BASE_URL + "#!/commerce/order/confirm/";
    public static final String URL_ADDRESS_LIST = MallUrlHelper.BASE_URL + "#!/commerce/address/list/";
    /**
     * Deposit-rule page, loaded for TYPE_RULE; the rule text and image reach it through
     * localStorage in setRuleLocalStorage.
     */
    public static final String URL_RULE = MallUrlHelper.BASE_URL + "#!/commerce/rule/1/";

    /**
     * Static, so it is shared by every instance. onPageFinished sets it true when the confirm
     * route loads, and initViews finishes any instance opened while it is true. Nothing in this
     * class sets it back to false.
     */
    public static boolean orderConfirmReached = false;

    /**
     * 是否需要设置localStorage
     */
    private boolean needsLocalStorageSync;

    /**
     * Set to null in onDestroy, so later callbacks check for null before using it.
     */
    private MallWebView webView;
    /**
     * Read from URL_TYPE_KEY in readIntentExtras and read by every switch in this class.
     */
    private byte urlType;
    /**
     * Holds the URL from the page's last LOGIN event.
     */
    private String loginUrl;

    /**
     * Created with the no-argument constructor, so it runs on the thread that builds the activity.
     * Handles what == 1, which login's success path sends. It reads only the "newurl" entry from
     * the bundle and loads it with auto-open turned off. The null check skips the load if the
     * activity was destroyed while the request was running.
     */
    Handler reloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && webView != null) {
                webView.setAutoOpenActivity(false);
                webView.load(WriteSkuOrderHelperActivity.this, msg.getData().getString("newurl"));
            }
        }
    };

    /**
     * Maps urlType to its route. TYPE_EDIT_ADDRESS loads the URL_EDIT_ADDRESS field as it is at
     * call time. Unknown types load nothing. It is called from initViews, onActivityResult and
     * both login failure paths, and the null guard covers calls made after onDestroy.
     */
    private void loadUrlForType() {
        if (webView == null) {
            return;
        }
        switch (urlType) {
            case TYPE_ADD_ADDRESS:
                webView.loadUrl(URL_ADD_ADDRESS);
                break;
            case TYPE_EDIT_ADDRESS:
                webView.loadUrl(URL_EDIT_ADDRESS);
                break;
            case TYPE_SELECT_ADDRESS:
                webView.loadUrl(URL_SELECT_ADDRESS);
                break;
            case TYPE_INVOICE:
                webView.loadUrl(URL_INVOICE_INFO);
                break;
            case TYPE_LOGISTICS:
                webView.loadUrl(URL_LOGISTICS_INFO);
                break;
            case TYPE_VOUCHER:
                webView.loadUrl(URL_VOUCHER_SELECT);
                break;
            case TYPE_MANAGE_ADDRESS:
                webView.loadUrl(URL_ADDRESS_LIST);
                break;
            case TYPE_RULE:
                webView.loadUrl(URL_RULE);
                break;
            default:
                break;
        }
    }

    /**
     * Action for the title's right button. Add and edit ask the page to save the address through
     * JS, and manage sends the manage-address JS. Select opens the native address manager with
     * request code 0, whose result returns to onActivityResult. The other types do nothing.
     */
    private void handleRightButtonClick() {
        switch (urlType) {
            case TYPE_ADD_ADDRESS:
            case TYPE_EDIT_ADDRESS:
                webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);
                break;
            case TYPE_MANAGE_ADDRESS:
                webView.loadJS(MallWebView.JS_TYPE.MANAGE_ADDRESS);
                break;
            case TYPE_SELECT_ADDRESS:
                Navigator.startAddressManage(this, 0);
                break;
        }
    }

    /**
     * Writes the static rule text and image under _rule_content and _rule_img. It runs only on the
     * first page finish for TYPE_RULE.
     */
    private void setRuleLocalStorage() {
        webView.setLocalStorage("_rule_content", ruleContent);
        webView.setLocalStorage("_rule_img", ruleImage);
    }

    /**
     * invoiceJson takes priority and is stored as it is. Otherwise a JSON array is built from
     * invoiceTitleList, each element holding value, description, defaultTitle, isDefault and a
     * consignee object {"type":"0"}. Two beans give "[{...},{...}]". If both sources are null,
     * nothing is written. A JSONException skips the write entirely, because setLocalStorage sits
     * inside the try.
     */
    private void setInvoiceLocalStorage() {
        StringBuffer buffer = new StringBuffer();
        if (invoiceTitleList == null && invoiceJson == null) {
            return;
        } else if (invoiceJson != null) {
            webView.setLocalStorage("_order_invoicelist", invoiceJson.toString());
            return;
        }
        try {
            buffer.append("[");
            for (int i = 0; i < invoiceTitleList.size(); i++) {
                if (i != 0) {
                    buffer.append(",");
                }
                // The local name shadows the static list, so the list is reached through the class
                // name.
                InvoiceTitleListBean invoiceTitleList = WriteSkuOrderHelperActivity.invoiceTitleList.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "0");
                JSONObject timeObject = new JSONObject();
                timeObject.put("value", invoiceTitleList.getValue());
                timeObject.put("description", invoiceTitleList.getDesc());
                timeObject.put("defaultTitle", invoiceTitleList.getDefaultTitle());
                timeObject.put("isDefault", invoiceTitleList.getIsDefault());
                timeObject.put("consignee", jsonObject);
                buffer.append(timeObject.toString());
            }
            buffer.append("]");
            webView.setLocalStorage("_order_invoicelist", buffer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds two JSON arrays, one from deliveryTimeList with value, description and isDefault, and
     * one from expressList, which adds defaultFreight. A null list leaves its buffer empty, so an
     * empty string is stored for that key. Example: one express bean gives
     * "[{\"value\":..,\"description\":..,\"isDefault\":..,\"defaultFreight\":..}]".
     */
    private void setDeliveryLocalStorage() {
        StringBuffer timeStringBuffer = new StringBuffer();
        StringBuffer expressListBufferBuffer = new StringBuffer();
        if (deliveryTimeList != null) {
            try {
                timeStringBuffer.append("[");
                for (int i = 0; i < deliveryTimeList.size(); i++) {
                    if (i != 0) {
                        timeStringBuffer.append(",");
                    }
                    DeliveryTimeListBean deliveryTimeListBean = deliveryTimeList.get(i);
                    JSONObject timeJsonObject = new JSONObject();
                    timeJsonObject.put("value", deliveryTimeListBean.getValue());
                    timeJsonObject.put("description", deliveryTimeListBean.getDesc());
                    timeJsonObject.put("isDefault", deliveryTimeListBean.getIsDefault());
                    timeStringBuffer.append(timeJsonObject.toString());
                }
                timeStringBuffer.append("]");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (expressList != null) {
            try {
                expressListBufferBuffer.append("[");
                for (int i = 0; i < expressList.size(); i++) {
                    if (i != 0) {
                        expressListBufferBuffer.append(",");
                    }
                    ExpressListBean expressListBean = expressList.get(i);
                    JSONObject expressListJsonObject = new JSONObject();
                    expressListJsonObject.put("value", expressListBean.getValue());
                    expressListJsonObject.put("description", expressListBean.getDesc());
                    expressListJsonObject.put("isDefault", expressListBean.getIsDefault());
                    expressListJsonObject.put("defaultFreight", expressListBean.getDefaultFreight());
                    expressListBufferBuffer.append(expressListJsonObject.toString());
                }
                expressListBufferBuffer.append("]");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both keys are written on every call, even when empty.
        webView.setLocalStorage("_order_expresslist", expressListBufferBuffer.toString());
        webView.setLocalStorage("_order_timelist", timeStringBuffer.toString());
    }

    /**
     * Called once from initViews before any page loads, so this code is already set if the user
     * leaves early. TYPE_MANAGE_ADDRESS reuses RESULT_SELECT_ADDRESS. TYPE_RULE sets no code and
     * keeps the Activity default, RESULT_CANCELED.
     */
    private void setResultCode() {
        switch (urlType) {
            case TYPE_ADD_ADDRESS:
                setResult(RESULT_ADD_ADDRESS);
                break;
            case TYPE_EDIT_ADDRESS:
                setResult(RESULT_EDIT_ADDRESS);
                break;
            case TYPE_INVOICE:
                setResult(RESULT_INVOICE);
                break;
            case TYPE_LOGISTICS:
                setResult(RESULT_LOGISTICS);
                break;
            case TYPE_SELECT_ADDRESS:
                setResult(RESULT_SELECT_ADDRESS);
                break;
            case TYPE_VOUCHER:
                setResult(RESULT_VOUCHER);
                break;
            case TYPE_MANAGE_ADDRESS:
                setResult(RESULT_SELECT_ADDRESS);
                break;
            default:
                break;
        }
    }

    /**
     * "Save" for add and edit, "Manage" for select, and empty text for every other type. This
     * matches the cases in handleRightButtonClick except TYPE_MANAGE_ADDRESS.
     */
    private void updateRightButtonText() {
        switch (urlType) {
            case TYPE_ADD_ADDRESS:
            case TYPE_EDIT_ADDRESS:
                titleView.setRightButtonText(saveButtonText);
                break;
            case TYPE_SELECT_ADDRESS:
                titleView.setRightButtonText(manageButtonText);
                break;
            default:
                titleView.setRightButtonText("");
                break;
        }
    }

    /**
     * TYPE_LOGISTICS shows the delivery-method title. Types with no case keep the empty title
     * passed to the title view.
     */
    private void updateTitleText() {
        switch (urlType) {
            case TYPE_ADD_ADDRESS:
                titleView.setTitleText(createAddressTitle);
                break;
            case TYPE_EDIT_ADDRESS:
                titleView.setTitleText(editAddressTitle);
                break;
            case TYPE_SELECT_ADDRESS:
                titleView.setTitleText(selectAddressTitle);
                break;
            case TYPE_INVOICE:
                titleView.setTitleText(invoiceTitle);
                break;
            case TYPE_LOGISTICS:
                titleView.setTitleText(deliveryTitle);
                break;
            case TYPE_VOUCHER:
                titleView.setTitleText(voucherTitle);
                break;
            case TYPE_MANAGE_ADDRESS:
                titleView.setTitleText(manageAddressTitle);
                break;
            case TYPE_RULE:
                titleView.setTitleText(fixedPriceRuleTitle);
                break;
            default:
                break;
        }
    }

    /**
     * Package-level statics shared by all instances. The set*LocalStorage methods read them and
     * this class never assigns them, so they must hold values before the page first finishes
     * loading.
     */
    static String skuString;
    static String ruleContent;
    static String ruleImage;
    static ArrayList<DeliveryTimeListBean> deliveryTimeList;
    static ArrayList<ExpressListBean> expressList;
    static ArrayList<InvoiceTitleListBean> invoiceTitleList;
    /**
     * When non-null, it replaces invoiceTitleList in setInvoiceLocalStorage.
     */
    static JSONArray invoiceJson;

    /**
     * Gives the voucher page the SKU string under _order_skustr.
     */
    private void setSkuLocalStorage() {
        webView.setLocalStorage("_order_skustr", skuString);
    }

    @Override
    protected void readIntentExtras() {
        // A missing extra defaults to TYPE_ADD_ADDRESS. needsLocalStorageSync starts true so the
        // first page finish writes the static data.
        urlType = getIntent().getByteExtra(URL_TYPE_KEY, TYPE_ADD_ADDRESS);
        needsLocalStorageSync = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode and the intent are ignored. Select reads _order_addressId back after the
        // native address manager closes. Every path then reloads the type's route, and a voucher
        // result with request code 0, from the add-voucher screen, loads it twice.
        // needsLocalStorageSync is already false, so reloads only read storage and do not write it
        // again.
        if (urlType == TYPE_SELECT_ADDRESS) {
            webView.loadLocalStorage("_order_addressId");
        } else if(urlType == TYPE_VOUCHER){
            if (requestCode == 0) {
                loadUrlForType();
            }
        }
        loadUrlForType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are cleared before destroy. The field is then nulled so reloadHandler and
        // loadUrlForType skip their work.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sku_write_order_helper);
        // finish() does not return, so the rest of setup, the page load included, still runs on an
        // instance that is closing.
        if (WriteSkuOrderHelperActivity.orderConfirmReached) {
            finish();
        }
        webView = (MallWebView) findViewById(R.id.mallWebView);
        webView.setWebViewClient(new OrderWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,
                                                 WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice what was asked: 5 MB needed gives a 10 MB quota.
                quotaUpdater.updateQuota(spaceNeeded * 2);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert is accepted without any native dialog, and returning true marks it as
                // handled.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Every JS confirm resolves as accepted in the page, with no dialog shown.
                result.confirm();
                return true;
            }

            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                                long estimatedDatabaseSize, long totalQuotaUsed,
                                                WebStorage.QuotaUpdater quotaUpdater) {
                // Quota is set to double the estimated size: a 3 MB estimate gives 6 MB.
                quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
            }
        });

        // The title view's TYPE_FEEDBACKLIST action is the right button, routed to
        // handleRightButtonClick.
        View root = findViewById(R.id.navigationbar);
        //title view
        titleView = new TitleOfNormalView(
                this,
                root,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST,
                "",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String url) {
                        switch (actionType) {
                            case TYPE_FEEDBACKLIST:
                                handleRightButtonClick();
                                break;
                            default:
                                break;
                        }
                    }
                });

        // A LOGIN event stores the URL and starts a server login only when the app user is already
        // logged in; otherwise the event is dropped. PAGE_LOAD_FINISHED closes the loading dialog.
        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType type, Object objectUrl) {
                if (MallUrlHelper.MallUrlType.LOGIN == type) {
                    loginUrl = String.valueOf(objectUrl);
                    if (LoginManager.isLogin()) {
                        login(loginUrl);
                    }
                } else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == type) {
                    LoadingDialogUtils.dismiss();
                }
            }
        });
        // Title and button text must be set before loading, and the result code is fixed last.
        webView.setAutoOpenActivity(false);
        updateTitleText();
        updateRightButtonText();
        // Dismissed by onPageFinished, onReceivedError or the PAGE_LOAD_FINISHED event.
        LoadingDialogUtils.show(this);
        loadUrlForType();
        setResultCode();
    }

    @Override
    protected void initAdapters() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDefaultData() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * The context must be a BaseActivity, because the cast throws ClassCastException otherwise.
     * The type goes in as a byte extra so that getByteExtra can read it.
     */
    public static void start(Context context, byte urlTypes) {
        Intent intent = new Intent();
        intent.putExtra(URL_TYPE_KEY, urlTypes);
        ((BaseActivity) context).openActivity(WriteSkuOrderHelperActivity.class, intent);
    }

    /**
     * Limits loading to allowed URLs and decides what to do when each page finishes loading.
     */
    class OrderWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels navigation. URLs that are not allowed are blocked, and
            // allowed URLs ending in "/android" are also held back, while all other allowed URLs
            // get the default handling.
            if (ToolsUtils.isAllowedUrl(url)) {
                if (url.endsWith("/android"))
                    return true;
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            LoadingDialogUtils.dismiss();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load.
            handler.cancel();
        }

        @Override
        @TargetApi(21)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // On API 21 and up, allowed URLs get the superclass response. Anything else, including
            // a null view, request or URL, returns null.
            if (Build.VERSION.SDK_INT >= 21) {
                if (view != null && request != null && request.getUrl() != null &&
                        ToolsUtils.isAllowedUrl(request.getUrl().toString())) {
                    return super.shouldInterceptRequest(view, request);
                }
            }
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Pre-21 variant with the same rule; an empty URL returns null.
            if (view != null) {
                if (!TextUtils.isEmpty(url) &&
                        ToolsUtils.isAllowedUrl(url)) {
                    return super.shouldInterceptRequest(view, url);
                }
            }
            return null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A "/android" URL skips everything below, including clearing needsLocalStorageSync.
            if (url.endsWith("/android")) {
                return;
            }
            LoadingDialogUtils.dismiss();
            // Confirm route reached: sets the shared flag and reads back the storage keys for this
            // type. finish runs 500 ms later on a new Handler on the current thread.
            // TYPE_MANAGE_ADDRESS and TYPE_RULE read nothing here.
            if (url.indexOf("/commerce/order/confirm/") != -1) {
                WriteSkuOrderHelperActivity.orderConfirmReached = true;
                switch (urlType) {
                    case TYPE_ADD_ADDRESS:
                    case TYPE_EDIT_ADDRESS:
                    case TYPE_SELECT_ADDRESS:
                        webView.loadLocalStorage("_order_addressId");
                        break;
                    case TYPE_LOGISTICS:
                        webView.loadLocalStorage("_order_expresslist");
                        webView.loadLocalStorage("_order_timelist");
                        break;
                    case TYPE_INVOICE:
                        webView.loadLocalStorage("_order_invoicelist");
                        break;
                    case TYPE_VOUCHER:
                        webView.loadLocalStorage("_order_voucher");
                        break;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            } else if (url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADD_VOUCHER))) {
                // Request code 0 matches the voucher branch in onActivityResult.
                Navigator.startAddVoucher(WriteSkuOrderHelperActivity.this, 0);
            } else if (url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.VOUCHER_HELP))) {
                // The voucher help page opens in a separate web view.
                Navigator.startWebView(WriteSkuOrderHelperActivity.this, url, "优惠券使用说明", 1, null);
            } else if (urlType != TYPE_ADD_ADDRESS &&
                    url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADDRESS_ADD))) {
                // Reaching the add-address route from any type other than add opens the native
                // add-address screen with request code 2. The URL is passed as both LOAD_URL and
                // DEFAULT_URL.
                Intent addressIntent = new Intent();
                addressIntent.putExtra("LOAD_URL", url);
                addressIntent.putExtra("DEFAULT_URL", url);
                Navigator.startAddAddress(WriteSkuOrderHelperActivity.this, addressIntent, 2);
            } else {
                // Other pages write their static data only on the first finish, then read the keys
                // back on every finish. Address types have no case here.
                switch (urlType) {
                    case TYPE_VOUCHER:
                        if (needsLocalStorageSync) {
                            setSkuLocalStorage();
                        }
                        webView.loadLocalStorage("_order_voucher");
                        break;
                    case TYPE_INVOICE:
                        if (needsLocalStorageSync) {
                            setInvoiceLocalStorage();
                        }
                        webView.loadLocalStorage("_order_invoicelist");
                        break;
                    case TYPE_LOGISTICS:
                        if (needsLocalStorageSync) {
                            setDeliveryLocalStorage();
                        }
                        webView.loadLocalStorage("_order_expresslist");
                        webView.loadLocalStorage("_order_timelist");
                        break;
                    case TYPE_RULE:
                        if (needsLocalStorageSync) {
                            setRuleLocalStorage();
                        }
                        break;
                }
            }
            // Cleared after any finish that got past the "/android" check. Example: the first
            // voucher page writes _order_skustr and reads _order_voucher, while a reload after
            // adding a voucher only reads.
            needsLocalStorageSync = false;
            super.onPageFinished(view, url);
        }
    }


    /**
     * web页面的账号登陆
     *
     * @param url
     */
    private void login(final String url) {
        // Sends the page's login URL to MALL_LOGIN as the "url" parameter. Success requires
        // getSuccess to equal "true", with case ignored, so "TRUE" also passes.
        LoadingDialogUtils.show(this);
        Map<String, String> params = new ArrayMap<>(1);
        params.put("url", url);
        HttpRequestUtils.request(ApiUrls.MALL_LOGIN, params, SuccessBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object gsonObj) {
                LoadingDialogUtils.dismiss();
                SuccessBean success = (SuccessBean) gsonObj;
                if (!TextUtils.isEmpty(success.getSuccess()) && "true".equalsIgnoreCase(success.getSuccess())) {
                    MToastUtils.showShortToast("登录成功");
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("loginurl", url);
                    bundle.putString("newurl", success.getNewUrl());
                    message.setData(bundle);
                    message.what = 1;
                    // The load of the server's new URL is queued on reloadHandler rather than run
                    // here.
                    reloadHandler.sendMessage(message);
                } else {
                    // On a reply that is not success, the type's own route reloads and the
                    // server's error text is shown.
                    loadUrlForType();
                    MToastUtils.showShortToast("登录失败:" + success.getError());
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                // A network failure does the same, showing the exception message.
                loadUrlForType();
                MToastUtils.showShortToast("登录失败:" + e.getLocalizedMessage());
            }
        });
    }

}
