/*
 * Drives an account top-up screen: it fetches the list of payment methods from the server, builds
 * one tappable row per method, and on a tap asks the server to create a recharge order for the
 * amount from the launching intent, converted from yuan to fen. The create response carries a
 * recharge number, kept in rechargeNumber, and a payload that goes to the Alipay SDK, the WeChat
 * SDK, AccountBindUtil or a web-pay screen, chosen by payType. Alipay and web-pay results are
 * posted back to the server. A successful post, a success pay_result or the application-wide
 * paySuccess flag each leads to a recharge-detail query, whose callback shows the outcome in a
 * ConfirmDialog. Every step reads payType, so a row's click must set it before createRecharge
 * runs.
 */
package com.dravenix.mtmovie;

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
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.Gson;
import com.dravenix.R;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.beans.BaseResultJsonBean;
import com.dravenix.beans.RechargePayTypeListBean;
import com.dravenix.beans.ThirdPayListItem;
import com.dravenix.beans.WeixinPayBean;
import com.dravenix.common.network.RechargeBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity {

    protected TitleOfNormalView titleView;

    /**
     * Every request multiplies this by 100, so an extra of 50 is sent as an amount of 5000 fen.
     */
    private long rechargeAmount = 0;// 充值金额，单位元
    /**
     * Created and registered in initViews; the typeId 14 click listener reads its supported API
     * level and payWithWeixin sends through it, so neither may run before initViews.
     */
    private IWXAPI wxApi;


    /**
     * 支付类型，0 为未选择
     */
    private int payType = 0;
    /**
     * 创建充值接口异步回调
     */
    private RequestCallback createRechargeCallback = null;
    /**
     * 查询充值结果异步回调
     */
    private RequestCallback rechargeDetailCallback;
    /**
     * 提交支付结果异步回调
     */
    private RequestCallback payReturnCallback;

    /**
     * Created lazily by showProgress or payWithAlipay; the create, pay-return and failure paths
     * dismiss and null it so the next showProgress builds a fresh one, while the detail success
     * path only dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * 充值面额
     */
    private TextView moneyText = null;

    /**
     * 充值支付方式
     */

    private LinearLayout payTypeLayout;

    /**
     * 充值流水号
     */
    private String rechargeNumber;
    /**
     * 提示框
     */
    private ConfirmDialog tipDialog = null;
    /**
     * 提示框监听器
     */
    private View.OnClickListener dismissClickListener = null;

    /**
     * Last recharge-detail response; its status picks the message shown in the result dialog.
     */
    private BaseResultJsonBean rechargeDetail;

    /**
     * Last pay-return response, set in payReturnCallback; for payType 6 the detail callback checks
     * it before looking at rechargeDetail.
     */
    private BaseResultJsonBean createResult;

    // 已选择银联支付
    private boolean upompPending = false;

    /**
     * When true, dismissing the result dialog sets result code 5 before finishing.
     */
    private boolean isPayMode = false;

    @Override
    protected void initVariables() {
        Intent intent = this.getIntent();
        // Both extras default when absent: isPay to false and RechargeNum to 0, which
        // createRecharge later refuses.
        isPayMode = intent.getBooleanExtra("isPay", false);
        rechargeAmount = intent.getLongExtra("RechargeNum", 0);
        pageLabel = "recharge";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_recharge);

        View navbar = this.findViewById(R.id.navigationbar);
        this.titleView = new TitleOfNormalView(this, navbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, this.getResources().getString(R.string.str_account_prepaid), null);

        moneyText = (TextView) findViewById(R.id.money);

        payTypeLayout = (LinearLayout) findViewById(R.id.paytype_layout);

        // Registered before any pay-type row exists, because the typeId 14 listener and
        // payWithWeixin both use wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");

        // Rows appear only after this asynchronous request succeeds; on failure a toast is shown
        // and the layout is left as inflated.
        loadPayTypes();

    }

    /**
     * 读取充值支付方式列表
     */
    private void loadPayTypes() {
        HttpRequestUtil.get("https://api.cinema.example/Account/RechargePayTypeList.api",
                RechargePayTypeListBean.class, new RequestCallback() {

                    @Override
                    public void onSuccess(Object json) {
                        final RechargePayTypeListBean listBean = (RechargePayTypeListBean) json;
                        // A null bean or an empty list returns early, so any rows already shown
                        // remain.
                        if (listBean == null || listBean.getCardList() == null || listBean.getCardList().size() <= 0) {
                            return;
                        }
                        List<ThirdPayListItem> info = listBean.getCardList();
                        if (info == null)
                            return;
                        // Clearing first keeps a repeated load from duplicating rows.
                        payTypeLayout.removeAllViews();
                        for (int i = 0; i < info.size(); i++) {
                            View paytypeView = View.inflate(RechargeActivity.this, R.layout.layout_paytype, null);
                            TextView payName = (TextView) paytypeView.findViewById(R.id.paytype_text);
                            payName.setText(info.get(i).getName());
                            // The badge is shown only for a non-blank tag, checked after trimming,
                            // so a tag of spaces hides it.
                            if (info.get(i).getTag() == null || "".equals(info.get(i).getTag().trim())) {
                                paytypeView.findViewById(R.id.paytype_recommend).setVisibility(View.GONE);
                            } else {
                                paytypeView.findViewById(R.id.paytype_recommend).setVisibility(View.VISIBLE);
                                TextView recommendText = (TextView) paytypeView.findViewById(R.id.paytype_recommend);
                                recommendText.setText(info.get(i).getTag().trim());
                            }
                            // An id with no branch in bindPayTypeClick still gets a row, but no
                            // icon is set and taps do nothing.
                            bindPayTypeClick(info.get(i).getTypeId(), paytypeView);
                            payTypeLayout.addView(paytypeView);
                        }
                    }

                    @Override
                    public void onFail(Exception exception) {
                        Toast.makeText(RechargeActivity.this, "加载支付方式失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Maps the server's typeId to an icon and to the local payType sent in requests: 7 gives
     * payType 6 (Alipay SDK), 8 gives 9 (startUpompPay), 9 gives 7 (bank card list, then web pay)
     * and 14 gives 14 (WeChat). These payType values must match the branches in
     * createRechargeCallback.
     */
    private void bindPayTypeClick(final int typeId, View view) {
        if (typeId == 7) {
            ((ImageView) view.findViewById(R.id.paytype_image)).setImageResource(R.drawable.icon_pay_alipay);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    payType = 6;

                    // With rechargeAmount 30 this requests 3000 fen.
                    recharge(rechargeAmount * 100);
                }
            });
        } else if (typeId == 8) {
            ((ImageView) view.findViewById(R.id.paytype_image)).setImageResource(R.drawable.icon_pay_upomp);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    upompPending = true;
                    payType = 9;
                    recharge(rechargeAmount * 100);
                }
            });
        } else if (typeId == 9) {
            ((ImageView) view.findViewById(R.id.paytype_image)).setImageResource(R.drawable.icon_pay_bank);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    payType = 7;
                    // No order is created here; onActivityResult creates it when
                    // BankCardListActivity returns result code 2 with a bank_id.
                    startForResult(BankCardListActivity.class, 0);
                }
            });
        } else if (typeId == 14) {
            ((ImageView) view.findViewById(R.id.paytype_image)).setImageResource(R.drawable.icon_pay_wechat);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // 微信客户端需支持支付接口
                    if (wxApi.getWXAppSupportAPI() >= 570425345) {
                        payType = 14;

                        recharge(rechargeAmount * 100);
                    } else {
                        // On a lower reported API level nothing is requested and payType keeps its
                        // previous value.
                        Toast.makeText(RechargeActivity.this, R.string.str_weixin_no_support, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Stores the fresh account detail on the application object so other code reading it sees the
     * new balance; success does not touch any dialog.
     */
    private void refreshAccountDetail() {
        HttpRequestUtil.get("https://api.cinema.example/Account/AccountDetail.api",
                AccountDetailBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object json) {
                        AccountDetailBean bean = (AccountDetailBean) json;
                        FrameApplication.getInstance().accountDetail = bean;
                    }

                    @Override
                    public void onFail(Exception exception) {
                        // On failure it only closes a progress dialog that may still be showing.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void initEvents() {

        // Used as the result dialog's confirm action, so any shown outcome, success or not, closes
        // this screen.
        dismissClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                    if (isPayMode)
                        setResult(5);
                    finish();
                }

            }
        };

        // Handles the recharge-detail query, reached from a successful pay return, from
        // requestData or from a success pay_result.
        rechargeDetailCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object json) {
                rechargeDetail = (BaseResultJsonBean) json;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                tipDialog = new ConfirmDialog(RechargeActivity.this, 1);
                tipDialog.setOnConfirmClickListener(dismissClickListener);
                // For payType 6 the pay-return result is checked first: a failed one shows its own
                // message for status -1, a fixed admin message for -2 and a retry message
                // otherwise, then stops.
                if (payType == 6) {
                    if (!createResult.isSuccess()) {
                        switch (createResult.getStatus()) {
                            case -1:
                                tipDialog.show();
                                tipDialog.setContentText(createResult.getMsg());
                                break;
                            case -2:
                                tipDialog.show();
                                tipDialog.setContentText(getString(R.string.str_pay_error_admin));
                                break;
                            default:
                                tipDialog.show();
                                tipDialog.setContentText(getString(R.string.str_pay_err_retry));
                                break;
                        }
                        return;
                    }
                    // Success needs both responses to succeed; a status outside -1, 0, -2 and -3
                    // shows no dialog, so the screen stays open.
                    if (rechargeDetail.isSuccess() && createResult.isSuccess()) {
                        refreshAccountDetail();
                        tipDialog.show();
                        tipDialog.setContentText("充值成功！");
                    } else {
                        switch (rechargeDetail.getStatus()) {
                            case -1:// 未找到充值信息
                                tipDialog.show();
                                tipDialog.setContentText("未找到充值记录");
                                break;
                            case 0:
                                tipDialog.show();
                                tipDialog.setContentText("充值尚未成功");
                                break;
                            case -2:
                                tipDialog.show();
                                tipDialog.setContentText("您还未登录，请先登录!");
                                break;
                            case -3:
                                tipDialog.show();
                                tipDialog.setContentText("权限不足");
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Other pay types rely only on the detail response, with the same
                    // status-to-message mapping.
                    if (rechargeDetail.isSuccess()) {
                        refreshAccountDetail();
                        tipDialog.show();
                        tipDialog.setContentText("充值成功！");
                    } else {
                        switch (rechargeDetail.getStatus()) {
                            case -1:// 未找到充值信息
                                tipDialog.show();
                                tipDialog.setContentText("未找到充值记录");
                                break;
                            case 0:
                                tipDialog.show();
                                tipDialog.setContentText("充值尚未成功");
                                break;
                            case -2:
                                tipDialog.show();
                                tipDialog.setContentText("您还未登录，请先登录!");
                                break;
                            case -3:
                                tipDialog.show();
                                tipDialog.setContentText("权限不足");
                                break;
                            default:
                                break;
                        }
                    }
                }

            }

            @Override
            public void onFail(Exception exception) {
                // No dialog is built on failure, so the screen stays open for another attempt.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                Toast.makeText(RechargeActivity.this, "查询充值结果失败", Toast.LENGTH_SHORT).show();
            }
        };
        //提交支付结果返回回调
        payReturnCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object json) {
                // Kept in a field because the later detail callback reads it for payType 6.
                createResult = (BaseResultJsonBean) json;
                if (createResult.isSuccess()) {
                    Map<String, String> rechargeDetailMap = new HashMap<String, String>(1);
                    // Uses the number stored by createRechargeCallback for this order.
                    rechargeDetailMap.put("rechargeNumber", String.valueOf(rechargeNumber));
                    HttpRequestUtil.get("https://api.cinema.example/Account/RechargeDetail.api?", rechargeDetailMap, BaseResultJsonBean.class,
                            rechargeDetailCallback);
                } else {
                    // A rejected pay return only closes the progress dialog, with no message
                    // shown.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

            @Override
            public void onFail(Exception exception) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                Toast.makeText(RechargeActivity.this, "充值失败", Toast.LENGTH_SHORT).show();
            }

        };

        /**
         * 创建充值返回回调
         */
        createRechargeCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object json) {

                RechargeBean rechargeBean = (RechargeBean) json;
                // Closed before branching so every outcome leaves it hidden, including the payment
                // hand-offs that follow.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (rechargeBean.isSuccess()) {
                    /**
                     * 创建充值成功
                     */
                    if (1 == rechargeBean.getStatus() && !TextUtils.isEmpty(rechargeBean.getRechargeNum())) {
                        /**
                         * 流水号
                         */
                        rechargeNumber = rechargeBean.getRechargeNum();
                        LogWriter.d("充值流水号：" + rechargeNumber);

                        // The same fromXML field carries a different payload per pay type: Alipay
                        // order info, a web-pay string, WeChat JSON, or data for startUpompPay.
                        String formXml = rechargeBean.getFromXML();

                        if (payType == 9) { // 银联支付
                            AccountBindUtil.startUpompPay((Activity) RechargeActivity.this, formXml);
                        } else if (payType == 6) { //支付宝支付
                            payWithAlipay(formXml);
                        } else if (payType == 7) { //网页支付
                            openWapPay(formXml);
                        } else if (payType == 14) {
                            payWithWeixin(formXml);
                        }
                    }
                } else {
                    // Status 0 shows the server's error text and -2 a login-expired message; any
                    // other failure status is silent.
                    if (rechargeBean.getStatus() == 0) {
                        Toast.makeText(RechargeActivity.this, rechargeBean.getError(), Toast.LENGTH_SHORT).show();
                    } else if (-2 == rechargeBean.getStatus()) {
                        Toast.makeText(RechargeActivity.this, getString(R.string.loginExprie), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFail(Exception exception) {
                // A network failure only hides the progress dialog; no message is shown.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

        };

        // Shows the amount in yuan; the value sent to the server is the fen figure built by the
        // click handlers.
        moneyText.setText(this.getString(R.string.str_money) + AccountBindUtil.formatMoney((float) rechargeAmount));

    }


    /**
     * 将商户订单信息传给支付宝支持钱包。调用支付宝支付
     */
    private void payWithAlipay(final String orderInfo) {

        // Prepared but not shown here; submitPayReturn later sets its message and shows it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread and hands
        // the result string to payHandler, which calls submitPayReturn on the main thread.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeActivity.this);
                // 调用支付接口
                String result = alipay.pay(orderInfo, true);
                /**
                 * 推送回调结果
                 */
                Message msg = new Message();
                // Code 1 is the only one payHandler acts on.
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(runnable);
        payThread.start();

    }

    /**
     * 打开网页支付
     */
    private void openWapPay(String payStr) {
        // An empty payload starts nothing, and no progress remains because the create callback
        // already closed it.
        if (!TextUtils.isEmpty(payStr)) {
            Intent intent = new Intent();
            intent.putExtra("wap_pay_url", payStr);
            // Request code 1; onActivityResult posts a canceled reply that still carries
            // wap_pay_url as the pay return.
            startForResult(WapPayActivity.class, intent, 1);
        }
    }

    /**
     * Reports the payment channel's result string to the server together with payType;
     * payReturnCallback then chains the detail query.
     */
    private void submitPayReturn(String resultStr) {
        showProgress(this.getString(R.string.ticketpayInfo));
        final Map<String, String> map = new ArrayMap<String, String>(2);
        // 参数为支付返回结果和支付类型
        map.put("formXML", resultStr);
        map.put("payType", String.valueOf(payType));
        HttpRequestUtil.post("https://api.cinema.example/Account/PayReturn.api", map, BaseResultJsonBean.class,
                payReturnCallback);
    }

    /**
     * 显示进度条
     */
    private void showProgress(String msg) {
        // Reuses the current dialog, so the message set here replaces any earlier one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * 充值，发起http请求
     *
     * @param rechargePrice 充值的总金额，单位为分
     */
    public void recharge(long rechargePrice) {
        // Passes an empty bank id; only the bank-card path in onActivityResult supplies one.
        this.createRecharge(rechargePrice, "");
    }

    public void createRecharge(long rechargePrice, String bankId) {
        // A zero or negative amount, such as a missing RechargeNum that defaults to 0, is refused
        // with a toast before any request.
        if (rechargePrice <= 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.money_input), Toast.LENGTH_SHORT).show();
            return;
        }


        showProgress("正在加载，请稍后...");
        Map<String, String> paramMap = new ArrayMap<String, String>(3);
        paramMap.put("amount", String.valueOf(rechargePrice));
        // payType must already be set by the row's click listener.
        paramMap.put("payType", String.valueOf(payType));
        paramMap.put("bankId", String.valueOf(bankId));

        /**
         * 发起http请求，创建充值流水号
         */
        HttpRequestUtil.post("https://api.cinema.example/Account/CreateRecharge.api", paramMap, RechargeBean.class, createRechargeCallback, null);
    }

    @Override
    protected void requestData() {
        // The flag lives on the application object and is cleared before querying, so one set flag
        // triggers one detail query.
        if (FrameApplication.getInstance().paySuccess) {// 支付成功，发起http请求，查询是否已经充值成功
            FrameApplication.getInstance().paySuccess = false;
            Map<String, String> rechargeDetailMap = new HashMap<String, String>(1);
            rechargeDetailMap.put("rechargeNumber", String.valueOf(rechargeNumber));
            HttpRequestUtil.get("https://api.cinema.example/Account/RechargeDetail.api?", rechargeDetailMap, BaseResultJsonBean.class,
                    rechargeDetailCallback);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void releaseResources() {

    }

    /**
     * Built while the activity is constructed on the main thread, so messages from the Alipay
     * thread are handled there, where submitPayReturn can show its dialog.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 提交支付宝返回的结果
                    submitPayReturn((String) msg.obj);
                    break;
            }
        }
    };


    /**
     * Converts the server's JSON payload into a PayReq and hands it to the WeChat client; an empty
     * payload sends nothing.
     */
    private void payWithWeixin(String payResult) {
        if (!TextUtils.isEmpty(payResult)) {
            LogWriter.d("winxi pay response:" + payResult);
            Gson gson = new Gson();
            // Gson fills the ids, nonce, timestamp and sign from the payload.
            WeixinPayBean weixinPayBean = gson.fromJson(payResult, WeixinPayBean.class);
            LogWriter.d("winxi pay response:" + weixinPayBean);
            PayReq request = new PayReq();
            request.appId = weixinPayBean.getAppid();
            request.partnerId = weixinPayBean.getPartnerid();
            request.prepayId = weixinPayBean.getPrepayid();
            request.nonceStr = weixinPayBean.getNoncestr();
            request.timeStamp = weixinPayBean.getTimestamp();
            try {
                // The package value comes from the raw JSON's package key; getString throws when
                // the key is absent, so the catch falls back to Sign=WXPay.
                JSONObject jb = new JSONObject(payResult);
                if (jb != null && !"".equals(jb))
                    request.packageValue = jb.getString("package");
                else
                    request.packageValue = "Sign=WXPay";
            } catch (JSONException e) {
                e.printStackTrace();
                request.packageValue = "Sign=WXPay";
            }
            request.sign = weixinPayBean.getSign();
            wxApi.sendReq(request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an intent nothing is handled, so a bank-card screen closed without data creates
        // no order.
        if (data == null) {
            return;
        }
        // A missing bank_id becomes 0 and is sent as the string 0.
        int id = data.getIntExtra("bank_id", 0);
        // Result code 2 from the bank-card list creates the order with that card; the checks below
        // are independent, so one reply can trigger more than one action.
        if (resultCode == 2)
            createRecharge(rechargeAmount * 100, String.valueOf(id));

        String paylresult = data.getStringExtra("wap_pay_url");
        // A canceled web-pay screen that still returns its string is treated as finished and
        // posted as the pay return.
        if (resultCode == RESULT_CANCELED && paylresult != null) {
            submitPayReturn(paylresult);
        }

        Bundle bundle = data.getExtras();
        String result = bundle != null ? bundle.getString("pay_result") : null;
        // pay_result is compared ignoring case: success queries the detail, fail and cancel only
        // show a toast, and other values do nothing.
        if (result != null && !result.equals("")) {
            if (result.equalsIgnoreCase("success")) {
                Map<String, String> rechargeDetailMap = new HashMap<String, String>(
                        1);
                rechargeDetailMap.put("rechargeNumber",
                        String.valueOf(rechargeNumber));
                HttpRequestUtil.get("https://api.cinema.example/Account/RechargeDetail.api?",
                        rechargeDetailMap, BaseResultJsonBean.class,
                        rechargeDetailCallback);
            } else if (result.equalsIgnoreCase("fail")) {
                Toast.makeText(RechargeActivity.this, "充值失败", Toast.LENGTH_SHORT)
                        .show();
            } else if (result.equalsIgnoreCase("cancel")) {
                Toast.makeText(RechargeActivity.this, "用户取消了支付", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
