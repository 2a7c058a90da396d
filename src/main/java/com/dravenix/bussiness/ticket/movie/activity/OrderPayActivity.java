/*
 * Pays a seat order through the base class's shared pay screen. It loads the order's amount and
 * pay types, draws one row per pay type, and posts the pay request. The answer's form goes to the
 * channel the pay type value picks. The static and package-level members let listeners in this
 * package read and change the base's card state and call its steps. A paid order always opens the
 * order detail by route and closes this screen.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.order.BaseOrderPayActivity;
import com.dravenix.bussiness.mall.order.bean.MallPayTypeListBean;
import com.dravenix.bussiness.ticket.movie.bean.BlendPayBean;
import com.dravenix.bussiness.ticket.movie.bean.CardListBean;
import com.dravenix.bussiness.ticket.movie.bean.OnlineOrderInfoJsonBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.StringUtils;
import com.kotlin.android.router.RouterManager;

import java.util.Map;

/**
 * 影票订单支付页：订单金额与支付方式来自订单信息，支付后进入订单详情
 */
public class OrderPayActivity extends BaseOrderPayActivity {
    /**
     * Holds the pay type rows; it is cleared and refilled when an order load carries a pay type
     * list.
     */
    private LinearLayout payTypeLayout;
    /** Read by CardUseCallback; nothing sets it, so card results are always shown. */
    boolean cardResultIgnored;

    // Members the card and verify-code listeners of this package call; each is the base's own step.
    static int getCardCount(OrderPayActivity activity) {
        return activity.cardUseNum;
    }

    static void setCardCount(OrderPayActivity activity, int count) {
        activity.cardUseNum = count;
    }

    static int getCardUseType(OrderPayActivity activity) {
        return activity.cardPayMode;
    }

    static void setCardUseType(OrderPayActivity activity, int type) {
        activity.cardPayMode = type;
    }

    static TextView getCardDeductView(OrderPayActivity activity) {
        return activity.reducePriceText;
    }

    static String getSelectedCard(OrderPayActivity activity) {
        return activity.selectedVoucherIds;
    }

    static String getSelectedCardId(OrderPayActivity activity) {
        return activity.cardToken;
    }

    static void calculateCardPay(OrderPayActivity activity, CardListBean card, View view, String cardNo, int count, CompoundButton button) {
        activity.requestCardLogic(card, view, cardNo, count, button);
    }

    static void showCardPayConfirm(OrderPayActivity activity, String cardId, String message, CompoundButton button) {
        activity.showCardPayConfirmDialog(cardId, message, button);
    }

    void updatePayAmount() {
        updateNeedPayPrice();
    }

    void payWithVerifyCode(OrderPayActivity activity, String payOrderId, String vcode, String voucherIds, String balanceAmount,
            String payAmount, String payTypeValue, String cardId, String useNum, String token, String bankId) {
        activity.submitPay(payOrderId, vcode, voucherIds, balanceAmount, payAmount, payTypeValue, cardId, useNum, token, bankId);
    }

    void onVerifyCodeCanceled() {
        // Canceling the verify code step clears the chosen vouchers through the base.
        clearSelectedVouchers();
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        payTypeLayout = (LinearLayout) findViewById(R.id.paytype_layout);
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Loads the order after the base's own requests, using the orderId the base holds.
        reloadOrder(orderId);
    }

    @Override
    protected void reloadOrder(String reloadOrderId) {
        // The same order info request serves both the first load and any later reload.
        Map<String, String> map = new ArrayMap<>(1);
        map.put("orderId", reloadOrderId);
        HttpRequestUtils.get(ApiUrls.ONLINE_ORDER_INFO, map, OnlineOrderInfoJsonBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                OnlineOrderInfoJsonBean order = (OnlineOrderInfoJsonBean) result;
                // totalPrice is parsed back from formatAmount's text, so the price used in later
                // sums matches the formatted amount.
                totalPrice = Double.parseDouble(CountFormatter.formatAmount(order.getSalesAmount()));
                totalPriceText.setText(CountFormatter.formatPrice(totalPrice));
                // Runs right after the total changes, so the amount due follows the new total.
                updateNeedPayPrice();
                // With no pay type list, the old rows stay. Otherwise the rows are cleared and
                // rebuilt, one inflated row per type.
                if (order.getPayTypeList() != null) {
                    payTypeLayout.removeAllViews();
                    for (MallPayTypeListBean payType : order.getPayTypeList()) {
                        View view = View.inflate(OrderPayActivity.this, R.layout.layout_paytype, null);
                        ((TextView) view.findViewById(R.id.paytype_text)).setText(payType.getName());
                        // The base wires each row to its channel by the pay type code.
                        setupPayChannel(payType.getCode(), view);
                        payTypeLayout.addView(view);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Posts the pay request; the answer's form goes to the chosen channel (Alipay's result comes back
     * through the base's handler); with no channel (vouchers or a card cover the order) the order is paid.
     */
    @Override
    protected void doPay(String payOrderId, String vcode, String voucherIds, String balanceAmount, String payAmount,
            String payTypeValue, String cardId, String useNum, String token, String bankId) {
        // Capacity 7 matches the seven parameters put below.
        Map<String, String> params = new ArrayMap<>(7);
        params.put("orderId", payOrderId);
        params.put("voucherIdList", voucherIds);
        params.put("balancePayAmount", balanceAmount);
        params.put("rechargePayAmount", payAmount);
        params.put("payType", payTypeValue);
        // The phone comes from the base's buyTicketPhone field, not from a parameter.
        params.put("mobile", buyTicketPhone);
        params.put("vcode", vcode);
        HttpRequestUtils.post(ApiUrls.BLEND_PAY, params, BlendPayBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                BlendPayBean bean = (BlendPayBean) result;
                // The loading dialog is dismissed on every answer, before any branch.
                payLoadingDialog.dismiss();
                // A refused answer shows the server's message and stops, so nothing is marked
                // paid.
                if (!bean.isSuccess()) {
                    MToastUtils.showShortToast(bean.getMsg());
                } else if ("6".equals(payTypeValue)) {
                    startAlipay(bean.getFormXML());
                } else if ("14".equals(payTypeValue)) {
                    payByWeixin(bean.getFormXML());
                } else if ("9".equals(payTypeValue)) {
                    StringUtils.startUnionPay(OrderPayActivity.this, bean.getFormXML());
                } else if ("7".equals(payTypeValue)) {
                    startWapPay(bean.getFormXML());
                } else {
                    onPaySuccess(payOrderId);
                }
            }

            @Override
            public void onFail(Exception e) {
                payLoadingDialog.dismiss();
                MToastUtils.showShortToast("\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        });
    }

    @Override
    protected void onPaySuccess(String paidOrderId) {
        // The paid order id goes out under seating_order_id. finish runs after navigation, so back
        // does not return to this pay screen.
        Bundle bundle = new Bundle();
        bundle.putString("seating_order_id", paidOrderId);
        RouterManager.Companion.getInstance().navigation("/main/OrderDetailActivity", bundle, this);
        finish();
    }
}
