/*
 * Runs the payment screen for a mall goods order. It fetches checkout data, works out the amount
 * due for a normal, deposit or final-payment order, and lets the user take money off with the
 * account balance and with a bound card before paying. loadCheckoutInfo fills the shared fields
 * totalPrice, saleAmount, balance, payEndTime, presellPaymentMode, depositPayStatus and
 * orderSaleType, and it calls refreshPayAmount. submitBlendPay, pollOrderStatus and
 * checkOrderStatus later read those same fields, so they act on the last successful checkout
 * response. A payment request either hands the returned form to a payment channel or starts status
 * polling once a second, until the order reports paid or the poll limit is passed. Binding a card
 * goes through a captcha dialog, and a success reloads checkout; picking a card comes back through
 * onActivityResult with request code 303.
 */
package com.dravenix.mtmovie.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.base.utils.DispatchAsync;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.beans.BaseResultJsonBean;
import com.dravenix.beans.BindMtimeCardCardBean;
import com.dravenix.beans.BlendPayBean;
import com.dravenix.beans.CapchaBean;
import com.dravenix.beans.ConsumeList;
import com.dravenix.beans.MallPayAllBean;
import com.dravenix.beans.MallPayOrderBean;
import com.dravenix.beans.MallPayTypeListBean;
import com.dravenix.beans.MallPayUserBean;
import com.dravenix.beans.MtimeCardRateBean;
import com.dravenix.beans.OrderStatusJsonBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.constant.FrameConstant;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.PasswordEncryptUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.AccountBindUtil;

import java.util.List;
import java.util.Map;

/**
 * 商品支付页
 */
public class MallOrderPayActivity extends BaseOrderPayActivity {
    /**
     * Tip banner text and its container. The banner is shown only when checkout returns a goods
     * pay message and the user has not closed it within the last two hours.
     */
    private TextView     tipText;
    private View         tipLayout;
    private LinearLayout         payTypeLayout;
    /**
     * Amount shown in priceText. For a normal order it keeps the undiscounted sale amount. For a
     * deposit or final payment it equals totalPrice after deductions.
     */
    protected double             saleAmount;
    /**
     * Card row container. refreshPayAmount makes it visible unless orderSaleType is 4.
     */
    private View                 mtimeCardLayout;
    /**
     * Exactly one of these two shows after checkout: the card item when the order reports a card
     * balance above zero, the add-card entry otherwise.
     */
    private View                 addMtimeCardView, mtimeCardItemView;
    /**
     * Tapping this box never leaves it ticked. It is ticked only in onActivityResult, after the
     * card list returns a selected card.
     */
    private CheckBox             mtimeCardCheckBox;
    private TextView             mtimeCardBalanceText, mtimeCardMoneyText;
    private CaptchaDialog        captchaDialog;
    /**
     * Id of the captcha currently shown, sent as vcodeId when binding. It is replaced on each
     * captcha fetch and when a bind attempt returns status -1 with a new code.
     */
    private String               captchaId;
    /**
     * Set only from the card list result and cleared when the box is unticked. While it is set
     * with statusCode 1, its consume list is sent with the payment request.
     */
    private MtimeCardRateBean selectedMtimeCard; // 使用的折扣卡

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Records an analytics event before any other setup.
        StatService.onEvent(this, "10075", "1");
        // The inherited views changed on the following lines are touched only after the base setup
        // has run.
        super.initViews(savedInstanceState);
        // The label stays blank until loadCheckoutInfo sets the text for the order's payment mode.
        amountLabelText.setText("");
        extraPayView.setVisibility(View.GONE);
        extraInfoView.setVisibility(View.GONE);
        extraTipView.setVisibility(View.GONE);
        mtimeCardLayout = findViewById(R.id.orderpay_layout_mtimecard);
        addMtimeCardView = findViewById(R.id.orderpay_add_mtimecard);
        // Both add-card entry points start by fetching a captcha. The bind dialog opens only once
        // the captcha response arrives.
        addMtimeCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                requestCaptcha();
            }
        });
        mtimeCardItemView = findViewById(R.id.order_pay_mtimecard_item);
        mtimeCardCheckBox = (CheckBox) findViewById(R.id.order_pay_mtimecard_cb);
        mtimeCardBalanceText = (TextView) findViewById(R.id.order_pay_mtimecard_tv);
        ((TextView) findViewById(R.id.order_pay_mtimecard_add)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestCaptcha();
            }
        });
        mtimeCardCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping flips the box before this listener runs, so a true value means the user
                // just tried to tick it.
                boolean ischeck = ((CheckBox) v).isChecked();
                if (ischeck) {
                    // 开启mall会员卡列表页
                    Intent data = new Intent();
                    // The extras are read from the shared fields, so they carry the state from the
                    // last checkout response and the current balance deduction.
                    data.putExtra("seating_order_id", orderId);
                    data.putExtra("presellPaymentMode", presellPaymentMode);
                    data.putExtra("isFinalPay", depositPayStatus);
                    data.putExtra("BalanceReducePrice", balanceReducePrice);
                    data.putExtra("TotalPrice", totalPrice);
                    data.putExtra("isOrderValidity", isOrderValidity);
                    data.putExtra("card_type", cardType);
                    data.putExtra("payBindphone", payBindPhone);
                    // Request code 303 is the one onActivityResult matches for card results.
                    openActivityForResult(MallMtimeCardListActivity.class, data,
                            303);
                    // The box is unticked at once so it only shows ticked after a card is actually
                    // chosen and applied.
                    mtimeCardCheckBox.setChecked(false);
                } else {
                    // Unticking drops the card deduction to zero and forgets the card, so the next
                    // payment request sends no card list, and the total is recomputed.
                    mtimeCardMoneyText.setText("(-￥0)");
                    mtimeCardMoneyText.setVisibility(View.GONE);
                    mtimeCardDeduction = 0;
                    selectedMtimeCard = null;
                    updateTotalPrice();
                }
            }
        });
        // This view is looked up after the checkbox listener is set. That is enough, because the
        // listener only reads it on a later click.
        mtimeCardMoneyText = (TextView) findViewById(R.id.orderpay_mtimecard_money);

        tipText = (TextView) findViewById(R.id.order_pay_tip_tv);
        ImageView cancel = (ImageView) findViewById(R.id.order_pay_tip_iv);
        tipLayout = findViewById(R.id.order_pay_tip_layout);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tipLayout.setVisibility(View.GONE);
                // The stored close time makes loadCheckoutInfo keep the tip hidden for the next
                // 7,200,000 ms.
                FrameApplication.getInstance().getPrefsManager().putLong("malltiptime",
                        System.currentTimeMillis());
            }
        });

        payTypeLayout = (LinearLayout) findViewById(R.id.paytype_layout);

        // The result code is preset to the ordinal of MallUrlType.ORDER_PAY as soon as the screen
        // starts.
        setResult(MallUrlHelper.MallUrlType.ORDER_PAY.ordinal());
    }

    @Override
    protected void onPayResult(String payResult) {
        // Every payment result triggers a fresh checkout fetch, which recomputes amounts, balance
        // and deadline from the server.
        loadCheckoutInfo();
    }

    @Override
    protected void refreshPayAmount() {
        // A balance-only refresh with some balance redraws just the balance row. A full refresh,
        // or a balance-only refresh with zero balance, rebuilds the price, countdown, balance and
        // card rows.
        if (refreshBalanceOnly&&balance > 0) {
            balanceText.setText("可用余额￥" + AccountBindUtil.formatMoney(balance));
            if (balanceCheckBox.isChecked()) {
                // The balance deduction is capped at the total. For example, a balance of 30
                // against a total of 50 deducts 30, and a balance of 80 deducts 50.
                if (balance < totalPrice) {
                    balanceReducePrice = balance;
                } else {
                    balanceReducePrice = totalPrice;
                }

            } else {
                balanceReducePrice = 0;
            }
            balanceReduceText.setVisibility(View.VISIBLE);
            balanceReduceText.setText("-￥" + AccountBindUtil.formatPrice(balanceReducePrice));
        } else {
            priceText.setText(AccountBindUtil.formatPrice(saleAmount));
            originalPriceText.setVisibility(View.GONE);
            // Remaining time is measured against the server clock in milliseconds. If the deadline
            // has already passed, remainingTime keeps its previous value.
            long now = FrameConstant.getServerDate().getTime();
            if (now < payEndTime) {
                remainingTime = payEndTime - now;
            }
            // Each full refresh starts the countdown and marks the timer as started.
            startCountDown(this);
            titleBar.setTimerViewVisibility(View.VISIBLE);
            isTimerStarted = true;
            if (balance > 0) {
                balanceText.setText("可用余额￥" + AccountBindUtil.formatMoney(balance));
                if (balanceCheckBox.isChecked()) {
                    if (balance < totalPrice) {
                        balanceReducePrice = balance;
                    } else {
                        balanceReducePrice = totalPrice;
                    }

                } else {
                    balanceReducePrice = 0;
                }
                balanceReduceText.setVisibility(View.VISIBLE);
                balanceReduceText.setText("-￥"
                        + AccountBindUtil.formatPrice(balanceReducePrice));
            } else {
                // With no balance, the box is unticked and made unclickable, so no balance
                // deduction can be chosen.
                balanceCheckBox.setChecked(false);
                balanceCheckBox.setClickable(false);
                balanceText.setText("可用余额￥" + "0");
                balanceReduceText.setVisibility(View.GONE);
            }

            // This method only ever shows the card row; it never hides it again.
            if (4 != orderSaleType) {
                mtimeCardLayout.setVisibility(View.VISIBLE);
            }

            // The total is recomputed from the balance deduction just set and the current card
            // deduction.
            updateTotalPrice();
        }

    }

    /**
     * Sends the payment request. The endpoint depends on the order's stage: presellPaymentMode 1
     * uses the goods pay endpoint. Mode 2 uses the deposit endpoint while depositPayStatus is 0
     * and the final-payment endpoint when it is 1. Any other combination sends no request.
     */
    @Override
    protected void submitBlendPay(final String goodsOrderId,
                                  String identifyingCode, String mobile,
                                  String balancePayAmount, String rechargePayAmount,
                                  final String payType, String waysType,
                                  String villageId, String addrId, String bankId) {
        RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                BlendPayBean jsonBean = (BlendPayBean) result;
                int status = jsonBean.getStatus();
                // On an accepted request the returned form goes to a channel chosen by payType.
                // Type 9 opens the pay page, types 6, 7 and 14 go to their own start methods, and
                // any other type starts status polling straight away.
                if (jsonBean.isSuccess()) {
                    if (payConfirmDialog != null) {
                        payConfirmDialog.dismiss();
                    }

                    payLoadingDialog.dismiss();
                    // The balance box is unticked after any accepted request.
                    balanceCheckBox.setChecked(false);
                    String formXML = jsonBean.getFormXML();
                    if (payType.equals(String
                            .valueOf(9))) {
                        AccountBindUtil.openPayPage((Activity) MallOrderPayActivity.this, formXML);
                    } else {
                        if (payType
                                .equals(String.valueOf(6))) {
                            startPayType6(formXML);
                        } else {
                            if (payType
                                    .equals(String.valueOf(7))) {
                                startPayType7(formXML);
                            } else {
                                if (payType
                                        .equals(String.valueOf(14))) {
                                    startPayType14(formXML);
                                } else {
                                    payLoadingDialog.dismiss();
                                    pollOrderStatus(goodsOrderId);
                                }
                            }
                        }
                    }
                } else {
                    payLoadingDialog.dismiss();
                    // A status of -5 keeps the confirm dialog open and the balance box ticked; any
                    // other failure status closes both. Status 1 still polls the order, and every
                    // other status shows the server's message.
                    if (payConfirmDialog != null && status != -5) {
                        payConfirmDialog.dismiss();
                        balanceCheckBox.setChecked(false);
                    }
                    if (status == 1) {
                        pollOrderStatus(goodsOrderId);
                    } else {
                        Toast.makeText(MallOrderPayActivity.this,
                                jsonBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                if (payConfirmDialog != null) {
                    payConfirmDialog.dismiss();
                }
                payLoadingDialog.dismiss();
                Toast.makeText(MallOrderPayActivity.this,
                        "支付失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        };
        Map<String, String> map = null;
        map = new ArrayMap<>(9);
        map.put("goodsOrderId", goodsOrderId);
        map.put("balancePayAmount", balancePayAmount);
        map.put("rechargePayAmount", rechargePayAmount);
        map.put("returnUrl", "");
        map.put("bankId", bankId);
        map.put("payType", payType);
        map.put("mobile", payBindPhone);
        map.put("vcode", identifyingCode);
        // A card list is added only when a card was chosen, its statusCode is 1 and its consume
        // list is not empty.
        if (this.selectedMtimeCard != null
                && this.selectedMtimeCard.getConsumeList() != null
                && this.selectedMtimeCard.getConsumeList().size() > 0
                && this.selectedMtimeCard.getStatusCode() == 1) {
            StringBuilder buff = new StringBuilder();
            List<ConsumeList> card = this.selectedMtimeCard
                    .getConsumeList();
            // Each entry is written as cardId|transAmount, joined by commas with no trailing
            // comma. For example, cards A with 500 and B with 300 give "A|500,B|300".
            for (int i = 0; i < card.size(); i++) {
                buff.append(card.get(i).getCardId());
                buff.append("|");
                buff.append(card.get(i).getTransAmount());
                if (i != card.size() - 1) {
                    buff.append(",");
                }
            }
            map.put("mtimeCardNums", buff.toString());
        }
        if (presellPaymentMode == 1) {
            HttpRequestUtil.get(
                    "https://api.movie.example/Commerce/GoodsPay.api",
                    map, BlendPayBean.class, callback);
        } else if (presellPaymentMode == 2) {
            if (depositPayStatus == 0) {
                HttpRequestUtil.get(
                        "https://api.movie.example/GoodsOrder/DepositPayment.api",
                        map, BlendPayBean.class, callback);
            } else if (depositPayStatus == 1) {
                HttpRequestUtil.get(
                        "https://api.movie.example/GoodsOrder/FinalPayment.api",
                        map, BlendPayBean.class, callback);
            }
        }
    }

    /**
     * 每秒查询一次支付状态，超过180次后提示超时
     *
     * @param goodsOrderId
     */
    @Override
    protected void pollOrderStatus(final String goodsOrderId) {
        RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                OrderStatusJsonBean jsonBean = (OrderStatusJsonBean) result;
                // The pay status is read from the field for the order's stage: the plain pay
                // status for mode 1, the deposit status before the deposit is paid, and the final
                // status after it. If none matches, it stays 0.
                int payStatus = 0;
                if (presellPaymentMode == 1) {
                    payStatus = jsonBean.getPayStatus();
                } else if (depositPayStatus == 0) {
                    payStatus = jsonBean.getDepositPayStatus();
                } else if (depositPayStatus == 1) {
                    payStatus = jsonBean.getFinalPayStatus();
                }
                int status = jsonBean.getOrderStatus();
                // Any order status other than 10 closes the waiting dialog and cancels the pay
                // timer. While the status is 10, both keep running.
                if (status != 10) {
                    if (payWaitingDialog != null) {
                        payWaitingDialog.dismiss();
                    }

                    if (payTimer != null) {
                        payTimer.cancel();
                    }
                }
                // A pay status of 0 shows a failure toast. A status of 1 opens the success page
                // only when a success URL is returned. Any other value shows nothing.
                if (payStatus == 0) {
                    Toast.makeText(
                            MallOrderPayActivity.this,
                            "抱歉，支付失败。貌似发生了一些问题", Toast.LENGTH_LONG)
                            .show();
                } else if (payStatus == 1) {
                    if (!TextUtils.isEmpty(jsonBean.getOrderSuccessUrl())) {
                        Intent intent = new Intent();
                        intent.putExtra("url", jsonBean.getOrderSuccessUrl());
                        intent.putExtra("orderId", String.valueOf(jsonBean.getOrderId()));
                        // Screens listening for "com.dravenix.close_spec_activity" are told to close,
                        // and the success page gets fromAuction, before it opens.
                        if (4 == orderSaleType) { // 拍卖
                            LocalBroadcastManager
                                    .getInstance(getApplicationContext())
                                    .sendBroadcast(
                                            new Intent(
                                                    "com.dravenix.close_spec_activity"));
                            intent.putExtra("fromAuction", true);

                        }
                        // This screen finishes right after the success page opens, so going back
                        // does not return to payment.
                        openActivity(MallOrderPaySuccessActivity.class, intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                payWaitingDialog.dismiss();
                // A failed request retries at once through this same method. The delay and the
                // pollCount check still apply, so failures count toward the 180 limit; a
                // successful reply makes no further request.
                pollOrderStatus(goodsOrderId);
            }
        };
        // 确认是否支付超时
        if (pollCount > 180) {
            // Past the limit, polling stops and a timeout dialog takes over. The current server
            // time is stored under "service_date" first.
            payWaitingDialog.dismiss();
            prefsManager.putLong("service_date", FrameConstant
                    .getServerDate().getTime());
            timeoutDialog = new ConfirmDialog(this, 1);
            // The dialog cannot be cancelled. Its single button closes the dialog and then this
            // screen.
            timeoutDialog.setOnButtonClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    timeoutDialog.dismiss();
                    finish();
                }
            });
            timeoutDialog.show();
            // An auction order at the final-payment stage gets a message that payment timed out
            // and the order is cancelled. All other orders get the retry message and retry button
            // text.
            if (4 == orderSaleType && depositPayStatus == 1) { // 为了适配拍卖支付超时
                timeoutDialog.setMessage("付款已超时，订单取消");
                timeoutDialog.getButton().setText("随便逛逛");
            } else {
                timeoutDialog.setMessage(getString(R.string.str_mall_pay_overtime_retry));
                timeoutDialog.getButton().setText(R.string.str_mall_buy_retry);
            }
            timeoutDialog.setCancelable(false);
        } else {
            // Each status request is posted one second later on the main thread. pollCount rises
            // on every pass, so the timeout branch is reached once more than 180 requests have
            // gone out.
            DispatchAsync.dispatchAsyncDelayed(new Runnable() {
                @Override
                public void run() {
                    // The counter rises when the delayed task runs, just before the request is
                    // sent, so it counts requests rather than replies.
                    ++pollCount;
                    Map<String, String> map = new ArrayMap<>(1);
                    map.put("goodsOrderId", orderId);
                    HttpRequestUtil.get(
                            "https://api.movie.example/Commerce/GetGoodsOrderStatus.api",
                            map, OrderStatusJsonBean.class, callback);
                }
            }, 1000);
        }
    }

    @Override
    protected void onPayDialogResult(int arg0, BaseResultJsonBean bean1) {
        // Code -2 opens the user's goods orders page in the general mall screen and closes this
        // one. Code 1 starts status polling. Any other code is ignored.
        if (arg0 == -2) {
            Intent intent = new Intent();
            intent.putExtra("title", "我的商品");
            intent.putExtra(
                    "url",
                    MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS));
            openActivity(MallGeneralActivity.class, intent);
            finish();
        } else if (arg0 == 1) {
            pollOrderStatus(orderId);
        }
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // The checkout data is reloaded after the base refresh, so amounts and deadlines come from
        // the server again.
        loadCheckoutInfo();
    }

    private void loadCheckoutInfo() {
        // Posts the order id with orderType "94". The handler first copies user data into the
        // shared account detail, then sets every order field, then calls refreshPayAmount, then
        // rebuilds the pay type rows.
        Map<String, String> map = new ArrayMap<>(2);

        map.put("orderId", orderId);
        map.put("orderType", "94");
        HttpRequestUtil.post(
                "https://mall-api.movie.example/mall/order/checkout.api",
                map, MallPayAllBean.class, new RequestCallback() {

                    @Override
                    public void onSuccess(Object result) {
                        MallPayAllBean payAll = (MallPayAllBean) result;
                        final MallPayOrderBean order = payAll.getOrder();
                        MallPayUserBean user = payAll.getUser();

                        // A missing user shows an error toast and changes nothing. A missing order
                        // updates the account detail but leaves the order fields untouched.
                        if (user != null) {
                            // The shared account detail is created if absent, so the balance read
                            // back from it further down is the one just set.
                            if (FrameApplication.getInstance().accountDetail == null) {
                                FrameApplication.getInstance().accountDetail = new AccountDetailBean();
                            }
                            FrameApplication.getInstance().accountDetail.setUserId(user.getUserId());
                            FrameApplication.getInstance().accountDetail.setNickname(user.getNickname());
                            FrameApplication.getInstance().accountDetail.setSex(user.getSex());
                            FrameApplication.getInstance().accountDetail.setHeadPic(user.getHeadPic());
                            FrameApplication.getInstance().accountDetail.setBalance(user.getBalance());
                            FrameApplication.getInstance().accountDetail.setRechargeMax(user.getRechargeMax());
                            FrameApplication.getInstance().accountDetail.setBindMobile(user.getBindMobile());
                            if (order != null) {
                                if (!TextUtils.isEmpty(order.getGoodsPayMsg())) {
                                    long time = FrameApplication.getInstance().getPrefsManager().getLong("malltiptime");
                                    // The tip shows only if more than 7,200,000 ms have passed
                                    // since the user last closed it.
                                    if (System.currentTimeMillis() - time > 7200000) { // 两个小时
                                        tipText.setText(order.getGoodsPayMsg());
                                        tipLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                                int status = order.getStatus();
                                // The order counts as valid only when its status is 1; every other
                                // status marks it invalid.
                                if (status == 1) { // 1：正常订单
                                    isOrderValidity = true;
                                } else {
                                    isOrderValidity = false;
                                }
                                // Each amount is cut to a long, formatted with formatMoney and
                                // parsed back into a double. Where a deduction applies, it is
                                // subtracted before the cut, so a deposit of 10000 with a
                                // deduction of 2000 is formatted as 8000.
                                totalPrice = Double.parseDouble(AccountBindUtil.formatMoney((long) order.getSaleAmount()));
                                saleAmount = Double.parseDouble(AccountBindUtil.formatMoney((long) order.getSaleAmount()));
                                balance = FrameApplication.getInstance().accountDetail.getBalance();
                                payEndTime = order.getPayEndTime();
                                orderSaleType = order.getOrderSaleType();
                                presellPaymentMode = order.getPresellPaymentMode();
                                // For a presale order, depositPayStatus picks deposit or
                                // final-payment amounts and deadline. Any other status keeps the
                                // full sale amount, the plain pay deadline and a blank label.
                                if (presellPaymentMode != 1) { // 2 预售
                                    depositPayStatus = order.getDepositPayStatus();
                                    if (depositPayStatus == 0) { // 0 未支付定金
                                        amountLabelText.setText("定金金额：");
                                        if (4 == orderSaleType) { // 拍卖
                                            // Auction orders relabel the deposit as a guarantee
                                            // amount.
                                            amountLabelText.setText("保证金金额：");
                                        }
                                        if (order.getDepositPayDeductedAmount() > 0) { // 有优惠活动_分
                                            totalPrice = Double.parseDouble(AccountBindUtil.formatMoney((long) (order.getDepositAmount() - order.getDepositPayDeductedAmount())));
                                        } else {
                                            totalPrice = Double.parseDouble(AccountBindUtil.formatMoney((long) order.getDepositAmount()));
                                        }
                                        saleAmount = totalPrice;
                                        payEndTime = order.getDepositPayEndTime();
                                    } else if (depositPayStatus == 1) { // 1 已支付定金
                                        amountLabelText.setText("尾款金额：");
                                        if (order.getFinalPayDeductedAmount() > 0) {
                                            totalPrice = Double.parseDouble(AccountBindUtil.formatMoney((long) (order.getFinalPayment()
                                                    - order.getFinalPayDeductedAmount())));
                                        } else {
                                            totalPrice = Double.parseDouble(AccountBindUtil.formatMoney((long) order.getFinalPayment()));
                                        }
                                        saleAmount = totalPrice;
                                        payEndTime = order.getFinalPayEndTime();
                                    }
                                } else {
                                    // For a normal order only totalPrice takes off the deduction.
                                    // saleAmount stays at the full sale amount, so the shown price
                                    // and the amount due can differ.
                                    amountLabelText.setText("订单金额：");
                                    payEndTime = order.getPayEndTime();
                                    if (order.getOrderCalcuate() != null
                                            && order.getOrderCalcuate().getPayDeductedAmount() > 0) {
                                        totalPrice = Double.parseDouble(AccountBindUtil.formatMoney((long) (order.getSaleAmount()
                                                - order.getOrderCalcuate().getPayDeductedAmount())));
                                    } else {
                                        totalPrice = Double.parseDouble(AccountBindUtil.formatMoney((long) order.getSaleAmount()));
                                    }
                                }
                                // Deadlines are scaled by 1000 so refreshPayAmount can compare
                                // them with the server time in milliseconds.
                                payEndTime = payEndTime * 1000;
                                // The card balance arrives as a string and is parsed as a float.
                                // An empty value or one at zero or below shows the add-card entry
                                // instead of the card item.
                                if (!TextUtils.isEmpty(order.getBalance())
                                        && Float.parseFloat(order.getBalance()) > 0.0f) {
                                    mtimeCardBalanceText.setText("可用余额" + order.getBalance() + "点");
                                    mtimeCardItemView.setVisibility(View.VISIBLE);
                                    addMtimeCardView.setVisibility(View.GONE);
                                } else {
                                    mtimeCardItemView.setVisibility(View.GONE);
                                    addMtimeCardView.setVisibility(View.VISIBLE);
                                }

                                // This runs only after all shared fields are set from this
                                // response, so the countdown and deductions use the new values.
                                refreshPayAmount();

                                List<MallPayTypeListBean> payTypeList = order
                                        .getPayTypeList();
                                // Rows are rebuilt only when the list has entries. A missing or
                                // empty list leaves the rows from an earlier load in place.
                                if (payTypeList != null && payTypeList.size() > 0) {
                                    payTypeLayout.removeAllViews();
                                    for (int i = 0; i < payTypeList.size(); i++) {
                                        View payTypeItem = View
                                                .inflate(
                                                        MallOrderPayActivity.this,
                                                        R.layout.layout_paytype, null);
                                        ((TextView) payTypeItem
                                                .findViewById(R.id.paytype_text))
                                                .setText(payTypeList.get(i).getName());

                                        // The recommend label shows only for a tag that is not
                                        // blank after trimming, and it shows the trimmed text.
                                        if (payTypeList.get(i).getTag() != null
                                                && !"".equals(payTypeList.get(i).getTag().trim())) {
                                            ((TextView) payTypeItem
                                                    .findViewById(R.id.paytype_recommend))
                                                    .setVisibility(View.VISIBLE);
                                            ((TextView) payTypeItem
                                                    .findViewById(R.id.paytype_recommend))
                                                    .setText(payTypeList.get(i).getTag().trim());
                                        } else {
                                            payTypeItem
                                                    .findViewById(R.id.paytype_recommend)
                                                    .setVisibility(View.GONE);
                                        }

                                        // The pay type code goes to the base class together with
                                        // the row view, which connects the row to that payment
                                        // method.
                                        bindPayTypeView(payTypeList.get(i).getCode(),
                                                payTypeItem);

                                        payTypeLayout.addView(payTypeItem);
                                    }
                                }
                            } else {
                                Toast.makeText(MallOrderPayActivity.this,
                                        "订单异常", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MallOrderPayActivity.this,
                                    "用户信息异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toast.makeText(MallOrderPayActivity.this,
                                e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 查询订单支付状态
     *
     * @param arg
     */
    @Override
    protected void checkOrderStatus(final int arg) {
        // Asks for the order's pay status before acting. arg picks the action while the order is
        // still unpaid or when the request fails: 0 starts payment, 1 closes the options dialog
        // and reopens it if reopenOptions is set, 2 goes back. A paid order with a success URL
        // opens the success page instead.
        showLoadingDialog(this, "正在加载...");
        RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                OrderStatusJsonBean jsonBean = (OrderStatusJsonBean) result;
                int payStatus = 0;
                if (presellPaymentMode == 1) {
                    payStatus = jsonBean.getPayStatus();
                } else if (depositPayStatus == 0) {
                    payStatus = jsonBean.getDepositPayStatus();
                } else if (depositPayStatus == 1) {
                    payStatus = jsonBean.getFinalPayStatus();
                }
                int status = jsonBean.getOrderStatus();
                if (status != 10) {
                    if (payWaitingDialog != null) {
                        payWaitingDialog.dismiss();
                    }

                    if (payTimer != null) {
                        payTimer.cancel();
                    }
                }
                // A pay status of 0 means the order is still unpaid, so the action requested by
                // arg goes ahead.
                if (payStatus == 0) {
                    if (waitingDialog != null && waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                    if (arg == 0) {
                        startPay();
                    } else if (arg == 1) {
                        optionsDialog.dismiss();
                        if (reopenOptions) {
                            showOptionsDialog(MallOrderPayActivity.this);
                        }
                    } else if (arg == 2) {
                        goBack();
                    }
                } else if (payStatus == 1) {
                    if (!TextUtils.isEmpty(jsonBean.getOrderSuccessUrl())) {
                        Intent intent = new Intent();
                        intent.putExtra("url", jsonBean.getOrderSuccessUrl());
                        intent.putExtra("orderId", String.valueOf(jsonBean.getOrderId()));
                        if (4 == orderSaleType) { // 拍卖
                            LocalBroadcastManager
                                    .getInstance(getApplicationContext())
                                    .sendBroadcast(
                                            new Intent(
                                                    "com.dravenix.close_spec_activity"));
                            intent.putExtra("fromAuction", true);

                        }
                        openActivity(MallOrderPaySuccessActivity.class, intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                // A failed status request still carries out the chosen action, so the user is not
                // stuck. Only an arg other than 0, 1 or 2 shows a load error.
                if (arg == 0) {
                    startPay();
                } else if (arg == 1) {
                    optionsDialog.dismiss();
                    if (reopenOptions) {
                        showOptionsDialog(MallOrderPayActivity.this);
                    }
                } else if (arg == 2) {
                    goBack();
                } else {
                    Toast.makeText(MallOrderPayActivity.this,
                            "加载数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };

        Map<String, String> map = new ArrayMap<>(1);
        map.put("goodsOrderId", orderId);
        HttpRequestUtil.get("https://api.movie.example/Commerce/GetGoodsOrderStatus.api", map,
                OrderStatusJsonBean.class, callback);
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent intent) {
        super.onActivityResult(arg0, arg1, intent);
        // Logs the request and result codes for every returned result.
        LogWriter.e("checkCard", "arg0:" + arg0 + ", arg1:" + arg1);
        // 会员卡返回
        if (303 == arg0) {
            // Result 101 reloads checkout; result 303 applies the chosen card. Any other result
            // leaves the card state as it was.
            if (101 == arg1) {
                loadCheckoutInfo();
            } else if (303 == arg1) {
                selectedMtimeCard = (MtimeCardRateBean) intent
                        .getSerializableExtra("selectedMtimeCardRateBean");
                mtimeCardCheckBox.setChecked(true);
                // The deducted amount is turned from hundredths into yuan, so 2550 becomes 25.5.
                mtimeCardDeduction = ((double) selectedMtimeCard.getDeductedAmount()) / 100;
                mtimeCardMoneyText.setVisibility(View.VISIBLE);
                mtimeCardMoneyText.setText(String.format("(-￥%s)",
                        AccountBindUtil.formatPrice(mtimeCardDeduction)));
                // If the card alone covers the total, payment goes through directly with no
                // balance. For example, a total of 50 with a card deduction of 60 pays at once.
                if (mtimeCardDeduction >= totalPrice) {
                    submitDirectPay("", "");
                } else if (balanceCheckBox.isChecked()) {
                    // With the balance box ticked, card plus balance covering the total also pays
                    // directly, sending the balance in hundredths. A balance deduction of 20.5 is
                    // sent as "2050".
                    if (mtimeCardDeduction + balanceReducePrice >= totalPrice) {
                        submitDirectPay("",
                                String.valueOf((int) (balanceReducePrice * 100)));
                    }
                }
                // The total is recomputed whether or not a direct payment was started.
                updateTotalPrice();
            }
        }
    }


    /**
     * Shows a loading indicator until a captcha arrives. An open dialog just gets the new image;
     * otherwise a new dialog is built. On failure only the indicator is closed.
     */
    private void requestCaptcha() {
        LoadingDialogUtil.show(this);
        HttpRequestUtil.post("https://api.movie.example/Account/IdentifyingCode.api", CapchaBean.class,
                new RequestCallback() {

                    @Override
                    public void onSuccess(Object result) {
                        LoadingDialogUtil.dismiss();
                        CapchaBean bean = (CapchaBean) result;
                        captchaId = bean.getCodeId();
                        if (captchaDialog != null && captchaDialog.isShowing()) {
                            imageLoader.displayVeryImg(bean.getUrl(),
                                    captchaDialog.getCaptchaImageView(), null);
                        } else {
                            showCaptchaDialog(bean.getUrl());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismiss();
                    }
                });
    }

    /**
     * Any earlier dialog is closed and dropped first, so only one bind dialog exists at a time.
     * Confirm binds the card, cancel closes the dialog, and refresh fetches a new captcha.
     */
    private void showCaptchaDialog(String url) {
        if (captchaDialog != null) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        captchaDialog = new CaptchaDialog(this, 3,
                R.layout.dialog_add_mtime_card);
        captchaDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindMtimeCard();
            }
        });
        captchaDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaDialog.dismiss();
            }
        });
        captchaDialog.setOnRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCaptcha();
            }
        });
        captchaDialog.show();
        // The image is loaded after show so the dialog's image view is ready for it.
        imageLoader.displayVeryImg(url, captchaDialog.getCaptchaImageView(), null);
    }

    /**
     * Sends the card number, the encrypted password, the captcha text and its id, and the order
     * id.
     */
    private void bindMtimeCard() {
        RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                BindMtimeCardCardBean bean = (BindMtimeCardCardBean) result;
                // On a successful bind the dialog closes. Checkout is reloaded only when the
                // server says the card can be used for this order, so the card item and its
                // balance then appear.
                if (bean.isSuccess()) {
                    dismissCaptchaDialog();
                    if (bean.isUsedOrder()) {
                        loadCheckoutInfo();
                    } else {
                        Toast.makeText(MallOrderPayActivity.this,
                                "抱歉,这张卡不能用在此订单", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MallOrderPayActivity.this, bean.getMsg(),
                            Toast.LENGTH_SHORT).show();
                    // Status -1 comes with a new captcha, which replaces the id and the image in
                    // the open dialog; other failure statuses only show the message.
                    if (bean.getStatus() == -1) {
                        captchaId = bean.getCodeId();
                        imageLoader.displayVeryImg(bean.getCodeUrl(),
                                captchaDialog.getCaptchaImageView(), null);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        };
        Map<String, String> map = new ArrayMap<>(5);
        map.put("cardNum", getCardNum());
        map.put("password", getCardPassword());
        map.put("vcode", getCaptchaCode());
        map.put("vcodeId", captchaId);
        map.put("goodsOrderId", orderId);

        HttpRequestUtil.get("https://api.movie.example/Account/BindMtimeCard.api",
                map, BindMtimeCardCardBean.class, callback);
    }

    private String getCardNum() {
        // Returns null when no dialog exists, otherwise the typed card number.
        return captchaDialog == null ? null : ((EditText) captchaDialog
                .findViewById(R.id.txt_card_num)).getText().toString();
    }

    private String getCardPassword() {
        if (captchaDialog == null) {
            return "";
        } else {
            String password = ((EditText) captchaDialog
                    .findViewById(R.id.txt_card_password)).getText().toString();
            String finbalPassword = "";
            try {
                // The password is sent only in encrypted form. If encryption throws, an empty
                // string is returned.
                finbalPassword = PasswordEncryptUtil.encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return finbalPassword;
        }
    }

    private String getCaptchaCode() {
        // Reached only from the dialog's confirm button through bindMtimeCard, so the dialog
        // exists whenever this runs.
        return captchaDialog.getCaptchaText();
    }

    private void dismissCaptchaDialog() {
        if (captchaDialog != null) {
            // Only hides the dialog. The reference is kept, so a later requestCaptcha sees it is
            // not showing and builds a new one.
            captchaDialog.dismiss();
        }
    }
}
