package com.dravenix.mtmovie.mall;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.MtimeCardInfoAdapter;
import com.dravenix.base.utils.DispatchAsync;
import com.dravenix.beans.BaseResultJsonBean;
import com.dravenix.beans.BindMtimeCardCardBean;
import com.dravenix.beans.BlendPayBean;
import com.dravenix.beans.CapchaBean;
import com.dravenix.beans.ConsumeList;
import com.dravenix.beans.MtimeCardInfoBean;
import com.dravenix.beans.MtimeCardListBean;
import com.dravenix.beans.MtimeCardRateBean;
import com.dravenix.beans.OrderStatusJsonBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.BindPhoneActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.SmsCodeDialog;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.PasswordEncryptUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.AccountBindUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 可使用的卡
 */
@SuppressLint("NewApi")
public class MallMtimeCardListActivity extends BaseActivity implements
        OnClickListener {
    private ListView cardListView;
    private String orderId;
    RequestCallback captchaCallback;
    RequestCallback bindCardCallback;

    private String captchaCodeId;


    private CaptchaDialog addCardDialog;
    private MtimeCardInfoAdapter cardAdapter;

    private SelectionListener selectionListener;
    private TextView okButton;
    private MtimeCardRateBean rateBean;

    private ProgressDialog progressDialog;
    private ProgressDialog paymentProgressDialog;
    private Timer pollTimer;
    private SmsCodeDialog verifyDialog;
    private int pollCount = 1;

    private ConfirmDialog timeoutDialog;

    private double totalPrice;

    private boolean orderValidity;
    private int cardType;

    private int presellPaymentMode = 1;//预售支付模式. 1-全款支付;
    private int finalPayMode = 0; //预售支付流程中, 0-定金支付; 1-尾款支付;
    private double balanceReducePrice = 0.0; // 余额抵扣价格

    private final int codeZero = 0; //状态码
    private final int codeOne = 1;
    private final int codeTwo = 2;

    private boolean isDepositFlow = true;
    private String bindMobile = "";

    private PrefsManager prefs;


    @Override
    protected void initData() {
        progressDialog = Utils.createProgressDialog(MallMtimeCardListActivity.this, getString(R.string.str_loading));
        prefs = FrameApplication.getInstance().getPrefsManager();
        pageLabel = "mtimeCardList";
    }

    @Override
    @SuppressLint("NewApi")
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.act_mall_mtime_card_list);
        View backBtn = findViewById(R.id.navigationbar);
        new TitleOfNormalView(MallMtimeCardListActivity.this, backBtn, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                getResources().getString(R.string.str_my_mtimeCard), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String value) {
                if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
                    MallMtimeCardListActivity.this.setResult(101);
                }
            }
        });
        orderId = getIntent().getStringExtra("seating_order_id");
        bindMobile = getIntent().getStringExtra("payBindphone");
        presellPaymentMode = getIntent().getIntExtra("presellPaymentMode", 1);
        finalPayMode = getIntent().getIntExtra("isFinalPay", 0);
        balanceReducePrice = getIntent().getDoubleExtra("BalanceReducePrice", 0.0);
        totalPrice = getIntent().getDoubleExtra("TotalPrice", 0.0);
        orderValidity = getIntent().getBooleanExtra("isOrderValidity", false);
        cardType = getIntent().getIntExtra("card_type", -1);
        cardListView = (ListView) findViewById(R.id.mtime_card_list);
        initEmptyView();
        ((TextView) findViewById(R.id.btn_add_card)).setOnClickListener(createAddCardListener());

        //确定按钮： 设置默认的可点击事件
        okButton = (TextView) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击检查是否选了卡
                if (cardAdapter != null && cardAdapter.getSelectedCards().size() > 0) {
                    requestConsumeRate(cardAdapter.getSelectedCards());
                }
            }
        });
        okButton.setClickable(false);

        //监听卡行为:
        selectionListener = new SelectionListener() {
            @Override
            public void onSelectionChanged() {
                if (cardAdapter != null && cardAdapter.getSelectedCards().size() > 0) {
                    okButton.setClickable(true);
                    okButton.setBackground(getResources().getDrawable(R.drawable.btn_solid_orange_h80));
                } else {
                    okButton.setClickable(false);
                    okButton.setBackground(getResources().getDrawable(R.drawable.btn_solid_gray_h80));
                }
            }
        };
    }

    //确定按钮事件, 选了卡、查询费率:
    private void requestConsumeRate(List<MtimeCardInfoBean> cardInfoBeans) {
        StringBuilder cardIds = new StringBuilder();
        for (int i = 0; i < cardInfoBeans.size(); i++) {
            if (i == cardInfoBeans.size() - 1) {
                cardIds.append(String.valueOf(cardInfoBeans.get(i).getId()));
            } else {
                cardIds.append(String.valueOf(cardInfoBeans.get(i).getId())).append(",");
            }
        }
        Map<String, String> params = new ArrayMap<>(3);
        params.put("goodsOrderId", orderId);
        params.put("cardIds", cardIds.toString());
        if (presellPaymentMode == 1) {//如果是全款支付
            params.put("position", "0");
        } else if (presellPaymentMode == 2) {//如果是定金/尾款 支付
            if (finalPayMode == 0) {
                params.put("position", "1");
            } else if (finalPayMode == 1) {
                params.put("position", "2");
            }
        }
        HttpRequestUtil.post("https://api-m.cinema.example/ECommerce/Card/ConsumeRate.api", params, MtimeCardRateBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                rateBean = (MtimeCardRateBean) result;
                if (rateBean.getStatusCode() == codeOne) {     //卡可用
                    double deductedAmount = rateBean.getDeductedAmount() / 100.0;
                    if (deductedAmount >= totalPrice) {        //② 订单金额 < 卡剩余抵扣金券额时，一张卡即可支付，后续直接跳转下单成功页面
                        startPayment("", "");
                    } else if (deductedAmount + balanceReducePrice >= totalPrice) { //③ 订单金额 < 卡剩余抵扣金券额 + 余额抵扣额时，使用卡和会员币抵扣支付，后续直接跳转下单成功页面
                        startPayment("", String.valueOf((int) (balanceReducePrice * 100.0)));

                    } else {           //① 订单金额 > 卡剩余抵扣金券额时 ④ 订单金额 > 卡剩余抵扣金券额 + 余额抵扣额时
                        Intent intent = new Intent();
                        intent.putExtra("selectedMtimeCardList", (Serializable) cardAdapter.getSelectedCards());
                        intent.putExtra("selectedMtimeCardRateBean", rateBean);
                        setResult(303, intent);
                        finish();
                    }
                } else {
                    Toast.makeText(MallMtimeCardListActivity.this, rateBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                rateBean = null;
            }
        });
    }

    private void initEmptyView() {
        View emptyView = findViewById(R.id.mtime_card_list_empty);
        emptyView.setVisibility(View.VISIBLE);
        cardListView.setEmptyView(emptyView);
    }

    @Override
    protected void initCallbacks() {
        captchaCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.hideLoading();
                CapchaBean capcha = (CapchaBean) result;
                captchaCodeId = capcha.getCodeId();
                if (addCardDialog != null
                        && addCardDialog.isShowing()) {
                    imageLoader.displayVeryImg(capcha.getUrl(), addCardDialog.getCaptchaImage(),
                            null);
                } else {
                    showAddCardDialog(capcha.getUrl());
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.hideLoading();
            }
        };

        bindCardCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                BindMtimeCardCardBean cardBindResult = (BindMtimeCardCardBean) result;
                if (cardBindResult.isSuccess()) {
                    hideAddCardDialog();
                    if (cardBindResult.isUsedOrder()) {
                        loadValidCards();
                    } else {
                        Toast.makeText(MallMtimeCardListActivity.this,
                                "抱歉,这张卡不能用在此订单", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MallMtimeCardListActivity.this, cardBindResult.getMsg(), Toast.LENGTH_SHORT).show();
                    if (cardBindResult.getStatus() == -1) {
                        captchaCodeId = cardBindResult.getCodeId();
                        imageLoader.displayVeryImg(cardBindResult.getCodeUrl(),
                                addCardDialog.getCaptchaImage(), null);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    protected void loadData() {
        loadValidCards();
    }

    @Override
    protected void onUnload() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // 释放资源回调
        releaseReferences();
        super.onDestroy();
    }

    private void releaseReferences() {
        captchaCodeId = null;
        cardListView = null;
        captchaCallback = null;
        bindCardCallback = null;
    }

    private void loadValidCards() {
        LoadingDialogUtil.showLoading(this);
        Map<String, String> params = new HashMap<>(1);
        params.put("goodsOrderId", orderId);
        HttpRequestUtil.get("https://api-m.cinema.example/Account/ECommerce/CardVaildList.api?", params, MtimeCardListBean.class, new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.hideLoading();
                showCardList((MtimeCardListBean) result);
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.hideLoading();
            }
        });
    }

    private void showCardList(MtimeCardListBean list) {
        List<MtimeCardInfoBean> cartList = list.getCartList();
        if (cartList != null && cartList.size() > 0) {
            cardAdapter = new MtimeCardInfoAdapter(this, cartList, true);
            cardAdapter.setSelectionListener(selectionListener);
            cardListView.setAdapter(cardAdapter);
        }
    }

    private OnClickListener createAddCardListener() {
        return new OnClickListener() {

            @Override
            public void onClick(View v) {
                requestCaptcha();
            }
        };
    }

    private void showAddCardDialog(String captchaUrl) {
        if (addCardDialog != null) {
            addCardDialog.dismiss();;
            addCardDialog = null;
        }
        addCardDialog = new CaptchaDialog(this, 3, R.layout.dialog_add_mtime_card);
        addCardDialog.setOnConfirmListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                bindCard();
            }
        });
        addCardDialog.setOnCloseListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addCardDialog.dismiss();
            }
        });

        addCardDialog.setOnRefreshListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCaptcha();
            }
        });
        addCardDialog.show();
        imageLoader.displayVeryImg(captchaUrl, addCardDialog.getCaptchaImage(),
                null);
    }

    private void requestCaptcha() {
        LoadingDialogUtil.showLoading(this);
        HttpRequestUtil.postWithoutParams("https://api-m.cinema.example/Account/IdentifyingCode.api",
                CapchaBean.class, captchaCallback);
    }

    private void bindCard() {
        Map<String, String> params = new ArrayMap<>(5);
        params.put("cardNum", getCardNum());
        params.put("password", getCardPassword());
        params.put("vcode", getVerifyCode());
        params.put("vcodeId", captchaCodeId);
        params.put("goodsOrderId", orderId);
        HttpRequestUtil.post("https://api-m.cinema.example/Account/BindCard.api", params,
                BindMtimeCardCardBean.class, bindCardCallback);
    }

    private String getCardNum() {
        String value = null;
        if (addCardDialog != null) {
            EditText cardNum = (EditText) addCardDialog
                    .findViewById(R.id.txt_card_num);
            value = cardNum.getText().toString();
        }
        return value;
    }

    private String getCardPassword() {
        String value = "";
        if (addCardDialog != null) {
            EditText cardPassword = (EditText) addCardDialog
                    .findViewById(R.id.txt_card_password);
            String pwd = cardPassword.getText().toString();
            try {
                value = PasswordEncryptUtil.encrypt(pwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    private String getVerifyCode() {
        return addCardDialog.getCaptchaCode();
    }

    private void hideAddCardDialog() {
        if (addCardDialog != null) {
            addCardDialog.hide();
        }
    }

    protected void startPayment(String voucherIdList, String balancePayAmount) {
        startPaymentWithVoucher(voucherIdList, balancePayAmount, "", "");
    }


    private void startPaymentWithVoucher(String voucherIdList,
                                         String balancePayAmount, String rechargePayAmount, String payType) {
        verifyMobileBeforePay(voucherIdList, balancePayAmount, rechargePayAmount, payType, "");
    }

    private void verifyMobileBeforePay(final String voucherIdList,
                                       final String balancePayAmount, final String rechargePayAmount,
                                       final String payType, final String bankId) {
        final String mobile = FrameApplication.getInstance().userInfo.getBindMobile();
        if ((bindMobile == null || bindMobile.equals(""))
                && (mobile == null || mobile.equals(""))) {
            showBindPhoneDialog(voucherIdList, balancePayAmount,
                    rechargePayAmount, payType, bankId);

        } else {
            if (!isDepositFlow || !orderValidity) {
                verifyDialog = new SmsCodeDialog(this);
                verifyDialog.show();
                verifyDialog.setTipText("");
                verifyDialog.setCanceledOnTouchOutside(false);
                verifyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        return false;
                    }
                });
                if (mobile != null) {
                    verifyDialog.setMobile(AccountBindUtil.maskMobile(mobile));
                }
                verifyDialog.getHintView().setText("为了确保您的账户安全，需要对手机进行验证");
                verifyDialog.setOnSendCodeListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        progressDialog.show();
                        RequestCallback callback = new RequestCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                progressDialog.dismiss();
                                BaseResultJsonBean jsonResult = (BaseResultJsonBean) result;
                                if (jsonResult.isSuccess()) {
                                    if (jsonResult.getStatus() == 6) {
                                        Toast.makeText(MallMtimeCardListActivity.this,
                                                jsonResult.getMsg(), Toast.LENGTH_SHORT).show();
                                        if (cardType == 0 || cardType == -1) {
                                            submitPayment(orderId, "",
                                                    voucherIdList, balancePayAmount, rechargePayAmount, payType, "", "", "", bankId);
                                        }
                                    } else {
                                        verifyDialog
                                                .setCountdownSeconds(60);
                                        verifyDialog.startCountdown();

                                        if (bindMobile.equals(" ")) {
                                            if (mobile != null) {
                                                verifyDialog.setMobile(AccountBindUtil.maskMobile(mobile));
                                            }
                                            verifyDialog.getHintView().setText("为了确保您的账户安全，需要对手机进行验证");
                                        }
                                    }
                                } else {
                                    String msg = jsonResult.getMsg();
                                    if (msg == null) {
                                        msg = "";
                                    }
                                    Toast.makeText(MallMtimeCardListActivity.this,
                                            msg, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                progressDialog.dismiss();
                                Toast.makeText(MallMtimeCardListActivity.this,
                                        "", Toast.LENGTH_SHORT).show();
                            }
                        };
                        String orderType = "";
                        if (isDepositFlow) {
                            orderType = "";
                        }
                        Map<String, String> params = new ArrayMap<>(3);
                        params.put("orderId", orderId);
                        params.put("mobile", bindMobile);
                        if (!TextUtils.isEmpty(orderType)) {
                            params.put("orderType", orderType);
                        }
                        HttpRequestUtil.post("https://api-m.cinema.example/Order/SendBindMobileIdentifyingCode.api", params,
                                BaseResultJsonBean.class, callback);
                    }
                });
                verifyDialog.setOnConfirmListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (verifyDialog.getCodeInput().getText().toString().equals("")) {
                            Toast.makeText(MallMtimeCardListActivity.this,
                                    "", Toast.LENGTH_SHORT).show();
                        } else {
                            if (cardType == 0 || cardType == -1) {
                                submitPayment(orderId, verifyDialog.getCodeInput()
                                        .getText().toString(), voucherIdList, balancePayAmount, rechargePayAmount, payType, "", "",
                                        "", bankId);
                            }
                        }
                    }
                });
                verifyDialog.setOnCloseListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        verifyDialog.dismiss();
                    }
                });
            } else if (cardType == 0 || cardType == -1) {
                submitPayment(orderId, "", voucherIdList, balancePayAmount, rechargePayAmount, payType, "", "", "",
                        bankId);
            }
        }
    }

    private void submitPayment(String orderId, String vcode,
                               String voucherIdList, String balancePayAmount, String rechargePayAmount,
                               String payType, String cardId, String useNum, String token, String bankId) {
        LogWriter.e("mylog", "orderId=" + orderId
                + "voucherIdList=" + voucherIdList + "balancePayAmount="
                + balancePayAmount + "rechargePayAmount="
                + rechargePayAmount + "payType=" + payType + "cardId="
                + cardId + "useNum=" + useNum
                + "bankId=" + bankId);
        progressDialog.dismiss();
        paymentProgressDialog = Utils.createProgressDialog(this, "正在支付，请稍候...");
        paymentProgressDialog.show();
        requestPay(orderId, vcode, voucherIdList, balancePayAmount, rechargePayAmount,
                payType, cardId, useNum, token, bankId);
    }


    protected void requestPay(final String orderId, String vcode,
                              String voucherIdList, String balancePayAmount, String rechargePayAmount,
                              String payType, String cardId, String useNum, String token, String bankId) {

        RequestCallback payUrlCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {

                BlendPayBean pay = (BlendPayBean) result;
                int status = pay.getStatus();
                if (pay.isSuccess()) {
                    if (verifyDialog != null) {
                        verifyDialog.dismiss();
                    }
                    paymentProgressDialog.dismiss();
                    pay.getFormXML();
                    paymentProgressDialog.dismiss();
                    pollOrderStatus(orderId);
                } else {
                    paymentProgressDialog.dismiss();

                    if (verifyDialog != null && status != -5) {
                        verifyDialog.dismiss();
                    }
                    if (status == 1) {
                        pollOrderStatus(orderId);
                    } else {
                        Toast.makeText(MallMtimeCardListActivity.this, pay.getMsg(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                if (verifyDialog != null) {
                    verifyDialog.dismiss();
                }
                paymentProgressDialog.dismiss();
                Toast.makeText(MallMtimeCardListActivity.this, "",
                        Toast.LENGTH_SHORT).show();
            }
        };
        Map<String, String> params = new ArrayMap<>(9);
        params.put("goodsOrderId", orderId);
        params.put("balancePayAmount", balancePayAmount);
        params.put("rechargePayAmount", rechargePayAmount);
        params.put("returnUrl", "");
        params.put("bankId", bankId);
        params.put("payType", payType);
        params.put("mobile", bindMobile);
        params.put("vcode", vcode);

        if (rateBean != null && rateBean.getConsumeList() != null && rateBean.getConsumeList().size() > 0 && rateBean.getStatusCode() == 1) {
            StringBuilder cardIds = new StringBuilder();
            List<ConsumeList> consumeLists = rateBean.getConsumeList();
            for (int i = 0; i < consumeLists.size(); i++) {
                cardIds.append(consumeLists.get(i).getCardId()).append("|").append(consumeLists.get(i).getTransAmount());
                if (i != consumeLists.size() - 1) {
                    cardIds.append(",");
                }
            }
            params.put("mtimeCardNums", cardIds.toString());
        }
        if (presellPaymentMode == 1) {    //1: 全款支付; 2: 定金/尾款支付
            HttpRequestUtil.post("https://api-m.cinema.example/Commerce/GoodsPay.api",
                    params, BlendPayBean.class, payUrlCallback);
        } else if (presellPaymentMode == 2) {
            if (finalPayMode == 0) {  // 0: 定金支付; 1: 尾款支付
                HttpRequestUtil.post("https://api-m.cinema.example/GoodsOrder/DepositPayment.api", params, BlendPayBean.class, payUrlCallback);
            } else if (finalPayMode == 1) {
                HttpRequestUtil.post("https://api-m.cinema.example/GoodsOrder/FinalPayment.api", params, BlendPayBean.class, payUrlCallback);
            }
        }
    }

    protected void pollOrderStatus(final String orderId) {
        RequestCallback pollOrderStatusCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                OrderStatusJsonBean orderStatus = (OrderStatusJsonBean) result;
                int payStatus = 0;
                if (presellPaymentMode == 1) {
                    payStatus = orderStatus.getPayStatus();
                } else if (finalPayMode == 0) {  // 0: 定金支付; 1: 尾款支付
                    payStatus = orderStatus.getDepositPayStatus();
                } else if (finalPayMode == 1) {
                    payStatus = orderStatus.getFinalPayStatus();
                }
                if (orderStatus.getOrderStatus() != 10) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (pollTimer != null) {
                        pollTimer.cancel();
                    }
                }
                if (payStatus == 0) {
                    Toast.makeText(MallMtimeCardListActivity.this, "抱歉，支付失败。貌似发生了一些问题",
                            Toast.LENGTH_LONG).show();
                } else if (payStatus == 1) {
                    if (!TextUtils.isEmpty(orderStatus.getOrderSuccessUrl())) {// 订单的支付已成功
                        Intent intent = new Intent();
                        intent.putExtra("url", orderStatus.getOrderSuccessUrl());
                        intent.putExtra("orderId", String.valueOf(orderStatus.getOrderId()));
                        launchActivity(MallOrderPaySuccessActivity.class, intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                progressDialog.dismiss();
                pollOrderStatus(orderId);
            }
        };

        if (pollCount > 180) {
            progressDialog.dismiss();
            prefs.putLong("service_date", FrameConstant
                    .getServerDate().getTime());
            timeoutDialog = new ConfirmDialog(this, 1);
            timeoutDialog.setPositiveListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    timeoutDialog.dismiss();
                    finish();
                }
            });
            timeoutDialog.show();
            timeoutDialog.setMessage("付款已超时，请您重新购买");
            timeoutDialog.getNegativeButton().setText("");
            timeoutDialog.setCancelable(false);
        } else {
            DispatchAsync.dispatchAsyncDelayed(new Runnable() {
                @Override
                public void run() {
                    pollCount++;
                    Map<String, String> params = new ArrayMap<>(1);
                    params.put("goodsOrderId", MallMtimeCardListActivity.this.orderId);
                    HttpRequestUtil.post("https://api-m.cinema.example/Commerce/GetGoodsOrderStatus.api", params, OrderStatusJsonBean.class, pollOrderStatusCallback);
                }
            }, 1000);
        }
    }


    private void showBindPhoneDialog(final String voucherIdList,
                                     final String balancePayAmount,
                                     final String rechargePayAmount, final String payType,
                                     final String bankId) {
        final ConfirmDialog dialog = new ConfirmDialog(MallMtimeCardListActivity.this,
                3);
        dialog.show();
        dialog.setMessage("为了您的账户安全\n付款前请先绑定手机号码");
        dialog.getNegativeButton().setText("");
        dialog.getPositiveButton().setText("");
        dialog.setNegativeListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                bindMobile = "";
                dialog.dismiss();
            }
        });

        dialog.setPositiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("voucherIdList", voucherIdList);
                intent.putExtra("balancePayAmount", balancePayAmount);
                intent.putExtra("rechargePayAmount", rechargePayAmount);
                intent.putExtra("payType", payType);
                intent.putExtra("bankId", bankId);
                intent.putExtra("bindtype", 4);
                if (FrameApplication.getInstance().userInfo != null) {
                    intent.putExtra("bind_need_password",
                            FrameApplication.getInstance().userInfo.isHasPassword());
                }
                launchActivityForResult(BindPhoneActivity.class, intent,
                        2);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 4) {
            bindMobile = data.getStringExtra("key_bindphone");
            String voucherIdList = data
                    .getStringExtra("voucherIdList");
            String balancePayAmount = data.getStringExtra(
                    "balancePayAmount");
            String rechargePayAmount = data.getStringExtra(
                    "rechargePayAmount");
            String payType = data
                    .getStringExtra("payType");
            String bankId = data.getStringExtra("bankId");
            sendBindMobileCode(voucherIdList, balancePayAmount,
                    rechargePayAmount, payType, bankId);
        }
    }

    private void sendBindMobileCode(final String voucherIdList,
                                    final String balancePayAmount, final String rechargePayAmount,
                                    final String payType, final String bankId) {
        progressDialog.show();
        RequestCallback requestCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();
                BaseResultJsonBean codeResult = (BaseResultJsonBean) result;
                if (codeResult.isSuccess()) {
                    verifyDialog = new SmsCodeDialog(MallMtimeCardListActivity.this);
                    verifyDialog.show();
                    verifyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface dialog,
                                             int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                bindMobile = "";
                            }
                            return false;
                        }
                    });

                    verifyDialog.setCountdownSeconds(60);
                    verifyDialog.startCountdown();
                    if (bindMobile != null) {
                        verifyDialog.setMobile(AccountBindUtil.maskMobile(bindMobile));
                    }
                    verifyDialog.getHintView().setText("为了确保您的账户安全，需要对手机进行验证");
                    verifyDialog.setOnConfirmListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (verifyDialog.getCodeInput().getText()
                                    .toString().equals("")) {
                                Toast.makeText(MallMtimeCardListActivity.this,
                                        "", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                if (cardType == 0 || cardType == -1) {
                                    submitPayment(orderId, verifyDialog.getCodeInput().getText().toString(),
                                            voucherIdList, balancePayAmount, rechargePayAmount, payType,
                                            "", "", "", bankId);
                                }
                            }
                        }
                    });
                    verifyDialog.setOnCloseListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bindMobile = "";
                            verifyDialog.dismiss();
                        }
                    });
                } else {
                    bindMobile = "";
                    String msg = codeResult.getMsg();
                    if (msg == null) {
                        msg = "";
                    }
                    Toast.makeText(MallMtimeCardListActivity.this, msg,
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                progressDialog.dismiss();
                Toast.makeText(MallMtimeCardListActivity.this, "",
                        Toast.LENGTH_SHORT).show();
            }
        };
        String orderType = "";
        if (isDepositFlow) {
            orderType = "94";
        }
        Map<String, String> params = new ArrayMap<>(3);
        params.put("orderId", orderId);
        params.put("mobile", bindMobile);
        if (!TextUtils.isEmpty(orderType)) {
            params.put("orderType", orderType);
        }
        HttpRequestUtil.post("https://api-m.cinema.example/Order/SendBindMobileIdentifyingCode.api", params, BaseResultJsonBean.class, requestCallback);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(101);
                finish();
                break;
            default:
                return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

}
