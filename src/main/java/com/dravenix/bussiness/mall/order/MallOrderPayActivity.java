/*
 * Runs the payment screen for a mall goods order on top of BaseOrderPayActivity. It loads the
 * order's pay info, fills in the totals, countdown, card and pay channel views, then submits the
 * payment and polls the order status until the order is paid or the polling times out.
 * showLeaveConfirmDialog writes the shared fields totalPrice, orderPayAmount, balance, payEndTime,
 * pendingActionCode, presellPaymentMode and depositPayStatus, and updateBalanceView, doPay,
 * checkPayStatus and onPaySuccess all read them afterwards. A card chosen in the selection screen
 * comes back through onActivityResult as mtimeCardRate and rechargeAmount, and doPay turns it into
 * the mtimeCardNums parameter. Adding a new card runs in this order: captcha fetch, dialog, bind
 * request, then a reload of the pay info.
 */
package com.dravenix.bussiness.mall.order;

import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.DispatchAsync;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.bean.ConsumeList;
import com.dravenix.bussiness.mall.bean.MtimeCardRateBean;
import com.dravenix.bussiness.mall.order.bean.MallPayAllBean;
import com.dravenix.bussiness.mall.order.bean.MallPayOrderBean;
import com.dravenix.bussiness.mall.order.bean.MallPayTypeListBean;
import com.dravenix.bussiness.mine.bean.BindMtimeCardCardBean;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.BlendPayBean;
import com.dravenix.bussiness.ticket.movie.bean.OrderStatusJsonBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.frame.App;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.CryptoUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;
import com.dravenix.util.StringUtils;
import com.kotlin.android.app.data.entity.user.MallUser;

import java.util.List;
import java.util.Map;

/**
 * @Description 商城订单支付页面
 */
public class MallOrderPayActivity extends BaseOrderPayActivity {
    /**
     * Only one add-card dialog is kept: showAddCardDialog dismisses and replaces any earlier one,
     * and a captcha fetch reuses it only while it is still showing.
     */
    private CaptchaDialog addCardDialog;
    private TextView mtimeCardBalanceText, mtimeCardMoneyText;
    private CheckBox mtimeCardCheckBox;
    private View mtimeCardItem, addMtimeCardView, mtimeCardLayout;
    private LinearLayout payTypeLayout;
    private TextView tipText;
    private View tipLayout;
    /**
     * Id of the captcha image now on screen. It is set by each captcha fetch and by a failed bind
     * with status -1, and it is sent as vcodeId.
     */
    private String captchaId;

    /**
     * Set in showLeaveConfirmDialog and written to totalPriceText by updateBalanceView.
     */
    protected double orderPayAmount;//显示的支付金额
    /**
     * Preferences key holding the time in milliseconds when the tip was closed. The tip is shown
     * again only after more than 7,200,000 ms, which is two hours.
     */
    private static final String TIP_TIME_KEY = "malltiptime";
    /**
     * The selection returned by the card screen. Null means no card deduction, and doPay reads its
     * consume list to build mtimeCardNums.
     */
    private MtimeCardRateBean mtimeCardRate;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //百度统计 事件标识：10075
        StatService.onEvent(this, "10075", "1");
        super.initViews(savedInstanceState);
        // These views are fields of the base class, so they are changed only after super.initViews
        // has run.
        totalNameText.setText("");
        voucherLayout.setVisibility(View.GONE);
        preferentialLayout.setVisibility(View.GONE);
        activateVoucherButton.setVisibility(View.GONE);

        //时光卡
        mtimeCardLayout = findViewById(R.id.orderpay_layout_mtimecard);
        addMtimeCardView = findViewById(R.id.orderpay_add_mtimecard);
        // Both add-card entry points start the same captcha fetch, which opens the add dialog once
        // the image URL arrives.
        addMtimeCardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiveupCollection();
            }
        });
        mtimeCardItem = findViewById(R.id.order_pay_mtimecard_item);
        mtimeCardCheckBox = (CheckBox) findViewById(R.id.order_pay_mtimecard_cb);
        mtimeCardBalanceText = (TextView) findViewById(R.id.order_pay_mtimecard_tv);
        // 添加时光卡
        TextView addNewMtimeCardButton = (TextView) findViewById(R.id.order_pay_mtimecard_add);
        addNewMtimeCardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiveupCollection();
            }
        });

        mtimeCardCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CompoundButton) v).isChecked();
                // Checking the box does not select a card by itself. It opens the selection screen
                // with request code 303 and unchecks again, and the box is checked only when
                // onActivityResult gets result 303 with a card.
                if (checked) {
                    Navigator.startMtimeCardSelect(MallOrderPayActivity.this, orderId, bindPhone, presellPaymentMode, depositPayStatus, balancePayAmount, totalPrice, isPreferentialOnly, voucherMode, 303);
                    mtimeCardCheckBox.setChecked(false);
                } else {
                    // Unchecking drops the whole card deduction. With rechargeAmount at 0 and
                    // mtimeCardRate at null, doPay sends no mtimeCardNums.
                    mtimeCardMoneyText.setText("(-￥0)");
                    mtimeCardMoneyText.setVisibility(View.GONE);
                    rechargeAmount = 0;
                    mtimeCardRate = null;

                    updateNeedPayPrice();
                }
            }
        });
        mtimeCardMoneyText = (TextView) findViewById(R.id.orderpay_mtimecard_money);

        tipText = (TextView) findViewById(R.id.order_pay_tip_tv);
        ImageView tipCloseImg = (ImageView) findViewById(R.id.order_pay_tip_iv);
        tipLayout = findViewById(R.id.order_pay_tip_layout);
        tipCloseImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tipLayout.setVisibility(View.GONE);
                // Stores the close time so that showLeaveConfirmDialog keeps the tip hidden for
                // the next two hours.
                App.getInstance().getPrefsManager().putLong(TIP_TIME_KEY, System.currentTimeMillis());
            }
        });
        payTypeLayout = (LinearLayout) findViewById(R.id.paytype_layout);
        // The default result handed back to the launching activity is the ordinal of
        // MallUrlType.ORDER_PAY.
        setResult(MallUrlHelper.MallUrlType.ORDER_PAY.ordinal());
    }

    @Override
    protected void requestData() {
        // Runs the base class request first, then loads the mall pay info that fills all order
        // fields.
        super.requestData();
        showLeaveConfirmDialog();
    }

    @Override
    protected void updateBalanceView() {
        // While needRefreshOrder is set and balance exists, only the balance text is refreshed.
        // The timer, the total and the card layout are left as they are.
        if (needRefreshOrder && balance > 0) {
            availableBalanceText.setText("可用余额：￥" + CountFormatter.formatBalance(balance));
            balancePayAmount = 0;
            return;
        }
        // 显示需要支付的金额
        totalPriceText.setText(CountFormatter.formatPrice(orderPayAmount));
        serviceFeeText.setVisibility(View.GONE);
        // 启动计时器.服务器当前时间
        long serviceTime = MTimeUtils.getLastDiffServerTime();
        // The countdown is only updated while the end time is still ahead. With server time
        // 1,000,000 ms and end 1,300,000 ms, 300,000 ms (five minutes) remain. A past end time
        // leaves countdownMillis as it was.
        if (serviceTime < payEndTime)
            countdownMillis = payEndTime - serviceTime; // 还剩几毫秒
        startCountdown(this);

        titleView.setTimerViewVisibility(View.VISIBLE);
        timerShown = true;

        // balancePayAmount is reset to 0 in both paths, so no balance is counted toward the
        // payment when the view is rebuilt.
        if (balance > 0) {
            availableBalanceText.setText("可用余额：￥" + CountFormatter.formatBalance(balance));
            balancePayAmount = 0;
        } else {
            availableBalanceText.setText("可用余额：￥0");
        }

        // For pendingActionCode 4 the card layout is not made visible here.
        if (4 != pendingActionCode)
            mtimeCardLayout.setVisibility(View.VISIBLE);

        // Called last so that it sees the totals and the card deduction set above.
        updateNeedPayPrice();
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        LogWriter.e("checkCard", "arg0:" + arg0 + ", arg1:" + arg1);
        // Request code 303 belongs to the card selection started from the checkbox. Result 101
        // reloads the pay info, and result 303 carries the chosen card under
        // "selectedMtimeCardRateBean".
        if (303 == arg0) {
            if (101 == arg1) {
                showLeaveConfirmDialog();
            } else if (303 == arg1) {
                mtimeCardRate = (MtimeCardRateBean) arg2.getSerializableExtra("selectedMtimeCardRateBean");
                mtimeCardCheckBox.setChecked(true);
                // The deducted amount is divided by 100 to match totalPrice, so 2500 becomes 25.0.
                rechargeAmount = mtimeCardRate.getDeductedAmount() / 100.0D;

                mtimeCardMoneyText.setVisibility(View.VISIBLE);
                mtimeCardMoneyText.setText(String.format("(-￥%s)", CountFormatter.formatPrice(rechargeAmount)));
                // When the card covers the whole amount due, payment starts at once through
                // payWithPhoneCheck with empty arguments. For example, 25.0 against a totalPrice
                // of 20 starts it without a channel being picked.
                if (rechargeAmount >= totalPrice) {
                    payWithPhoneCheck("", "");
                }

                updateNeedPayPrice();
            }
        }
    }

    /**
     * Builds a fresh captcha dialog on each call. Confirm sends the bind request, cancel closes
     * the dialog, and refresh fetches a new captcha image into the same dialog.
     */
    private void showAddCardDialog(String url) {
        if (addCardDialog != null) {
            addCardDialog.dismiss();
            addCardDialog = null;
        }
        addCardDialog = new CaptchaDialog(this, 3, R.layout.dialog_add_mtime_card);
        addCardDialog.setConfirmListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                refreshSalesAmount();
            }
        });

        addCardDialog.setCancelListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addCardDialog.dismiss();
            }
        });

        addCardDialog.setRefreshListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showGiveupCollection();
            }
        });
        addCardDialog.show();
        // The image is loaded into the dialog's captcha view once the dialog has been shown.
        imageLoader.displayImage(url, addCardDialog.getCaptchaImageView(), null);
    }

    /**
     * 获取验证码
     */
    private void showGiveupCollection() {
        // Fetches a captcha behind the loading spinner. On success it stores the code id and
        // either refreshes the image in the open dialog or opens a new dialog. On failure it only
        // hides the spinner.
        LoadingDialogUtils.show(this);
        HttpRequestUtils.get(ApiUrls.GET_CAPTCHA, CapchaBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtils.dismiss();
                CapchaBean item = (CapchaBean) object;
                captchaId = item.getCodeId();
                if (addCardDialog != null && addCardDialog.isShowing()) {
                    imageLoader.displayImage(item.getUrl(), addCardDialog.getCaptchaImageView(), null);
                } else {
                    showAddCardDialog(item.getUrl());
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
            }
        });
    }

    /**
     * 添加时光卡验证
     */

    private void refreshSalesAmount() {
        // Binds a card to the account for this goods order using the number, encrypted password
        // and captcha typed into the dialog.
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(Object object) {
                BindMtimeCardCardBean card = (BindMtimeCardCardBean) object;
                // A successful bind closes the dialog. If the card can be used for this order, the
                // pay info is reloaded so that the card balance item appears; otherwise a toast is
                // shown.
                if (card.isSuccess()) {
                    showActivateVoucherDialog();
                    // 该卡是否可用于此订单
                    if (card.isUsedOrder()) {
                        showLeaveConfirmDialog();
                    } else {
                        MToastUtils.showLongToast("抱歉,这张卡不能用在此订单");
                    }
                } else {
                    MToastUtils.showShortToast(card.getMsg());
                    // A status -1 reply carries a new captcha, so its id and image replace the old
                    // ones before the user tries again.
                    if (card.getStatus() == -1) {
                        captchaId = card.getCodeId();
                        imageLoader.displayImage(card.getCodeUrl(), addCardDialog.getCaptchaImageView(), null);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("添加时光卡失败，请稍后重试");
            }
        };
        // The checks run in the order card number, password, captcha, and the first empty field
        // stops the request with its own toast. Each helper reads the field again when the
        // parameters are filled below.
        if (TextUtils.isEmpty(recalcVoucherDeduction())) {
            MToastUtils.showShortToast("请输入卡号");
            return;
        }
        if (TextUtils.isEmpty(loadVouchers())) {
            MToastUtils.showShortToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(updateVoucherViews())) {
            MToastUtils.showShortToast("请输入验证码");
            return;
        }
        // goodsOrderId ties the card to this order, and vcodeId must match the captcha image the
        // user answered.
        Map<String, String> params = new ArrayMap<>(5);
        params.put("cardNum", recalcVoucherDeduction());
        params.put("password", loadVouchers());
        params.put("vcode", updateVoucherViews());
        params.put("vcodeId", captchaId);
        params.put("goodsOrderId", orderId);
        HttpRequestUtils.post(ApiUrls.BIND_MTIME_CARD, params, BindMtimeCardCardBean.class, callback);
    }

    /**
     * Returns the raw card number text from the dialog. It returns null when there is no dialog,
     * which TextUtils.isEmpty counts as empty.
     */
    private String recalcVoucherDeduction() {
        if (addCardDialog == null) return null;
        EditText voucherCodeText = (EditText) addCardDialog.findViewById(R.id.txt_card_num);
        return voucherCodeText.getText().toString();
    }

    /**
     * Returns the password after CryptoUtils.encrypt. Empty input and an encryption exception both
     * give "", which the caller reports as a missing password.
     */
    private String loadVouchers() {
        if (addCardDialog == null) return "";

        EditText voucherCodeText = (EditText) addCardDialog.findViewById(R.id.txt_card_password);
        String cardPwd = voucherCodeText.getText().toString();
        try {
            if (cardPwd != null && cardPwd.length() > 0) {
                cardPwd = CryptoUtils.encrypt(cardPwd);
            } else {
                cardPwd = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            cardPwd = "";
        }
        return cardPwd;
    }

    /**
     * Returns the captcha text typed into the add-card dialog.
     */
    private String updateVoucherViews() {
        return addCardDialog.getCaptchaText();
    }

    /**
     * Closes the dialog but keeps the reference. Because it is no longer showing, the next captcha
     * fetch builds a new dialog.
     */
    private void showActivateVoucherDialog() {
        if (addCardDialog != null) {
            addCardDialog.dismiss();
        }
    }

    /**
     * 加载订单支付信息
     */
    private void showLeaveConfirmDialog() {
        // Loads the order, the user and the pay channels for orderId, using orderType "94", and
        // rebuilds the whole screen from the reply.
        Map<String, String> map = new ArrayMap<>(2);
        map.put("orderId", orderId);
        map.put("orderType", "94");
        LoadingDialogUtils.show(this);
        HttpRequestUtils.get(ApiUrls.MALL_PAY_INFO, map, MallPayAllBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                // A pay status dialog still open from an earlier status check is closed once fresh
                // data arrives.
                if (payStatusDialog != null && payStatusDialog.isShowing()) {
                    payStatusDialog.dismiss();
                }
                LoadingDialogUtils.dismiss();
                MallPayAllBean payAll = (MallPayAllBean) object;
                MallPayOrderBean order = payAll.getOrder();
                MallUser user = payAll.getUser();

                if (user != null) {
                    // The user is stored first, so the balance read below comes from this reply's
                    // user.
                    LoginManager.setUser(user);

                    if (order != null) {
                        if (!TextUtils.isEmpty(order.getGoodsPayMsg())) {
                            long lastTip = App.getInstance().getPrefsManager().getLong(TIP_TIME_KEY);
                            // Example: a tip closed three hours ago gives 10,800,000 ms, which is
                            // more than 7,200,000, so the message is shown again.
                            if (System.currentTimeMillis() - lastTip > 2 * 60 * 60 * 1000) {
                                tipText.setText(order.getGoodsPayMsg());
                                tipLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        //订单状态为1时清空时光卡抵扣
                        if (order.getStatus() == 1) {
                            // isPreferentialOnly is also passed to the card selection screen.
                            isPreferentialOnly = true;
                            rechargeAmount = 0;
                            mtimeCardRate = null;
                        } else {
                            isPreferentialOnly = false;
                        }

                        // orderPayAmount is the figure shown as the total. For full payment it
                        // keeps the whole sale amount, while totalPrice has the already deducted
                        // part taken off: sale 100 with 20 deducted shows 100 and leaves 80 due.
                        // In the deposit branches both get the reduced value.
                        totalPrice = Double.parseDouble(CountFormatter.formatAmount(order
                                .getSaleAmount()));
                        orderPayAmount = totalPrice;
                        balance = LoginManager.getUser() != null ? LoginManager.getUser().getBalance() : 0;
                        payEndTime = order.getPayEndTime();
                        // pendingActionCode takes the order sale type. Value 4 changes the deposit
                        // label, keeps the card layout hidden, and changes the success and timeout
                        // handling.
                        pendingActionCode = order.getOrderSaleType();
                        presellPaymentMode = order.getPresellPaymentMode();

                        // 定金和其他的逻辑有点区别
                        if (!(1 == presellPaymentMode)) {
                            depositPayStatus = order.getDepositPayStatus();
                            if (0 == depositPayStatus) {
                                totalNameText.setText("定金金额：");
                                // 保证金订单,label要改
                                if (4 == pendingActionCode) {
                                    totalNameText.setText("保证金金额：");
                                }

                                // 需要支付的金额减去已抵扣的金额
                                if (order.getDepositPayDeductedAmount() > 0) {
                                    totalPrice = Double.parseDouble(CountFormatter
                                            .formatAmount(order.getDepositAmount()
                                                    - order.getDepositPayDeductedAmount()));
                                } else {
                                    totalPrice = Double.parseDouble(CountFormatter.formatAmount(order
                                            .getDepositAmount()));
                                }
                                orderPayAmount = totalPrice;
                                payEndTime = order.getDepositPayEndTime();
                            } else if (1 == depositPayStatus) {
                                totalNameText.setText("尾款金额：");
                                // 需要支付的金额减去已抵扣的金额
                                if (order.getFinalPayDeductedAmount() > 0) {
                                    totalPrice = Double.parseDouble(CountFormatter
                                            .formatAmount(order.getFinalPayment()
                                                    - order.getFinalPayDeductedAmount()));
                                } else {
                                    totalPrice = Double.parseDouble(CountFormatter.formatAmount(order
                                            .getFinalPayment()));
                                }
                                orderPayAmount = totalPrice;
                                payEndTime = order.getFinalPayEndTime();

                            }
                        } else {
                            totalNameText.setText("订单金额：");
                            payEndTime = order.getPayEndTime();

                            // 需要支付的金额减去已抵扣的金额
                            if (order.getOrderCalcuate() != null
                                    && order.getOrderCalcuate().getPayDeductedAmount() > 0) {
                                totalPrice = Double.parseDouble(CountFormatter.formatAmount(order
                                        .getSaleAmount()
                                        - order.getOrderCalcuate().getPayDeductedAmount()));
                            } else {
                                totalPrice = Double.parseDouble(CountFormatter.formatAmount(order
                                        .getSaleAmount()));
                            }
                        }

                        // The end time is scaled by 1000 so it is in the same milliseconds as the
                        // server time it is compared with in updateBalanceView: 1,000 becomes
                        // 1,000,000. It must happen before updateBalanceView runs below.
                        payEndTime = payEndTime * 1000;

                        // 是否有时光卡可用
                        if (!TextUtils.isEmpty(order.getBalance())
                                && Float.parseFloat(order.getBalance()) > 0) {
                            mtimeCardBalanceText.setText("可用余额" + order.getBalance() + "点");
                            mtimeCardItem.setVisibility(View.VISIBLE);
                            addMtimeCardView.setVisibility(View.GONE);
                        } else {
                            mtimeCardItem.setVisibility(View.GONE);
                            addMtimeCardView.setVisibility(View.VISIBLE);
                        }

                        // This must come after every field above is set, because updateBalanceView
                        // reads payEndTime, balance and pendingActionCode.
                        updateBalanceView();

                        // 支付方式
                        List<MallPayTypeListBean> payTypeList = order
                                .getPayTypeList();
                        // A missing or empty channel list leaves the channel views from an earlier
                        // load in place.
                        if (null != payTypeList && payTypeList.size() > 0) {
                            // Old rows are removed first so that a reload does not add the
                            // channels twice.
                            payTypeLayout.removeAllViews();

                            for (int i = 0; i < payTypeList.size(); i++) {
                                View paytypeView = View.inflate(MallOrderPayActivity.this, R.layout.layout_paytype, null);
                                ((TextView) paytypeView.findViewById(R.id.paytype_text)).setText(payTypeList.get(i).getName());

                                // A tag that is blank after trimming hides the recommend label.
                                // Otherwise the trimmed tag is shown.
                                if (payTypeList.get(i).getTag() != null && !"".equals(payTypeList.get(i).getTag().trim())) {
                                    paytypeView.findViewById(R.id.paytype_recommend).setVisibility(View.VISIBLE);
                                    ((TextView) paytypeView.findViewById(R.id.paytype_recommend)).setText(payTypeList.get(i).getTag().trim());
                                } else {
                                    paytypeView.findViewById(R.id.paytype_recommend).setVisibility(View.GONE);
                                }
                                // setupPayChannel binds this row to the channel code from the
                                // server.
                                setupPayChannel(payTypeList.get(i).getCode(), paytypeView);
                                payTypeLayout.addView(paytypeView);
                            }
                        }
                    } else {
                        MToastUtils.showShortToast("订单异常");
                    }
                } else {
                    MToastUtils.showShortToast("用户信息异常");
                }

            }

            @Override
            public void onFail(Exception e) {
                // A failed load shows the exception's message and leaves the screen as it was.
                LoadingDialogUtils.dismiss();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        }
        );
    }

    /**
     * 发起支付请求
     */
    @Override
    protected void doPay(final String orderId, String vcode, String mobile,
                                         String balancePayAmount, String rechargePayAmount,
                                         String payType, String oldVoucher, String newVoucher, String addVoucher, String validateCode) {
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(Object object) {
                BlendPayBean blenbPay = (BlendPayBean) object;
                int status = blenbPay.getStatus();
                // On success the server's form is handed to a launcher chosen by payType. Codes 9,
                // 6, 7 and 14 each have their own launcher, and any other code is treated as
                // already paid and goes straight to the status polling in onPaySuccess.
                if (blenbPay.isSuccess()) {
                    if (inputVerifyPhoneCodeDialog != null) {
                        inputVerifyPhoneCodeDialog.dismiss();
                    }
                    payLoadingDialog.dismiss();
                    // 根据支付方式调用支付
                    String payForm = blenbPay.getFormXML();
                    if (payType.equals(String.valueOf(9))) {
                        StringUtils.startUnionPay(MallOrderPayActivity.this, payForm);
                    } else if (payType.equals(String.valueOf(6))) {
                        startAlipay(payForm);
                    } else if (payType.equals(String.valueOf(7))) {
                        startWapPay(payForm);
                    } else if (payType.equals(String.valueOf(14))) {
                        payByWeixin(payForm);
                    } else {
                        payLoadingDialog.dismiss();
                        onPaySuccess(orderId);
                    }
                } else {
                    payLoadingDialog.dismiss();
                    // Status -5 leaves the phone code dialog open. Every other failure closes it.
                    if (inputVerifyPhoneCodeDialog != null && status != -5) {
                        inputVerifyPhoneCodeDialog.dismiss();
                    }
                    // A failed reply with status 1 is still treated as paid, and status polling
                    // starts.
                    if (status == 1) {
                        onPaySuccess(orderId);
                    } else {
                        MToastUtils.showShortToast(blenbPay.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                if (inputVerifyPhoneCodeDialog != null) {
                    inputVerifyPhoneCodeDialog.dismiss();
                }
                payLoadingDialog.dismiss();
                MToastUtils.showShortToast("支付失败，请稍后重试");
            }
        };
        // url stays empty when no mode matches below, and then no request is sent.
        String url = "";
        // 不传returnUrl ，默认不填
        String returnUrl = "";
        Map<String, String> params = new ArrayMap<>(8);
        params.put("goodsOrderId", orderId);
        params.put("balancePayAmount", balancePayAmount);
        params.put("rechargePayAmount", rechargePayAmount);
        params.put("returnUrl", returnUrl);
        params.put("payType", payType);
        params.put("mobile", bindPhone);
        params.put("vcode", vcode);

        // Card entries are sent only when statusCode is 1 and the consume list is not empty. Each
        // entry is "cardId|transAmount", joined by commas; cards A with 1000 and B with 500 give
        // "A|1000,B|500".
        if (null != mtimeCardRate && null != mtimeCardRate.getConsumeList()
                && mtimeCardRate.getConsumeList().size() > 0) {
            StringBuilder plasBuilder = new StringBuilder();
            // 开始组装时光卡信息
            if (mtimeCardRate.getStatusCode() == 1) {
                List<ConsumeList> consumeDatas = mtimeCardRate.getConsumeList();
                for (int i = 0; i < consumeDatas.size(); i++) {
                    plasBuilder.append(consumeDatas.get(i).getCardId()).append("|").append(consumeDatas.get(i).getTransAmount());
                    if (i != consumeDatas.size() - 1) {
                        plasBuilder.append(",");
                    }
                }
                params.put("mtimeCardNums", plasBuilder.toString());
            }
        }

        // Mode 1 uses the blend pay endpoint. Mode 2 uses the deposit or final endpoint depending
        // on depositPayStatus 0 or 1. Other modes send nothing.
        if (1 == presellPaymentMode) {
            url = ApiUrls.MALL_BLEND_PAY;
            HttpRequestUtils.post(url, params, BlendPayBean.class, callback);

        } else if (2 == presellPaymentMode) {
            // 定金是否支付过（定金）
            if (0 == depositPayStatus) {
                url = ApiUrls.MALL_DEPOSIT_PAY;
                HttpRequestUtils.post(url, params, BlendPayBean.class, callback);
            } else if (1 == depositPayStatus) {
                url = ApiUrls.MALL_FINAL_PAY;
                HttpRequestUtils.post(url, params, BlendPayBean.class, callback);
            }
        }
    }

    /**
     * 查询订单支付状态
     *
     * @param queryOrderType 查询场景
     */
    @SuppressWarnings("deprecation")
    @Override
    public void checkPayStatus(final int queryOrderType) {
        // Queries the order status once. queryOrderType decides what the user sees when the order
        // is still unpaid or the query fails.
        showLoadingDialog(this, "正在加载...");
        HttpCallback orderStatusCb = new HttpCallback() {

            @Override
            public void onSuccess(Object object) {
                OrderStatusJsonBean result = (OrderStatusJsonBean) object;
                // The pay status is read from the field for the current stage: the full payment,
                // the deposit, or the final payment. If depositPayStatus is neither 0 nor 1, it
                // stays 0 and counts as unpaid.
                int payStatus = 0;
                if (1 == presellPaymentMode) {// 全款支付
                    payStatus = result.getPayStatus();
                } else {// 定金
                    if (depositPayStatus == 0) {// 定金支付
                        payStatus = result.getDepositPayStatus();
                    } else if (depositPayStatus == 1) {// 尾款支付
                        payStatus = result.getFinalPayStatus();
                    }
                }
                // Any order status other than 10 closes the progress dialog and stops the
                // countdown. Status 10 leaves both running.
                if (result.getOrderStatus() != 10) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                }
                if (0 == payStatus) {
                    if (waitPayDialog != null && waitPayDialog.isShowing()) {
                        waitPayDialog.dismiss();
                    }
                    // Type 0 shows the pay status dialog. Type 1 closes it, reloads the pay info
                    // and continues a pending back navigation. Type 2 shows the not-paid dialog.
                    if (queryOrderType == 0) {
                        showPayStatusDialog();
                    } else if (queryOrderType == 1) {
                        payStatusDialog.dismiss();
                        showLeaveConfirmDialog();
                        if (backPending) {
                            handleBackNavigation(MallOrderPayActivity.this);
                        }
                    } else if (queryOrderType == 2) {
                        showNotPaidDialog();
                    }

                } else if (1 == payStatus && !TextUtils.isEmpty(result.getOrderSuccessUrl())) {
                    boolean close = false;
                    // orderSaleType 4 also broadcasts "com.dravenix.close_spec_activity" and asks the
                    // success page to close.
                    if (4 == pendingActionCode) {
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.dravenix.close_spec_activity"));
                        close = true;
                    }
                    Navigator.startOrderSuccess(MallOrderPayActivity.this, result.getOrderSuccessUrl(), String.valueOf(result.getOrderId()), close);
                    finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                if (waitPayDialog != null) waitPayDialog.dismiss();

                // A failed query shows the same dialogs for types 0 to 2. Any other type only
                // shows a toast.
                if (queryOrderType == 0) {
                    showPayStatusDialog();
                } else if (queryOrderType == 1) {
                    payStatusDialog.dismiss();
                    if (backPending) {
                        handleBackNavigation(MallOrderPayActivity.this);
                    }
                } else if (queryOrderType == 2) {
                    showNotPaidDialog();
                } else {
                    MToastUtils.showShortToast("加载数据失败,请稍后重试");
                }
            }
        };
        Map<String, String> map = new ArrayMap<>(1);
        map.put("goodsOrderId", orderId);
        HttpRequestUtils.post(ApiUrls.MALL_ORDER_STATUS, map, OrderStatusJsonBean.class, orderStatusCb);
    }

    @Override
    protected void reloadOrder(String orderId) {
        // Reloads the pay info for the current orderId field.
        showLeaveConfirmDialog();
    }

    @Override
    protected void onPaySuccess(final String orderId) {
        // Polls the order status once a second until it settles, moves on to the success page, or
        // reaches the timeout dialog.
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(Object object) {
                OrderStatusJsonBean result = (OrderStatusJsonBean) object;
                int payStatus = 0;
                if (1 == presellPaymentMode) {// 全款支付
                    payStatus = result.getPayStatus();
                } else {// 定金
                    if (depositPayStatus == 0) {// 定金支付
                        payStatus = result.getDepositPayStatus();
                    } else if (depositPayStatus == 1) {// 尾款支付
                        payStatus = result.getFinalPayStatus();
                    }
                }
                // Order status 10 is not final yet, so another poll is scheduled through
                // onPaySuccess. That poll still counts toward the 180 limit.
                if (result.getOrderStatus() != 10) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                } else {
                    onPaySuccess(orderId);
                    return;
                }
                // A settled but unpaid order shows a toast and reloads the pay info so the user
                // can pay again.
                if (0 == payStatus) {
                    MToastUtils.showLongToast("抱歉，支付失败。貌似发生了一些问题");
                    reloadOrder(orderId);
                } else if (1 == payStatus && !TextUtils.isEmpty(result.getOrderSuccessUrl())) {
                    boolean close = false;
                    if (4 == pendingActionCode) {
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.dravenix.close_spec_activity"));
                        close = true;
                    }
                    Navigator.startOrderSuccess(MallOrderPayActivity.this, result.getOrderSuccessUrl(), String.valueOf(result.getOrderId()), close);
                    finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed query closes the progress dialog and schedules the next poll.
                progressDialog.dismiss();
                onPaySuccess(orderId);
            }
        };
        // timeOutQueryCount counts the status polls. Each poll is scheduled 1000 ms after the
        // last, so past 180 polls, about three minutes, the timeout dialog is shown instead. The
        // counter is not reset in this class.
        if (timeOutQueryCount > 180) {
            progressDialog.dismiss();
            // The current server time is stored under "service_date" before the timeout dialog
            // appears.
            prefsManager.putLong("service_date", MTimeUtils.getLastDiffServerTime());
            payFailedDialog = new ConfirmDialog(MallOrderPayActivity.this, 1);
            payFailedDialog.setConfirmListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    payFailedDialog.dismiss();
                    finish();
                }
            });
            payFailedDialog.show();
            // For sale type 4 in the final payment stage, the dialog reports the order as
            // cancelled. All other orders get the retry text.
            if (4 == pendingActionCode && depositPayStatus == 1) {
                payFailedDialog.setMessage("付款已超时，订单取消");
                payFailedDialog.getConfirmButton().setText("随便逛逛");
            } else {
                payFailedDialog.setMessage(getString(R.string.str_mall_pay_overtime_retry));
                payFailedDialog.getConfirmButton().setText(R.string.str_mall_buy_retry);
            }
            // The dialog cannot be cancelled, so only its confirm button closes it, and that
            // button also finishes the activity.
            payFailedDialog.setCancelable(false);
        } else {
            // Each call schedules a single poll after 1000 ms. The counter is raised just before
            // that poll's request is sent.
            DispatchAsync.dispatchAsyncDelayed(new Runnable() {

                @Override
                public void run() {
                    ++timeOutQueryCount;
                    Map<String, String> map = new ArrayMap<>(1);
                    map.put("goodsOrderId", orderId);
                    HttpRequestUtils.post(ApiUrls.MALL_ORDER_STATUS, map, OrderStatusJsonBean.class, callback);
                }
            }, 1000);
        }
    }

    @Override
    protected void onPayResult(int payTypeId, BaseResultJsonBean retVal) {
        // -2 opens the user's goods order list in a web view and finishes this screen. 1 starts
        // the status polling. Any other value is ignored here.
        if (payTypeId == -2) {
            Navigator.startWebView(this, MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS), "我的商品", null);
            this.finish();
            return;
        } else if (payTypeId == 1) {
            onPaySuccess(orderId);
        }
    }

}
