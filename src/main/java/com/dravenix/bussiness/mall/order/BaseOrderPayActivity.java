/*
 * Drives an order payment screen that works out the amount still due and hands payment to one of
 * several channels. initVariable reads the order from the launching Intent, initView binds the
 * views and registers the WeChat API, and addListener creates the shared checkbox listener that
 * showVoucherList and refreshVoucherList attach to each voucher or card row. Every selection
 * change updates the shared fields selectedVouchers, reducePrice, selectedVoucherIds, needValidate
 * and cardPayMode, and updateNeedPayPrice turns them into needPayPrice. When a pay channel is
 * tapped, startPay decides between a direct submitPay, an SMS-code step (payWithPhoneCheck) or an
 * anonymous request. Results come back through onActivityResult, the Alipay handler and
 * checkPayStatus, which end in the hooks reloadOrder and onPaySuccess; these hooks, along with
 * doPay, are empty in this class.
 */
package com.dravenix.bussiness.mall.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.WeixinPayBean;
import com.dravenix.bussiness.ticket.movie.bean.ActivateVoucherCodeResult;
import com.dravenix.bussiness.ticket.movie.bean.AddMtimeCardBean;
import com.dravenix.bussiness.ticket.movie.bean.AnonymousPayBean;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.CardListBean;
import com.dravenix.bussiness.ticket.movie.bean.CardLogicBean;
import com.dravenix.bussiness.ticket.movie.bean.ETicketDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.GiveupPayReasonBean;
import com.dravenix.bussiness.ticket.movie.bean.OnlineOrderInfoJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.OrderStatusJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.Voucher;
import com.dravenix.bussiness.ticket.movie.bean.VoucherJsonBean;
import com.dravenix.common.utils.LogWriter;
import com.frame.utils.PrefsManager;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.frame.App;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.payment.AbstractPayActivity;
import com.dravenix.payment.bean.AlipayPayResult;
import com.dravenix.util.LoadingDialog;
import com.dravenix.payment.dialog.PayStatusDialog;
import com.dravenix.util.ActivateVoucherCodeDialog;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.CardPayDialog;
import com.dravenix.util.CodeInputDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CryptoUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.Navigator;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.StringUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.GiveupPayCollectionView;
import com.dravenix.widgets.TitleOfNormalView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base payment activity whose network hooks (doPay, reloadOrder, onPaySuccess and the others at
 * the bottom) do nothing here. It implements the WeChat event handler interface, but both
 * callbacks are empty, so WeChat results are not handled in this class.
 */
public class BaseOrderPayActivity extends AbstractPayActivity implements IWXAPIEventHandler {
    protected static final int PAY_TIMEOUT_SECONDS = 180;
    protected static final int POLL_INTERVAL_MS = 1000;
    /**
     * Names for the action argument of checkPayStatus. That method branches on the plain values 0,
     * 1 and 2, which these constants match.
     */
    protected static final int ACTION_INIT = 0;
    protected static final int ACTION_CHECK = 1;
    protected static final int ACTION_NOT_PAID = 2;
    private static final int DEFAULT_ACTION = 1;
    protected CheckBox balanceCheckBox;
    protected TextView availableBalanceText;
    protected TextView balanceReasonTipText;
    protected View balanceReasonLayout;
    public TextView needPayPriceText;
    /**
     * Payment method code for the current attempt. A channel tap sets it just before startPay
     * runs, and anonymousPay and the Alipay handler read it back. The shown values are 6, 7, 9 and
     * 14.
     */
    private int payType;
    protected int payChannelType;
    protected Timer timer;
    protected LoadingDialog waitPayDialog;
    protected int timeOutQueryCount;
    private String voucherCode;
    protected PrefsManager prefsManager;
    private String topVoucherId;
    protected View activateVoucherButton;
    private ActivateVoucherCodeDialog activateVoucherCodeDialog;
    private LinearLayout needPayLayout;
    protected ProgressDialog payLoadingDialog;
    public CodeInputDialog inputVerifyPhoneCodeDialog;
    /**
     * Use count sent as useNum when cardPayMode is 1, both from payWithPhoneCheck and from the
     * anonymous card payment in showCardPayConfirmDialog.
     */
    protected int cardUseNum;
    private LinearLayout topPayLayout;
    private CaptchaDialog cardCaptchaDialog;
    private CaptchaDialog voucherCaptchaDialog;
    /**
     * Output of CryptoUtils.encrypt in addMtimeCard. It is posted as the card password, and the
     * captcha dialog receives it when the server asks for a captcha.
     */
    private String encryptedPassword;
    private CardPayDialog payMtimeCardDialog;
    /**
     * Token of the selected card. It is posted to the card-logic and card-pay endpoints. Every
     * checkbox click resets it to an empty string before a card can set it again.
     */
    protected String cardToken;
    protected LinearLayout preferentialLayout;
    /**
     * Set when an activity result arrives with resultCode 5, just before the order is reloaded. It
     * signals that the order data should be fetched again.
     */
    protected boolean needRefreshOrder;
    public ProgressDialog loadingDialog;
    protected PayStatusDialog payStatusDialog;
    protected ConfirmDialog payFailedDialog;
    /**
     * Checkboxes that are currently applied. Tag tag_first holds a Voucher or a CardListBean, and
     * card rows also keep their row view in tag_second. A card selection always clears this list
     * before adding itself, so the click path never mixes a card with vouchers.
     */
    private ArrayList<CompoundButton> selectedVouchers;
    private LayoutInflater inflater;
    private View.OnClickListener checkBoxClickListener;
    private IWXAPI api;
    /**
     * When this is true for a mall order, payWithPhoneCheck submits at once without an SMS code.
     * In startPay, it also stops a recharge-only payment from going through the phone check.
     */
    protected boolean needChargeMoney;
    protected int balanceOperatorType;
    /**
     * Amount left to pay, in major currency units. It is clamped at zero and multiplied by 100
     * (truncated to int) whenever it is sent to the server. It stays null until updateNeedPayPrice
     * first runs.
     */
    public BigDecimal needPayPrice;
    protected TextView totalNameText;
    /**
     * Records that the give-up survey was shown. After that, the next back press finishes the
     * activity instead of asking to cancel the payment.
     */
    private boolean giveupViewShown;
    protected List<CardListBean> cardList;
    private List<Voucher> voucherList;
    protected String selectedVoucherIds;
    protected TextView totalPriceText;
    protected TextView serviceFeeText;
    protected LinearLayout voucherLayout;
    protected TextView reducePriceText;
    protected final int maxVoucherCount = 4;
    /**
     * Money fields hold major units. Server voucher amounts arrive in hundredths and are divided
     * by 100.0 when read.
     */
    protected double balance = 0.0;
    public double reducePrice = 0.0;
    protected double balancePayAmount = 0.0;
    protected double rechargeAmount = 0.0;
    /**
     * When true, updateVoucherState checks the row whose id equals selectedVoucherIds and makes
     * every row, plus the activate button, unclickable.
     */
    private boolean voucherLocked = false;
    /**
     * Set by submitPay. With no voucher selected, onResume then hides the voucher list and
     * disables the activate button, so discounts can no longer be changed after a submit.
     */
    private boolean paySubmitted = false;
    protected int useCardCount = 1;
    /**
     * True when any selected voucher needs validation, or when a card was picked. It sends a fully
     * covered voucher payment, or a voucher payment without balance, through the SMS-code step.
     */
    private boolean needValidate = false;
    /**
     * -1 means nothing is applied, 0 means vouchers (set by calculateVoucherAmount), 1 means a
     * card charged by count (card types 0 and 2) and 2 means a card charged by amount (both set by
     * requestCardLogic). Modes 1 and 2 make payWithPhoneCheck send the selected ids as a card id
     * instead of a voucher list.
     */
    protected int cardPayMode = -1;
    private final int CARD_MODE_VOUCHER = 0;
    private final int CARD_MODE_COUNT = 1;
    private final int CARD_MODE_AMOUNT = 2;
    /**
     * Mobile number posted by sendVerifyCode. It is filled from the bind-phone result or copied
     * from the user profile when the user asks for a code, and it is reset to empty when binding
     * is cancelled.
     */
    public String bindPhone = "";
    /**
     * Set to 14 when the WeChat tile is tapped, even if the installed WeChat is too old. loadData
     * then reloads the order on the next load, unless the app-wide pay-status flag is set; that
     * path resets this field to -1 first.
     */
    private int pendingPayType = -1;
    // Receives the Alipay result posted from the payment thread
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // What 1 is the only message payByAlipay posts. The no-argument Handler is bound to
            // the Looper of the thread that builds the activity, so onAlipayResult runs on that
            // thread instead of the payment worker thread.
            if (message.what == 1) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.onAlipayResult((String) message.obj, activity.payType);
            }
        }
    };

    /**
     * Reads the order's sales amount again and restarts the price from it. E-ticket orders use the
     * e-ticket detail endpoint and other orders use the online order endpoint. Both paths zero
     * reducePrice and balancePayAmount but keep rechargeAmount, then recompute needPayPrice.
     * Failures are ignored, so the old price stays on screen.
     */
    private void refreshOrderPrice() {
        if (isETicket) {
            HttpCallback eTicketCallback = new HttpCallback() {
                @Override
                public void onSuccess(Object result) {
                    ETicketDetailBean bean = (ETicketDetailBean) result;
                    // The sales amount goes through CountFormatter.formatAmount and is then parsed
                    // back, so totalPrice receives the formatted value and not the raw server
                    // number.
                    BaseOrderPayActivity.this.totalPrice = Double.parseDouble(CountFormatter.formatAmount(bean.getSalesAmount()));
                    BaseOrderPayActivity.this.reducePrice = 0.0;
                    BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                    activity.balancePayAmount = 0.0;
                    activity.updateNeedPayPrice();
                }

                @Override
                public void onFail(Exception e) {}
            };
            Map<String, String> map = new HashMap<>(1);
            map.put("orderId", orderId);
            HttpRequestUtils.get(ApiUrls.E_TICKET_DETAIL, map, ETicketDetailBean.class, eTicketCallback);
        } else {
            HttpCallback orderInfoCallback = new HttpCallback() {
                @Override
                public void onSuccess(Object result) {
                    OnlineOrderInfoJsonBean bean = (OnlineOrderInfoJsonBean) result;
                    BaseOrderPayActivity.this.totalPrice = Double.parseDouble(CountFormatter.formatAmount(bean.getSalesAmount()));
                    BaseOrderPayActivity.this.reducePrice = 0.0;
                    BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                    activity.balancePayAmount = 0.0;
                    activity.updateNeedPayPrice();
                }

                @Override
                public void onFail(Exception e) {}
            };
            Map<String, String> map = new HashMap<>(1);
            map.put("orderId", orderId);
            HttpRequestUtils.get(ApiUrls.ONLINE_ORDER_INFO, map, OnlineOrderInfoJsonBean.class, orderInfoCallback);
        }
    }

    /**
     * Rebuilds every voucher total from selectedVouchers and does not update needPayPrice itself;
     * callers do that. Example: two vouchers with amounts 1000 and 500 and deduct amounts 1000 and
     * 300 give a face total of 15.0, reducePrice 13.0 and selectedVoucherIds "A,B". If totalPrice
     * is 12.0, the discount covers the order, so payment starts straight away.
     */
    private void calculateVoucherAmount() {
        Double totalAmount = 0.0;
        reducePrice = 0.0;
        selectedVoucherIds = "";
        needValidate = false;
        for (int i = 0; i < selectedVouchers.size(); i++) {
            // Every entry is cast to Voucher. Only voucher paths call this method, because card
            // selections are handled through requestCardLogic.
            Voucher voucher = (Voucher) selectedVouchers.get(i).getTag(com.dravenix.R.id.tag_first);
            totalAmount = totalAmount + voucher.getAmount() / 100.0;
            Double deductAmount = voucher.getDeductAmount() / 100.0;
            // Ids are joined with commas and there is no comma after the last one, so one voucher
            // gives "A" and three give "A,B,C".
            if (i == selectedVouchers.size() - 1) {
                selectedVoucherIds = selectedVoucherIds + voucher.getVoucherID();
            } else {
                selectedVoucherIds = selectedVoucherIds + voucher.getVoucherID() + ",";
            }
            reducePrice += deductAmount;
            if (voucher.isNeedValidate()) {
                needValidate = true;
            }
        }
        // Marks the selection as vouchers, so payWithPhoneCheck posts the ids as the voucher list
        // and not as a card id.
        cardPayMode = 0;
        reducePriceText.setVisibility(View.VISIBLE);
        reducePriceText.setText(String.format("(-\uffe5%s)", CountFormatter.formatPrice(reducePrice)));
        // A discount that meets or exceeds the total skips the channel choice. Vouchers that need
        // validation go to the SMS-code step; otherwise the user confirms spending the face total,
        // and submitPay is then called with only the voucher ids.
        if (reducePrice >= totalPrice) {
            if (needValidate) {
                payWithPhoneCheck(selectedVoucherIds, "");
            } else {
                showVoucherConfirmDialog(selectedVoucherIds, selectedVouchers, totalAmount.doubleValue());
            }
        }
    }

    /**
     * Fetches the order's vouchers and cards again after one has been activated or added. Only the
     * row whose id equals topVoucherId is added, and it is appended to voucherLayout without
     * clearing the existing rows. A card row is added unchecked. A voucher row is checked and run
     * through the same selection rules as the click listener. The progress dialog closes on both
     * success and failure.
     */
    private void refreshVoucherList() {
        showLoadingDialog(this, "\u6b63\u5728\u5237\u65b0\u4f18\u60e0\u5238\u5217\u8868...");
        HttpCallback voucherCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                VoucherJsonBean bean = (VoucherJsonBean) result;
                BaseOrderPayActivity.this.voucherList = bean.getVoucherList();
                BaseOrderPayActivity.this.cardList = bean.getCardList();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The left margin is 8, converted with Utils.px2dip, and the same params are used
                // for both card and voucher rows.
                params.setMargins(Utils.px2dip(BaseOrderPayActivity.this, 8.0F), 0, 0, 0);
                List<CardListBean> cards = BaseOrderPayActivity.this.cardList;
                if (cards != null && cards.size() > 0) {
                    for (int i = 0; i < BaseOrderPayActivity.this.cardList.size(); i++) {
                        if (BaseOrderPayActivity.this.topVoucherId != null
                                && BaseOrderPayActivity.this.topVoucherId.equals(BaseOrderPayActivity.this.cardList.get(i).getcId())) {
                            View view = BaseOrderPayActivity.this.inflater.inflate(com.dravenix.R.layout.order_pay_voucher_item,
                                    null);
                            CheckBox box = (CheckBox) view.findViewById(com.dravenix.R.id.cbox_id);
                            view.setLayoutParams(params);
                            CardListBean card = BaseOrderPayActivity.this.cardList.get(i);
                            // Shows the card name, a masked middle and only the last four
                            // characters of the card number.
                            String lastDigits = card.getcNum()
                                    .substring(card.getcNum().length() - 4, card.getcNum().length());
                            box.setText(BaseOrderPayActivity.this.cardList.get(i).getcName() + "****" + lastDigits);
                            box.setOnClickListener(BaseOrderPayActivity.this.checkBoxClickListener);
                            box.setTag(com.dravenix.R.id.tag_first, card);
                            box.setTag(com.dravenix.R.id.tag_second, view);
                            // The row id is the card id parsed as an int. The click listener reads
                            // it back with getId to build id lists, so card and voucher ids must
                            // be numeric strings.
                            box.setId(Integer.valueOf(card.getcId()));
                            BaseOrderPayActivity.this.voucherLayout.addView(view);
                        }
                    }
                }
                for (int i = 0; BaseOrderPayActivity.this.voucherList != null && i < BaseOrderPayActivity.this.voucherList.size(); i++) {
                    Voucher voucher = BaseOrderPayActivity.this.voucherList.get(i);
                    if (BaseOrderPayActivity.this.topVoucherId != null
                            && BaseOrderPayActivity.this.topVoucherId.equals(voucher.getVoucherID())) {
                        View view = BaseOrderPayActivity.this.inflater.inflate(com.dravenix.R.layout.order_pay_voucher_item,
                                null);
                        CheckBox box = (CheckBox) view.findViewById(com.dravenix.R.id.cbox_id);
                        view.setLayoutParams(params);
                        String amount = String.valueOf(Double.valueOf(voucher.getAmount() / 100.0));
                        String voucherName = voucher.getVoucherName();
                        box.setTag(com.dravenix.R.id.tag_first, voucher);
                        box.setId(Integer.valueOf(voucher.getVoucherID()));
                        box.setText("   " + amount + "\u5143" + voucherName);
                        box.setOnClickListener(BaseOrderPayActivity.this.checkBoxClickListener);
                        BaseOrderPayActivity.this.voucherLayout.addView(view);
                        // A programmatic setChecked does not fire the OnClickListener. That is why
                        // the selection rules from checkBoxClickListener are repeated below, so
                        // the new voucher is added to selectedVouchers and its discount is
                        // applied.
                        box.setChecked(true);
                        if (box.getTag(com.dravenix.R.id.tag_first) instanceof Voucher) {
                            // The same combinability rules as in checkBoxClickListener; see the
                            // explanation there.
                            if (!((Voucher) box.getTag(com.dravenix.R.id.tag_first)).isUseMore()) {
                                if (BaseOrderPayActivity.this.selectedVouchers.size() > 1) {
                                    MToastUtils.showShortToast("\u4f60\u9009\u62e9\u7684\u4f18\u60e0\u5238\u4e0d\u53ef\u540c\u65f6\u4f7f\u7528");
                                    box.setChecked(false);
                                } else if (BaseOrderPayActivity.this.selectedVouchers.size() == 1) {
                                    if (BaseOrderPayActivity.this.selectedVouchers.get(0)
                                            .getTag(com.dravenix.R.id.tag_first) instanceof Voucher) {
                                        if (((Voucher) BaseOrderPayActivity.this.selectedVouchers.get(0)
                                                .getTag(com.dravenix.R.id.tag_first)).isUseMore()) {
                                            MToastUtils.showShortToast("\u4f60\u9009\u62e9\u7684\u4f18\u60e0\u5238\u4e0d\u53ef\u540c\u65f6\u4f7f\u7528");
                                            box.setChecked(false);
                                        } else {
                                            BaseOrderPayActivity.this.clearSelectedVouchers();
                                            BaseOrderPayActivity.this.selectedVouchers.add(box);
                                            BaseOrderPayActivity.this.calculateVoucherAmount();
                                        }
                                    } else {
                                        BaseOrderPayActivity.this.clearSelectedVouchers();
                                        BaseOrderPayActivity.this.selectedVouchers.add(box);
                                        BaseOrderPayActivity.this.calculateVoucherAmount();
                                    }
                                } else {
                                    BaseOrderPayActivity.this.clearSelectedVouchers();
                                    BaseOrderPayActivity.this.selectedVouchers.add(box);
                                    BaseOrderPayActivity.this.calculateVoucherAmount();
                                }
                            } else if (BaseOrderPayActivity.this.selectedVouchers.size() > 0) {
                                if (BaseOrderPayActivity.this.selectedVouchers.size() == 1) {
                                    if (BaseOrderPayActivity.this.selectedVouchers.get(0)
                                            .getTag(com.dravenix.R.id.tag_first) instanceof Voucher) {
                                        if (!((Voucher) BaseOrderPayActivity.this.selectedVouchers.get(0)
                                                .getTag(com.dravenix.R.id.tag_first)).isUseMore()) {
                                            BaseOrderPayActivity.this.clearSelectedVouchers();
                                            BaseOrderPayActivity.this.selectedVouchers.add(box);
                                            BaseOrderPayActivity.this.calculateVoucherAmount();
                                        } else {
                                            BaseOrderPayActivity.this.checkVouchers(BaseOrderPayActivity.this.selectedVoucherIds + "," + box.getId(),
                                                    BaseOrderPayActivity.this.orderId, box);
                                        }
                                    } else {
                                        BaseOrderPayActivity.this.clearSelectedVouchers();
                                        BaseOrderPayActivity.this.selectedVouchers.add(box);
                                        BaseOrderPayActivity.this.calculateVoucherAmount();
                                    }
                                } else {
                                    BaseOrderPayActivity.this.checkVouchers(BaseOrderPayActivity.this.selectedVoucherIds + "," + box.getId(),
                                            BaseOrderPayActivity.this.orderId, box);
                                }
                            } else {
                                BaseOrderPayActivity.this.selectedVouchers.add(box);
                                BaseOrderPayActivity.this.calculateVoucherAmount();
                            }
                        }
                        // Runs after each added voucher so the amount due reflects the automatic
                        // selection. The asynchronous checkVouchers path updates the amount again
                        // when its reply arrives.
                        BaseOrderPayActivity.this.updateNeedPayPrice();
                    }
                }
                BaseOrderPayActivity.this.progressDialog.dismiss();
            }
        };
        Map<String, String> map = new HashMap<>(2);
        map.put("orderId", String.valueOf(orderId));
        map.put("topVoucherId", String.valueOf(topVoucherId));
        HttpRequestUtils.get(ApiUrls.VOUCHER_LIST, map, VoucherJsonBean.class, voucherCallback);
    }

    /**
     * Called from onResume. It re-applies the locks that follow a submitted payment, so a user
     * coming back from an external payment app cannot change discounts.
     */
    private void updateVoucherState() {
        if (voucherLocked) {
            if (voucherLayout.getChildCount() > 0) {
                for (int i = 0; i < voucherLayout.getChildCount(); i++) {
                    CheckBox childAt = (CheckBox) voucherLayout.getChildAt(i);
                    if (Integer.valueOf(selectedVoucherIds).intValue() == childAt.getId()) {
                        childAt.setChecked(true);
                    }
                    childAt.setClickable(false);
                }
            }
            activateVoucherButton.setClickable(false);
        } else if (selectedVouchers.size() == 0 && paySubmitted) {
            voucherLayout.setVisibility(View.GONE);
            activateVoucherButton.setClickable(false);
        }
    }

    /**
     * Opened when the activation chooser returns resultCode 11. An empty code shows a toast and
     * leaves the dialog open. Otherwise the code is posted with empty captcha fields and the
     * dialog closes. If the server then asks for a captcha (status -4), activateVoucherCode opens
     * the captcha dialog instead.
     */
    private void showActivateVoucherCodeDialog() {
        activateVoucherCodeDialog = new ActivateVoucherCodeDialog(this, 3, com.dravenix.R.layout.dialog_activate_voucher_code, false);
        activateVoucherCodeDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = BaseOrderPayActivity.this.activateVoucherCodeDialog.getCodeEdit().getText().toString();
                if (TextUtil.stringIsNull(code)) {
                    MToastUtils.showShortToast("\u8bf7\u8f93\u5165\u4f18\u60e0\u7801");
                    return;
                }
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.activateVoucherCode(String.valueOf(activity.orderId), code, "", "");
                BaseOrderPayActivity.this.activateVoucherCodeDialog.dismiss();
            }
        });
        activateVoucherCodeDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.activateVoucherCodeDialog.dismiss();
            }
        });
        activateVoucherCodeDialog.show();
    }

    /**
     * Replaces the page with the give-up reason view by hiding the title bar and scroll content.
     * The Runnable restores both and drops the view reference when the survey ends. One extra
     * fixed entry is appended to the server's reason list.
     */
    private void showGiveupPayCollectionView() {
        findViewById(com.dravenix.R.id.navigationbar).setVisibility(View.GONE);
        findViewById(com.dravenix.R.id.scroll_root_view).setVisibility(View.GONE);
        View view = findViewById(com.dravenix.R.id.guide_view);
        List<String> list = giveupPayReasonBean.getList();
        list.add("\u6211\u8981\u5410\u69fd");
        giveupPayCollectionView = new GiveupPayCollectionView(this, view, "10082", giveupPayReasonBean.getTitle(), list, new Runnable() {
            @Override
            public void run() {
                BaseOrderPayActivity.this.findViewById(com.dravenix.R.id.navigationbar).setVisibility(View.VISIBLE);
                BaseOrderPayActivity.this.findViewById(com.dravenix.R.id.scroll_root_view).setVisibility(View.VISIBLE);
                BaseOrderPayActivity.this.giveupPayCollectionView = null;
            }
        });
        giveupPayCollectionView.showView(true);
        // Clearing the bean makes the survey appear at most once per fetched bean. Later back
        // presses fall through to the close or finish logic in onKeyUp and in the title-bar
        // handler.
        giveupPayReasonBean = null;
    }

    /**
     * Confirms that the user wants to leave an unpaid order. OK either goes to the home screen
     * (isBackToHome defaults to true) or broadcasts the close_spec_activity action to other
     * screens and finishes this one. Cancel only dismisses the dialog.
     */
    private void showCancelPayDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, 3);
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (BaseOrderPayActivity.this.isBackToHome) {
                    Navigator.goHome(BaseOrderPayActivity.this, -1, null);
                } else {
                    LocalBroadcastManager.getInstance(BaseOrderPayActivity.this.getApplicationContext())
                            .sendBroadcast(new Intent("com.dravenix.close_spec_activity"));
                    BaseOrderPayActivity.this.finish();
                }
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setButtonText("\u53d6\u6d88", "\u7a0d\u540e\u652f\u4ed8");
        dialog.setMessage(getResources().getString(com.dravenix.R.string.st_orderpay_tip));
    }

    @Override
    protected void addListener() {
        // The first tap reveals the balance reason layout and hides the tip, so the handler
        // effectively runs once.
        balanceReasonTipText.setOnClickListener(view -> {
            View reasonLayout = balanceReasonLayout;
            if (reasonLayout != null && reasonLayout.getVisibility() != View.VISIBLE) {
                balanceReasonLayout.setVisibility(View.VISIBLE);
                balanceReasonTipText.setVisibility(View.GONE);
            }
        });
        // Opens the activation chooser with request code 10. onActivityResult maps its result 11
        // to the voucher-code dialog and 12 to the card dialog.
        activateVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(BaseOrderPayActivity.this, "com.dravenix.bussiness.ticket.movie.activity.OrderPayActivateActivty");
                BaseOrderPayActivity.this.startActivityForResult(intent, 10);
            }
        });
        // Shared handler for every voucher and card row. isUseMore marks a voucher that can be
        // combined. A voucher that cannot be combined replaces any single non-combinable voucher
        // or card, but is rejected if one combinable voucher or several vouchers are selected. A
        // combinable voucher is added directly when nothing is selected, replaces a single
        // non-combinable voucher or card, and otherwise is checked by the server with the joined
        // ids. Example: with A selected and both A and B combinable, tapping B posts "A,B", and B
        // is added only if the reply has status 1.
        checkBoxClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is cleared on every tap so that a token from an earlier card is not
                // posted with a new selection. A card row sets it again below if its bean has a
                // non-empty token.
                BaseOrderPayActivity.this.cardToken = "";
                CompoundButton button = (CompoundButton) view;
                if (button.isChecked()) {
                    if (view.getTag(com.dravenix.R.id.tag_first) instanceof Voucher) {
                        if (!((Voucher) view.getTag(com.dravenix.R.id.tag_first)).isUseMore()) {
                            if (BaseOrderPayActivity.this.selectedVouchers.size() > 1) {
                                MToastUtils.showShortToast("\u4f60\u9009\u62e9\u7684\u4f18\u60e0\u5238\u4e0d\u53ef\u540c\u65f6\u4f7f\u7528");
                                button.setChecked(false);
                            } else if (BaseOrderPayActivity.this.selectedVouchers.size() == 1) {
                                if (BaseOrderPayActivity.this.selectedVouchers.get(0)
                                        .getTag(com.dravenix.R.id.tag_first) instanceof Voucher) {
                                    if (((Voucher) BaseOrderPayActivity.this.selectedVouchers.get(0)
                                            .getTag(com.dravenix.R.id.tag_first)).isUseMore()) {
                                        MToastUtils.showShortToast("\u4f60\u9009\u62e9\u7684\u4f18\u60e0\u5238\u4e0d\u53ef\u540c\u65f6\u4f7f\u7528");
                                        button.setChecked(false);
                                    } else {
                                        BaseOrderPayActivity.this.clearSelectedVouchers();
                                        BaseOrderPayActivity.this.selectedVouchers.add(button);
                                        BaseOrderPayActivity.this.calculateVoucherAmount();
                                    }
                                } else {
                                    BaseOrderPayActivity.this.clearSelectedVouchers();
                                    BaseOrderPayActivity.this.selectedVouchers.add(button);
                                    BaseOrderPayActivity.this.calculateVoucherAmount();
                                }
                            } else {
                                BaseOrderPayActivity.this.clearSelectedVouchers();
                                BaseOrderPayActivity.this.selectedVouchers.add(button);
                                BaseOrderPayActivity.this.calculateVoucherAmount();
                            }
                        } else if (BaseOrderPayActivity.this.selectedVouchers.size() > 0) {
                            if (BaseOrderPayActivity.this.selectedVouchers.size() == 1) {
                                if (BaseOrderPayActivity.this.selectedVouchers.get(0)
                                        .getTag(com.dravenix.R.id.tag_first) instanceof Voucher) {
                                    if (!((Voucher) BaseOrderPayActivity.this.selectedVouchers.get(0)
                                            .getTag(com.dravenix.R.id.tag_first)).isUseMore()) {
                                        BaseOrderPayActivity.this.clearSelectedVouchers();
                                        BaseOrderPayActivity.this.selectedVouchers.add(button);
                                        BaseOrderPayActivity.this.calculateVoucherAmount();
                                    } else {
                                        // Sends the existing ids plus this row's numeric id, for
                                        // example "12,34", to checkVouchers. The button is only
                                        // added to selectedVouchers once the server accepts the
                                        // pair.
                                        BaseOrderPayActivity.this.checkVouchers(BaseOrderPayActivity.this.selectedVoucherIds + "," + view.getId(),
                                                BaseOrderPayActivity.this.orderId, button);
                                    }
                                } else {
                                    BaseOrderPayActivity.this.clearSelectedVouchers();
                                    BaseOrderPayActivity.this.selectedVouchers.add(button);
                                    BaseOrderPayActivity.this.calculateVoucherAmount();
                                }
                            } else {
                                BaseOrderPayActivity.this.checkVouchers(BaseOrderPayActivity.this.selectedVoucherIds + "," + view.getId(),
                                        BaseOrderPayActivity.this.orderId, button);
                            }
                        } else {
                            BaseOrderPayActivity.this.selectedVouchers.add(button);
                            BaseOrderPayActivity.this.calculateVoucherAmount();
                        }
                    } else if (view.getTag(com.dravenix.R.id.tag_first) instanceof CardListBean) {
                        BaseOrderPayActivity.this.clearSelectedVouchers();
                        BaseOrderPayActivity.this.selectedVouchers.add(button);
                        BaseOrderPayActivity.this.selectedVoucherIds = String.valueOf(view.getId());
                        BaseOrderPayActivity.this.needValidate = true;
                        CardListBean card = (CardListBean) view.getTag(com.dravenix.R.id.tag_first);
                        if (card.getToken() != null && !card.getToken().equals("")) {
                            BaseOrderPayActivity.this.cardToken = card.getToken();
                        }
                        // tag_second is set only on card rows built by showVoucherList or
                        // refreshVoucherList, so the check guards the cast to View before passing
                        // the row on.
                        if (view.getTag(com.dravenix.R.id.tag_second) instanceof View) {
                            View cardView = (View) view.getTag(com.dravenix.R.id.tag_second);
                            BaseOrderPayActivity.this.requestCardLogic(card, cardView, card.getcId(), 0, button);
                        }
                    }
                } else {
                    // Unchecking with several vouchers selected removes only this one and
                    // recomputes the total. Unchecking the last one resets the discount fields
                    // directly, because this button is already unchecked.
                    if (BaseOrderPayActivity.this.selectedVouchers.size() > 1) {
                        BaseOrderPayActivity.this.selectedVouchers.remove(button);
                        BaseOrderPayActivity.this.calculateVoucherAmount();
                    } else if (BaseOrderPayActivity.this.selectedVouchers.size() == 1) {
                        BaseOrderPayActivity.this.selectedVouchers.clear();
                        BaseOrderPayActivity.this.reducePriceText.setVisibility(View.GONE);
                        BaseOrderPayActivity.this.reducePriceText.setText("(-\uffe50)");
                        BaseOrderPayActivity.this.reducePrice = 0.0;
                    }
                    // When a count card (type 0 or 2) is unchecked, its use-count row, shown by
                    // requestCardLogic, is hidden again.
                    if (view.getTag(com.dravenix.R.id.tag_first) instanceof CardListBean) {
                        CardListBean card = (CardListBean) view.getTag(com.dravenix.R.id.tag_first);
                        LinearLayout layout = (LinearLayout) ((View) view.getTag(com.dravenix.R.id.tag_second))
                                .findViewById(com.dravenix.R.id.num_lin);
                        if (card.getcType() == 0 || card.getcType() == 2) {
                            layout.setVisibility(View.GONE);
                        }
                    }
                }
                // Recomputes the amount due after every tap. For the checkVouchers path this uses
                // the selection from before the server reply, and the reply updates the amount
                // again.
                BaseOrderPayActivity.this.updateNeedPayPrice();
            }
        };
    }

    @Override
    protected void initVariable() {
        // Reads the order and display data from the launching Intent. Missing numbers default to
        // 0, missing flags default to false except isBackToHome (true), and missing strings stay
        // null.
        super.initVariable();
        giveupViewShown = false;
        selectedVouchers = new ArrayList<>();
        prefsManager = App.getInstance().getPrefsManager();
        loadingDialog = Utils.createProgressDialog(this, getString(com.dravenix.R.string.str_loading));
        loadingDialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, so the user cannot dismiss the shared
        // loading dialog with back; only code can close it.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return KeyEvent.KEYCODE_BACK == keyCode;
            }
        });
        Intent intent = getIntent();
        isFromMall = intent.getBooleanExtra("isFromMall", false);
        isBackToHome = intent.getBooleanExtra("isBackToHome", true);
        orderId = intent.getStringExtra("seating_order_id");
        isETicket = intent.getBooleanExtra("pay_etickey", false);
        payEndTime = intent.getLongExtra("seating_pay_endtime", 0L);
        isAnonymousPay = intent.getBooleanExtra(App.getInstance().KEY_IS_ANONYMOUS_PAY, false);
        anonymousPayInfo = intent.getStringExtra(App.getInstance().KEY_ANONYMOUS_PAY_INFO);
        isFromAccount = intent.getBooleanExtra("is_from_account", false);
        totalPrice = intent.getDoubleExtra("seating_total_price", 0.0);
        subOrderId = intent.getStringExtra("seating_suborder_id");
        cinemaName = intent.getStringExtra("cinema_name");
        cinemaPhone = intent.getStringExtra("cinema_phone");
        buyTicketPhone = intent.getStringExtra("user_buy_ticket_phone");
        movieName = intent.getStringExtra("movie_name");
        serviceFee = intent.getDoubleExtra("seating_service_fee", 0.0);
        seatId = intent.getStringExtra("seating_seat_id");
        seatCount = intent.getIntExtra("seating_selected_seat_count", 0);
        seatSelectedInfo = intent.getStringExtra("seat_selected_info");
        ticketDateInfo = intent.getStringExtra("ticket_date_info");
        showtimeDid = intent.getStringExtra("seating_did");
        movieId = intent.getStringExtra("movie_id");
        cinemaId = intent.getStringExtra("cinema_id");
        showtimeDate = intent.getStringExtra("showtime_date");
        setPageName("goodsPayment");
    }

    /**
     * When the app-wide needCheckPayStatus flag is set, it is cleared, pendingPayType is reset and
     * the order status is queried with action 0. Because of that reset, the WeChat reload below
     * runs only on loads where the flag was not set.
     */
    @Override
    protected void loadData() {
        super.loadData();
        LogWriter.e("checkOrder", "onLoadData");
        if (App.getInstance().needCheckPayStatus) {
            this.pendingPayType = -1;
            App.getInstance().needCheckPayStatus = false;
            checkPayStatus(0);
        }
        int pendingPayType = this.pendingPayType;
        // 14 is the value the WeChat tile stores. Coming back to the screen after that tap reloads
        // the order.
        if (pendingPayType == 14) {
            reloadOrder(orderId);
        }
    }

    /**
     * The give-up reasons are fetched only when the goods_giveup_collection_show switch is on. The
     * bean is cleared first so that a stale bean from an earlier request cannot trigger the
     * survey.
     */
    @Override
    protected void requestData() {
        giveupPayReasonBean = null;
        if (ToolsUtils.getSwitchState(this, "goods_giveup_collection_show")) {
            HttpRequestUtils.get(ApiUrls.GIVEUP_PAY_REASONS, null, GiveupPayReasonBean.class, new HttpCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        BaseOrderPayActivity.this.giveupPayReasonBean = (GiveupPayReasonBean) result;
                        // A reply with no reasons or an empty title is thrown away, so the back
                        // key goes straight to the cancel dialog and never opens an empty survey.
                        if (BaseOrderPayActivity.this.giveupPayReasonBean.getList() == null
                                || BaseOrderPayActivity.this.giveupPayReasonBean.getList().size() == 0
                                || TextUtils.isEmpty(BaseOrderPayActivity.this.giveupPayReasonBean.getTitle())) {
                            BaseOrderPayActivity.this.giveupPayReasonBean = null;
                        }
                    }
                }

                @Override
                public void onFail(Exception e) {}
            });
        }
    }

    /**
     * Computes the amount due as total minus voucher discount minus balance minus recharge, doing
     * each step in BigDecimal through subtract. Example: 50.0 total, 13.0 discount, 20.0 balance
     * and 0.0 recharge give 17.0. A negative result, such as a 60.0 discount on 50.0, is clamped
     * to 0.0 before it is displayed.
     */
    protected void updateNeedPayPrice() {
        needPayPrice = subtract(subtract(subtract(totalPrice, reducePrice).doubleValue(), balancePayAmount).doubleValue(), rechargeAmount);
        if (needPayPrice.doubleValue() < 0.0) {
            needPayPrice = BigDecimal.valueOf(0.0);
        }
        needPayPriceText.setText("\uffe5" + CountFormatter.formatPrice(needPayPrice.doubleValue()));
    }

    /**
     * Unchecks and forgets every applied discount and hides the discount label. It does not reset
     * selectedVoucherIds, needValidate or cardPayMode, and it does not recompute needPayPrice, so
     * callers follow it with updateNeedPayPrice when the display must change.
     */
    protected void clearSelectedVouchers() {
        // Only a single selection can be a card, because a card always replaces the list. Its
        // use-count row is hidden before the checkbox is cleared.
        if (selectedVouchers.size() == 1) {
            CompoundButton button = selectedVouchers.get(0);
            if (button.getTag(com.dravenix.R.id.tag_first) instanceof CardListBean) {
                CardListBean card = (CardListBean) button.getTag(com.dravenix.R.id.tag_first);
                LinearLayout layout = (LinearLayout) ((View) button.getTag(com.dravenix.R.id.tag_second))
                        .findViewById(com.dravenix.R.id.num_lin);
                if (card.getcType() == 0 || card.getcType() == 2) {
                    layout.setVisibility(View.GONE);
                }
            }
        }
        if (selectedVouchers.size() > 0) {
            for (int i = 0; i < selectedVouchers.size(); i++) {
                selectedVouchers.get(i).setChecked(false);
            }
        }
        selectedVouchers.clear();
        reducePriceText.setVisibility(View.GONE);
        reducePriceText.setText("(-\uffe50)");
        reducePrice = 0.0;
    }

    /**
     * Shows the dialog that asks whether an external payment has finished, replacing any copy
     * already showing. It is displayed only when canShowDlg allows it. The back key is consumed.
     * Finished runs a manual status check (action 1) and problem runs action 2.
     */
    protected void showPayStatusDialog() {
        isManualCheck = false;
        if (payStatusDialog != null && payStatusDialog.isShowing()) {
            payStatusDialog.dismiss();
            payStatusDialog = null;
        }
        payStatusDialog = new PayStatusDialog(this);
        if (canShowDlg) {
            payStatusDialog.show();
        }
        payStatusDialog.setCanceledOnTouchOutside(false);
        payStatusDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        payStatusDialog.setFinishedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.isManualCheck = true;
                BaseOrderPayActivity.this.checkPayStatus(1);
            }
        });
        payStatusDialog.setProblemListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.checkPayStatus(2);
            }
        });
    }

    /**
     * Tells the user that no payment record was found. Its only button closes it, so the user can
     * keep waiting.
     */
    protected void showNotPaidDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, 1);
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getOkButton().setText("\u7ee7\u7eed\u7b49\u5f85");
        dialog.setMessage("\u672a\u83b7\u53d6\u5230\u5df2\u4ed8\u6b3e\u4fe1\u606f");
    }

    /**
     * Creates the wait dialog once and reuses it. A dialog that is already visible is left as it
     * is, and once shown it cannot be cancelled by the user.
     */
    protected void showWaitPayDialog() {
        if (waitPayDialog == null) {
            waitPayDialog = new LoadingDialog(this);
        }
        if (!waitPayDialog.isShowing()) {
            waitPayDialog.show();
            waitPayDialog.setCancelable(false);
        }
    }

    /**
     * Rebuilds every discount row from cardList and voucherList, with cards first. Card rows keep
     * the card bean and the row view in their tags, and voucher rows keep only the Voucher. The
     * voucher matching topVoucherId is shown checked.
     */
    protected void showVoucherList() {
        voucherLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(Utils.px2dip(this, 8.0F), 0, 0, 0);
        if (cardList != null && cardList.size() > 0) {
            for (int i = 0; i < cardList.size(); i++) {
                View view = inflater.inflate(com.dravenix.R.layout.order_pay_voucher_item, null);
                CheckBox box = (CheckBox) view.findViewById(com.dravenix.R.id.cbox_id);
                view.setLayoutParams(params);
                CardListBean card = cardList.get(i);
                String lastDigits = card.getcNum().substring(card.getcNum().length() - 4, card.getcNum().length());
                box.setText(cardList.get(i).getcName() + "****" + lastDigits);
                box.setOnClickListener(checkBoxClickListener);
                box.setTag(com.dravenix.R.id.tag_first, card);
                box.setTag(com.dravenix.R.id.tag_second, view);
                box.setId(Integer.valueOf(card.getcId()));
                voucherLayout.addView(view);
            }
        }
        if (voucherList != null && voucherList.size() > 0) {
            for (int i = 0; i < voucherList.size(); i++) {
                View view = inflater.inflate(com.dravenix.R.layout.order_pay_voucher_item, null);
                CheckBox box = (CheckBox) view.findViewById(com.dravenix.R.id.cbox_id);
                view.setLayoutParams(params);
                Voucher voucher = voucherList.get(i);
                String amount = String.valueOf(Double.valueOf(voucher.getAmount() / 100.0));
                String voucherName = voucher.getVoucherName();
                box.setTag(com.dravenix.R.id.tag_first, voucher);
                box.setId(Integer.valueOf(voucher.getVoucherID()));
                box.setText("   " + amount + "\u5143" + voucherName);
                box.setOnClickListener(checkBoxClickListener);
                // setChecked here does not run the click listener, so this row appears checked
                // without being added to selectedVouchers.
                if (topVoucherId != null && topVoucherId.equals(voucher.getVoucherID())) {
                    box.setChecked(true);
                }
                voucherLayout.addView(view);
            }
        } else {
            reducePriceText.setVisibility(View.GONE);
        }
        // The discount section is hidden only when both lists are null, or when both are empty.
        // Example: a null card list with an empty voucher list leaves the section visible.
        if (cardList != null || voucherList != null) {
            if (cardList != null && cardList.size() == 0) {
                if (voucherList != null && voucherList.size() == 0) {
                    preferentialLayout.setVisibility(View.GONE);
                } else {
                    preferentialLayout.setVisibility(View.VISIBLE);
                }
            } else {
                preferentialLayout.setVisibility(View.VISIBLE);
            }
        } else {
            preferentialLayout.setVisibility(View.GONE);
        }
        topPayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // One result can take several of the branches below, because the result-code and
        // request-code checks are independent. pay_result is matched without regard to case:
        // success reports payment, while fail and cancel show a message and reload the order.
        if (intent != null) {
            String payResult = intent.getStringExtra("pay_result");
            if (payResult != null && !payResult.equals("")) {
                if (payResult.equalsIgnoreCase("success")) {
                    onPaySuccess(orderId);
                } else if (payResult.equalsIgnoreCase("fail")) {
                    showPayFailedDialog("\u652f\u4ed8\u5931\u8d25");
                    reloadOrder(orderId);
                } else if (payResult.equalsIgnoreCase("cancel")) {
                    showPayFailedDialog("\u7528\u6237\u53d6\u6d88\u4e86\u652f\u4ed8");
                    reloadOrder(orderId);
                }
            }
            String wapPayUrl = intent.getStringExtra("wap_pay_url");
            // A WAP URL coming back with a cancelled result is treated as an Alipay result. It
            // goes through onAlipayResult, which ignores the URL text.
            if (resultCode == Activity.RESULT_CANCELED && wapPayUrl != null) {
                onAlipayResult(wapPayUrl, payType);
            }
            // bank_id defaults to 0, and startPay turns 0 into an empty bank id.
            int bankId = intent.getIntExtra("bank_id", 0);
            // resultCode 2 comes back from the bank-card list opened with payType 7 and starts
            // that payment with the chosen bank.
            if (resultCode == 2) {
                startPay(bankId, "\u94f6\u884c\u5361");
            }
            // resultCode 4 returns from binding a phone and carries the payment arguments stored
            // by showBindPhoneDialog. An SMS code is then requested for the new number.
            if (resultCode == 4) {
                bindPhone = intent.getStringExtra("key_bindphone");
                sendVerifyCode(intent.getStringExtra("voucherIdList"), intent.getStringExtra("balancePayAmount"),
                        intent.getStringExtra("rechargePayAmount"), intent.getStringExtra("payType"),
                        intent.getStringExtra("bankId"));
            }
        }
        // These result codes are checked even when no Intent came back: 5 reloads the order, 6
        // queries the pay status and 7 closes the screen.
        if (resultCode == 5) {
            needRefreshOrder = true;
            reloadOrder(orderId);
        }
        if (resultCode == 6) {
            checkPayStatus(0);
        }
        if (resultCode == 7) {
            finish();
        }
        // Request code 2 is used both for binding a phone and for the card WAP payment, and either
        // one reloads the order on return.
        if (requestCode == 2) {
            reloadOrder(orderId);
        }
        if (requestCode == 10) {
            if (resultCode == 11) {
                showActivateVoucherCodeDialog();
            } else if (resultCode == 12) {
                showMtimeCardPayDialog(true);
            }
        }
    }

    /**
     * Back-key sequence: if a survey bean exists, the first press opens the survey. A second press
     * closes it and, since the survey was shown, finishes the activity. Without a bean, every
     * press shows the cancel-payment dialog.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (giveupPayReasonBean != null) {
                giveupViewShown = true;
                showGiveupPayCollectionView();
                return true;
            }
            if (giveupPayCollectionView != null && giveupPayCollectionView.isShowing()) {
                giveupPayCollectionView.showView(false);
                findViewById(com.dravenix.R.id.navigationbar).setVisibility(View.VISIBLE);
                findViewById(com.dravenix.R.id.scroll_root_view).setVisibility(View.VISIBLE);
                giveupPayCollectionView = null;
            }
            if (!giveupViewShown) {
                showCancelPayDialog();
                return true;
            }
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVoucherState();
    }

    /**
     * fromActivate is true when the activation chooser returned 12. In that case an activation
     * hint is shown and the bind option is hidden. Otherwise the bind checkbox lets the card be
     * saved to the account.
     */
    private void showMtimeCardPayDialog(boolean fromActivate) {
        payMtimeCardDialog = new CardPayDialog(this);
        payMtimeCardDialog.show();
        if (fromActivate) {
            payMtimeCardDialog.getActivateHintView().setVisibility(View.VISIBLE);
            payMtimeCardDialog.setBindVisibility(View.GONE);
        } else {
            payMtimeCardDialog.getActivateHintView().setVisibility(View.GONE);
            payMtimeCardDialog.setBindVisibility(View.VISIBLE);
        }
        payMtimeCardDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.payMtimeCardDialog.dismiss();
            }
        });
        payMtimeCardDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty card number or password shows a toast and keeps the dialog open.
                // Anonymous payers never bind, so isBind is always false for them.
                if (BaseOrderPayActivity.this.payMtimeCardDialog.getCardNumEdit().getText().toString().equals("")) {
                    MToastUtils.showShortToast("\u8bf7\u8f93\u5165\u5361\u53f7");
                    return;
                }
                if (BaseOrderPayActivity.this.payMtimeCardDialog.getPasswordEdit().getText().toString().equals("")) {
                    MToastUtils.showShortToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
                    return;
                }
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                if (activity.isAnonymousPay) {
                    activity.addMtimeCard(activity.payMtimeCardDialog.getCardNumEdit().getText().toString(),
                            BaseOrderPayActivity.this.payMtimeCardDialog.getPasswordEdit().getText().toString(), "", "",
                            BaseOrderPayActivity.this.orderId, false);
                } else {
                    activity.addMtimeCard(activity.payMtimeCardDialog.getCardNumEdit().getText().toString(),
                            BaseOrderPayActivity.this.payMtimeCardDialog.getPasswordEdit().getText().toString(), "", "",
                            BaseOrderPayActivity.this.orderId,
                            BaseOrderPayActivity.this.payMtimeCardDialog.getBindCheckBox().isChecked());
                }
            }
        });
    }

    /**
     * Runs the Alipay PayTask on a new thread because payV2 blocks until the Alipay flow returns.
     * The result string is posted to payHandler with what set to 1.
     */
    private void payByAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                LogWriter.e("checkOrder", "alipay");
                Map<String, String> map = new PayTask(BaseOrderPayActivity.this).payV2(orderInfo, true);
                String result = new AlipayPayResult(map).toString();
                MLogWriter.e("checkOrder", "alipay result:" + result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                BaseOrderPayActivity.this.payHandler.sendMessage(message);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * Payment path for users without an account. The server returns one payload, formXML, which is
     * routed by payType: 9 goes to union pay, 6 to the Alipay SDK, 7 to the WAP page and 14 to
     * WeChat. Any other payType does nothing once the request succeeds.
     */
    private void anonymousPay(String bankId) {
        showLoadingDialog(this, "\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e...");
        HttpCallback payCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
                AnonymousPayBean bean = (AnonymousPayBean) result;
                if (bean.isSuccess()) {
                    String formXML = bean.getFormXML();
                    int currentPayType = BaseOrderPayActivity.this.payType;
                    if (currentPayType == 9) {
                        StringUtils.startUnionPay(BaseOrderPayActivity.this, formXML);
                    } else if (currentPayType == 6) {
                        BaseOrderPayActivity.this.startAlipay(formXML);
                    } else if (currentPayType == 7) {
                        BaseOrderPayActivity.this.startWapPay(formXML);
                    } else if (currentPayType == 14) {
                        BaseOrderPayActivity.this.payByWeixin(formXML);
                    }
                } else {
                    BaseOrderPayActivity.this.showPayFailedDialog(bean.getMsg());
                }
            }
        };
        Map<String, String> map = new ArrayMap<>(5);
        map.put("orderId", orderId);
        // The amount is sent in hundredths and truncated. Example: 12.345 becomes 1234.5 and then
        // 1234.
        map.put("amount", String.valueOf(needPayPrice.multiply(new BigDecimal(100)).intValue()));
        map.put("payType", String.valueOf(payType));
        map.put("bankId", bankId);
        map.put("returnURL", "");
        HttpRequestUtils.post(ApiUrls.ANONYMOUS_PAY, map, AnonymousPayBean.class, payCallback);
    }

    /**
     * Asks the server whether the order is paid. A pay status of 1 always reports success, 0
     * (unpaid) is handled according to action, and any other status shows a toast. On a network
     * failure, actions 0 and 2 still open their dialogs, and action 1 shows the exception message.
     */
    protected void checkPayStatus(int action) {
        showLoadingDialog(this, "\u6b63\u5728\u52a0\u8f7d...");
        HttpCallback statusCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                if (BaseOrderPayActivity.this.progressDialog != null) {
                    BaseOrderPayActivity.this.progressDialog.dismiss();
                }
                if (action == 0) {
                    BaseOrderPayActivity.this.showPayStatusDialog();
                } else if (action == 2) {
                    BaseOrderPayActivity.this.showNotPaidDialog();
                } else {
                    MToastUtils.showShortToast(e.getLocalizedMessage());
                }
            }

            @Override
            public void onSuccess(Object result) {
                OrderStatusJsonBean bean = (OrderStatusJsonBean) result;
                if (BaseOrderPayActivity.this.progressDialog != null) {
                    BaseOrderPayActivity.this.progressDialog.dismiss();
                }
                if (bean.getPayStatus() == 0) {
                    if (action == 0) {
                        BaseOrderPayActivity.this.showPayStatusDialog();
                    } else if (action == 1) {
                        // A manual check that finds the order unpaid reloads mall orders, or
                        // refreshes the price of other orders and shows the timeout dialog if the
                        // order has expired.
                        if (BaseOrderPayActivity.this.isFromMall) {
                            BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                            activity.reloadOrder(activity.orderId);
                        } else {
                            BaseOrderPayActivity.this.refreshOrderPrice();
                            if (BaseOrderPayActivity.this.isOrderTimeout) {
                                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                                activity.showTimeoutDialog(activity);
                            }
                        }
                    } else if (action == 2) {
                        BaseOrderPayActivity.this.showNotPaidDialog();
                    }
                } else if (bean.getPayStatus() == 1) {
                    BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                    activity.onPaySuccess(activity.orderId);
                } else {
                    MToastUtils.showShortToast("\u652f\u4ed8\u5f02\u5e38");
                }
            }
        };
        Map<String, String> map = new ArrayMap<>(1);
        map.put("orderId", orderId);
        HttpRequestUtils.post(ApiUrls.ORDER_STATUS, map, OrderStatusJsonBean.class, statusCallback);
    }

    /**
     * Alipay runs only after both runtime permissions are granted. A denial shows the refused
     * permission names, and no payment starts.
     */
    protected void startAlipay(String orderInfo) {
        Acp.getInstance(this)
                .request(new AcpOptions.Builder().setPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE").build(),
                new AcpListener() {
            @Override
            public void onDenied(List<String> permissions) {
                MToastUtils.showShortToast(permissions.toString() + "\u6743\u9650\u62d2\u7edd");
            }

            @Override
            public void onGranted() {
                BaseOrderPayActivity.this.payByAlipay(orderInfo);
            }
        });
    }

    /**
     * Opens the WAP payment page with request code 1. It reports back through pay_result or
     * wap_pay_url in onActivityResult.
     */
    protected void startWapPay(String url) {
        Intent intent = new Intent();
        intent.putExtra("wap_pay_url", url);
        intent.setClassName(this, "com.dravenix.payment.WapPayActivity");
        startActivityForResult(intent, 1);
    }

    /**
     * Exchanges a URL for a logged-in card-payment page. On a success value of "true" (compared
     * without regard to case), and only when the user is logged in, the selection is cleared and
     * the new page opens with request code 2, so the order reloads on return. A logged-out user
     * sees nothing, and any other reply shows a login-failure toast.
     */
    public void loginMtimeCardPay(String url) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("url", url);
        HttpRequestUtils.post(ApiUrls.MTIME_CARD_LOGIN, map, SuccessBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("\u8bf7\u6c42\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            }

            @Override
            public void onSuccess(Object result) {
                SuccessBean bean = (SuccessBean) result;
                if (bean.getSuccess() != null) {
                    if (bean.getSuccess().equalsIgnoreCase("true")) {
                        if (LoginManager.isLogin()) {
                            BaseOrderPayActivity.this.clearSelectedVouchers();
                            String newUrl = bean.getNewUrl();
                            Intent intent = new Intent();
                            intent.putExtra("wap_pay_url", newUrl);
                            intent.putExtra("movie_card_pay", true);
                            intent.setClassName(BaseOrderPayActivity.this, "com.dravenix.payment.WapPayActivity");
                            BaseOrderPayActivity.this.startActivityForResult(intent, 2);
                        }
                    } else {
                        MToastUtils.showShortToast("\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u91cd\u8bd5\uff01");
                    }
                } else {
                    MToastUtils.showShortToast("\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u91cd\u8bd5\uff01");
                }
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled, with msg or a default text when msg is null or
     * empty. Pressing OK refreshes the price from the server, except for mall orders.
     */
    protected void showPayFailedDialog(String msg) {
        String message = msg == null || msg.equals("") ? "\u652f\u4ed8\u5931\u8d25" : msg;
        payFailedDialog = new ConfirmDialog(this, 1);
        payFailedDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.payFailedDialog.dismiss();
                if (!BaseOrderPayActivity.this.isFromMall) {
                    BaseOrderPayActivity.this.refreshOrderPrice();
                }
            }
        });
        payFailedDialog.show();
        payFailedDialog.setCancelable(false);
        payFailedDialog.setMessage(message);
    }

    /**
     * Builds a WeChat PayReq from the server JSON and hands it to the registered IWXAPI. The
     * package value is read straight from the JSON, and it falls back to "Sign=WXPay" when the key
     * is missing or the JSON cannot be parsed.
     */
    protected void payByWeixin(String payInfo) {
        WeixinPayBean bean = new Gson().fromJson(payInfo, WeixinPayBean.class);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        try {
            JSONObject object = new JSONObject(payInfo);
            if (!"".equals(object)) {
                req.packageValue = object.getString("package");
            } else {
                req.packageValue = "Sign=WXPay";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            req.packageValue = "Sign=WXPay";
        }
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    /**
     * Chooses how to send a channel payment. Anonymous payers go to anonymousPay. Otherwise a
     * voucher discount with balance, a validated voucher, any balance use or a recharge without
     * needChargeMoney goes through the phone check, and the remaining cases submit directly. Each
     * branch logs its combination to StatService under event 10060.
     */
    private void startPay(int bankId, String payName) {
        String bankIdValue = bankId == 0 ? "" : String.valueOf(bankId);
        if (isAnonymousPay) {
            anonymousPay(bankIdValue);
        } else {
            String balanceAmount = CountFormatter.formatBalance(balancePayAmount);
            // In hundredths and truncated, as in anonymousPay. It is computed before the branches,
            // so every path sends the same amount.
            String payAmount = String.valueOf(needPayPrice.multiply(new BigDecimal(100)).intValue());
            if (reducePrice > 0.0) {
                if (balancePayAmount > 0.0) {
                    StatService.onEvent(this, "10060", "\u4f18\u60e0\u5238/\u793c\u54c1\u5361+\u4f59\u989d+" + payName);
                    payWithPhoneCheck(selectedVoucherIds, balanceAmount, payAmount, String.valueOf(payType), bankIdValue);
                } else {
                    StatService.onEvent(this, "10060", "\u4f18\u60e0\u5238/\u793c\u54c1\u5361+" + payName);
                    if (needValidate) {
                        payWithPhoneCheck(selectedVoucherIds, balanceAmount, payAmount, String.valueOf(payType), bankIdValue);
                    } else {
                        // Vouchers that need no validation and use no balance are submitted with
                        // only their ids and the channel amount, without an SMS code.
                        submitPay(orderId, "", selectedVoucherIds, "", payAmount, String.valueOf(payType), "", "", "", bankIdValue);
                    }
                }
            } else if (balancePayAmount > 0.0) {
                // Mall orders that also recharge take the same phone-check path, but without the
                // statistics event.
                if (isFromMall && rechargeAmount > 0.0) {
                    payWithPhoneCheck("", balanceAmount, payAmount, String.valueOf(payType), bankIdValue);
                } else {
                    StatService.onEvent(this, "10060", "\u4f59\u989d+" + payName);
                    payWithPhoneCheck("", balanceAmount, payAmount, String.valueOf(payType), bankIdValue);
                }
            } else if (rechargeAmount > 0.0 && !needChargeMoney) {
                payWithPhoneCheck("", "", payAmount, String.valueOf(payType), bankIdValue);
            } else {
                StatService.onEvent(this, "10060", payName);
                submitPay(orderId, "", "", "", payAmount, String.valueOf(payType), "", "", "", bankIdValue);
            }
        }
    }

    /**
     * Shown when voucher activation answers with status -4. Any earlier copy is dismissed first.
     * OK and refresh both post the activation again with the typed captcha, so a wrong or
     * refreshed captcha arrives as another -4 with a new image. Image load errors are ignored and
     * leave the image empty.
     */
    private void showVoucherCaptchaDialog(String voucherCode, String codeUrl, String codeId) {
        if (voucherCaptchaDialog != null) {
            voucherCaptchaDialog.dismiss();
            voucherCaptchaDialog = null;
        }
        voucherCaptchaDialog = new CaptchaDialog(this, 3);
        voucherCaptchaDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.activateVoucherCode(String.valueOf(activity.orderId), voucherCode,
                        BaseOrderPayActivity.this.voucherCaptchaDialog.getCodeEdit().getText().toString(), codeId);
            }
        });
        voucherCaptchaDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.voucherCaptchaDialog.dismiss();
            }
        });
        voucherCaptchaDialog.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.activateVoucherCode(String.valueOf(activity.orderId), voucherCode,
                        BaseOrderPayActivity.this.voucherCaptchaDialog.getCodeEdit().getText().toString(), codeId);
            }
        });
        voucherCaptchaDialog.show();
        ImageLoader.getInstance().loadImage(codeUrl, null, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    BaseOrderPayActivity.this.voucherCaptchaDialog.getCodeImage().setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(com.dravenix.R.layout.act_order_pay);
        View view = findViewById(com.dravenix.R.id.navigationbar);
        // The title bar's back action follows the same steps as onKeyUp, except that it does not
        // close a survey that is already showing.
        titleView = new TitleOfNormalView(this, view, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_TIMER,
                getResources().getString(com.dravenix.R.string.str_pay_money),
                new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType type, String content) {
                switch (type) {
                    case TYPE_BACK:
                        if (BaseOrderPayActivity.this.giveupPayReasonBean != null) {
                            BaseOrderPayActivity.this.giveupViewShown = true;
                            BaseOrderPayActivity.this.showGiveupPayCollectionView();
                            return;
                        }
                        if (!BaseOrderPayActivity.this.giveupViewShown) {
                            BaseOrderPayActivity.this.showCancelPayDialog();
                            break;
                        }
                        BaseOrderPayActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        titleView.setCloseParent(false);
        inflater = getLayoutInflater();
        totalPriceText = (TextView) findViewById(com.dravenix.R.id.order_pay_tv_total_price);
        serviceFeeText = (TextView) findViewById(com.dravenix.R.id.order_pay_tv_service_fee);
        voucherLayout = (LinearLayout) findViewById(com.dravenix.R.id.order_pay_preferential_checkbox_container);
        reducePriceText = (TextView) findViewById(com.dravenix.R.id.order_pay_reduce_price_preferential);
        activateVoucherButton = findViewById(com.dravenix.R.id.movie_pay_ticket_btn_activate);
        balanceCheckBox = (CheckBox) findViewById(com.dravenix.R.id.order_pay_cbox_balance);
        availableBalanceText = (TextView) findViewById(com.dravenix.R.id.order_pay_tv_available_balance);
        balanceReasonTipText = (TextView) findViewById(com.dravenix.R.id.act_order_pay_balance_reason_tip_tv);
        balanceReasonLayout = findViewById(com.dravenix.R.id.act_order_pay_balance_reason_ll);
        needPayPriceText = (TextView) findViewById(com.dravenix.R.id.order_pay_tv_need_pay_price);
        needPayLayout = (LinearLayout) findViewById(com.dravenix.R.id.order_need_pay_lin);
        topPayLayout = (LinearLayout) findViewById(com.dravenix.R.id.order_toppay_lin);
        preferentialLayout = (LinearLayout) findViewById(com.dravenix.R.id.order_preferential);
        needPayLayout.setVisibility(View.VISIBLE);
        topPayLayout.setVisibility(View.VISIBLE);
        // The WeChat API is created and registered here, before any channel tap can call
        // getWXAppSupportAPI or sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        totalNameText = (TextView) findViewById(com.dravenix.R.id.order_pay_tv_total_name);
    }

    /**
     * The shorter overloads fill the missing payment amount, pay type and bank id with empty
     * strings. Card confirmation and full voucher cover use these.
     */
    protected void payWithPhoneCheck(String voucherIds, String balanceAmount) {
        payWithPhoneCheck(voucherIds, balanceAmount, "", "");
    }

    private void payWithPhoneCheck(String voucherIds, String balanceAmount, String payAmount, String payTypeValue) {
        payWithPhoneCheck(voucherIds, balanceAmount, payAmount, payTypeValue, "");
    }

    // Payment requires a bound phone; asks for an SMS code unless paying mall orders directly
    private void payWithPhoneCheck(String voucherIds, String balanceAmount, String payAmount, String payTypeValue,
            String bankId) {
        // The profile mobile is read only if a user is logged in; otherwise it is null.
        String bindMobile = LoginManager.getUserInfo() != null ? LoginManager.getUserInfo().getBindMobile() : null;
        // && binds tighter than ||, so either a non-empty bindPhone or a non-empty profile mobile
        // allows the payment. Without either, the user is asked to bind a phone.
        if (bindPhone != null && !bindPhone.equals("") || bindMobile != null && !bindMobile.equals("")) {
            if (isFromMall && needChargeMoney) {
                // For card modes 1 and 2, voucherIds holds the card id and goes into the cardId
                // argument. Mode 1 also sends cardUseNum, and mode 2 sends an empty use count.
                // Voucher mode (0) and no mode (-1) send the ids as the voucher list.
                if (cardPayMode != 0 && cardPayMode != -1) {
                    if (cardPayMode == 1) {
                        submitPay(orderId, "", "", balanceAmount, payAmount, payTypeValue, voucherIds,
                                String.valueOf(cardUseNum), cardToken, bankId);
                    } else if (cardPayMode == 2) {
                        submitPay(orderId, "", "", balanceAmount, payAmount, payTypeValue, voucherIds, "", cardToken,
                                bankId);
                    }
                } else {
                    submitPay(orderId, "", voucherIds, balanceAmount, payAmount, payTypeValue, "", "", "", bankId);
                }
                return;
            }
            inputVerifyPhoneCodeDialog = new CodeInputDialog(this);
            inputVerifyPhoneCodeDialog.show();
            inputVerifyPhoneCodeDialog.setTitleText("\u8ba2\u5355\u4ed8\u6b3e");
            inputVerifyPhoneCodeDialog.setCanceledOnTouchOutside(false);
            // The back key drops the discount selection and restores the price. Returning false
            // lets the dialog still handle back normally.
            inputVerifyPhoneCodeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        BaseOrderPayActivity.this.clearSelectedVouchers();
                        BaseOrderPayActivity.this.updateNeedPayPrice();
                    }
                    return false;
                }
            });
            // Only the profile mobile is shown, formatted by CountFormatter.formatPhone. A number
            // that comes only from bindPhone is not displayed.
            if (bindMobile != null) {
                inputVerifyPhoneCodeDialog.setPhoneText(CountFormatter.formatPhone(bindMobile));
            }
            inputVerifyPhoneCodeDialog.getTipView().setText("\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u8d26\u6237\u5b89\u5168\uff0c\u9700\u8981\u5bf9\u624b\u673a\u8fdb\u884c\u9a8c\u8bc1");
            inputVerifyPhoneCodeDialog.setSendCodeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                    // sendVerifyCode posts bindPhone as the mobile number, so the profile number
                    // is copied in when no number has been bound during this session.
                    if (TextUtils.isEmpty(activity.bindPhone) && bindMobile != null) {
                        activity.bindPhone = bindMobile;
                    }
                    activity.sendVerifyCode(voucherIds, balanceAmount, payAmount, payTypeValue, bankId);
                }
            });
            inputVerifyPhoneCodeDialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty code shows a toast and keeps the dialog open. The same mode split
                    // as above decides whether the ids travel as a card or as vouchers, now with
                    // the typed code as vcode.
                    if (BaseOrderPayActivity.this.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString().equals("")) {
                        MToastUtils.showShortToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                        return;
                    }
                    BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                    int mode = activity.cardPayMode;
                    if (mode != 0 && mode != -1) {
                        if (mode == 1) {
                            activity.submitPay(activity.orderId,
                                    BaseOrderPayActivity.this.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), "",
                                    balanceAmount, payAmount, payTypeValue, voucherIds,
                                    String.valueOf(BaseOrderPayActivity.this.cardUseNum), BaseOrderPayActivity.this.cardToken,
                                    bankId);
                        } else if (mode == 2) {
                            activity.submitPay(activity.orderId,
                                    BaseOrderPayActivity.this.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(), "",
                                    balanceAmount, payAmount, payTypeValue, voucherIds, "",
                                    BaseOrderPayActivity.this.cardToken, bankId);
                        }
                    } else {
                        BaseOrderPayActivity activity1 = BaseOrderPayActivity.this;
                        activity1.submitPay(activity1.orderId,
                                BaseOrderPayActivity.this.inputVerifyPhoneCodeDialog.getCodeInput().getText().toString(),
                                voucherIds, balanceAmount, payAmount, payTypeValue, "", "", "", bankId);
                    }
                }
            });
            // Cancelling abandons the discount, so the selection is cleared and the price shown
            // again without it.
            inputVerifyPhoneCodeDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseOrderPayActivity.this.inputVerifyPhoneCodeDialog.dismiss();
                    BaseOrderPayActivity.this.clearSelectedVouchers();
                    BaseOrderPayActivity.this.updateNeedPayPrice();
                }
            });
            return;
        }
        showBindPhoneDialog(voucherIds, balanceAmount, payAmount, payTypeValue, bankId);
    }

    /**
     * Posts a card number and encrypted password, optionally with a captcha, to add the card to
     * this order. On success the card becomes topVoucherId. A bound card reloads the list from the
     * server, an unbound card is added locally with its token, and an anonymous payer goes
     * straight to requestCardLogic. Status -1 with captcha data opens the captcha dialog, and any
     * other failure shows the pay-failed dialog.
     */
    private void addMtimeCard(String cardNum, String password, String vcode, String vcodeId, String cardOrderId,
            boolean isBind) {
        try {
            encryptedPassword = CryptoUtils.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoadingDialog(this, "\u6b63\u5728\u52a0\u8f7d...");
        HttpCallback addCardCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
                AddMtimeCardBean bean = (AddMtimeCardBean) result;
                if (bean.isSuccess()) {
                    if (BaseOrderPayActivity.this.cardCaptchaDialog != null && BaseOrderPayActivity.this.cardCaptchaDialog.isShowing()) {
                        BaseOrderPayActivity.this.cardCaptchaDialog.dismiss();
                    }
                    if (BaseOrderPayActivity.this.payMtimeCardDialog != null && BaseOrderPayActivity.this.payMtimeCardDialog.isShowing()) {
                        BaseOrderPayActivity.this.payMtimeCardDialog.dismiss();
                    }
                    BaseOrderPayActivity.this.topVoucherId = bean.getCardInfo().getcId();
                    BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                    if (!activity.isAnonymousPay) {
                        if (isBind) {
                            activity.refreshVoucherList();
                        } else {
                            activity.addCardToList(bean);
                        }
                    } else {
                        activity.cardToken = bean.getToken();
                        activity.requestCardLogic(bean.getCardInfo(), null, bean.getCardInfo().getcId(), 0, null);
                    }
                } else if (bean.getStatus() == -1) {
                    if (bean.getCodeId() != null && bean.getCodeUrl() != null) {
                        // A -1 while the captcha dialog is already open means the typed captcha
                        // was rejected, so a toast is shown before the dialog is rebuilt with the
                        // new image.
                        if (BaseOrderPayActivity.this.cardCaptchaDialog != null && BaseOrderPayActivity.this.cardCaptchaDialog.isShowing()) {
                            MToastUtils.showShortToast("\u9a8c\u8bc1\u7801\u6709\u8bef");
                        }
                        BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                        activity.showCardCaptchaDialog(cardNum, activity.encryptedPassword, bean.getCodeUrl(), bean.getCodeId(),
                                cardOrderId, isBind);
                    }
                } else {
                    if (BaseOrderPayActivity.this.cardCaptchaDialog != null && BaseOrderPayActivity.this.cardCaptchaDialog.isShowing()) {
                        BaseOrderPayActivity.this.cardCaptchaDialog.dismiss();
                    }
                    BaseOrderPayActivity.this.showPayFailedDialog(bean.getMsg());
                }
            }
        };
        Map<String, String> map = new ArrayMap<>(6);
        map.put("cardNum", cardNum);
        map.put("password", encryptedPassword);
        map.put("vcode", vcode);
        map.put("vcodeId", vcodeId);
        map.put("orderId", cardOrderId);
        map.put("isBind", String.valueOf(isBind));
        HttpRequestUtils.post(ApiUrls.ADD_MTIME_CARD, map, AddMtimeCardBean.class, addCardCallback);
    }

    /**
     * Formats a millisecond time with the default locale and time zone, then replaces one
     * substring in the result. It is used only by formatTicketInfo.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatDate(long time) {
        return new SimpleDateFormat("M\u6708d\u65e5(E)  HH:mm").format(Long.valueOf(time))
                .replace("\u661f\u671f", "\u5468");
    }

    /**
     * Copies the token into the card bean so that clicking the new row sets cardToken. The card
     * list is created if it was null, and all rows are rebuilt.
     */
    private void addCardToList(AddMtimeCardBean bean) {
        CardListBean cardInfo = bean.getCardInfo();
        cardInfo.setToken(bean.getToken());
        if (cardList != null) {
            cardList.add(cardInfo);
        } else {
            cardList = new ArrayList<>();
            cardList.add(cardInfo);
        }
        showVoucherList();
    }

    /**
     * Any earlier card captcha dialog is dismissed first. OK and refresh read the plain password
     * from the card dialog again instead of using the password argument, because addMtimeCard
     * encrypts whatever it receives. The card dialog is still open at that point, since it is
     * dismissed only on success.
     */
    private void showCardCaptchaDialog(String cardNum, String password, String codeUrl, String codeId,
            String cardOrderId, boolean isBind) {
        if (cardCaptchaDialog != null) {
            cardCaptchaDialog.dismiss();
            cardCaptchaDialog = null;
        }
        cardCaptchaDialog = new CaptchaDialog(this, 3);
        cardCaptchaDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.addMtimeCard(cardNum, activity.payMtimeCardDialog.getPasswordEdit().getText().toString(),
                        BaseOrderPayActivity.this.cardCaptchaDialog.getCodeEdit().getText().toString(), codeId,
                        cardOrderId, isBind);
            }
        });
        cardCaptchaDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.cardCaptchaDialog.dismiss();
            }
        });
        cardCaptchaDialog.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.addMtimeCard(cardNum, activity.payMtimeCardDialog.getPasswordEdit().getText().toString(),
                        BaseOrderPayActivity.this.cardCaptchaDialog.getCodeEdit().getText().toString(), codeId,
                        cardOrderId, isBind);
            }
        });
        cardCaptchaDialog.show();
        ImageLoader.getInstance().loadImage(codeUrl, null, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    BaseOrderPayActivity.this.cardCaptchaDialog.getCodeImage().setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    /**
     * Asks the server whether the combined voucher id list can be used on this order. Status 1
     * adds the button and recomputes the discount. Any other status, an unsuccessful reply or a
     * network failure unchecks the button, and the amount due is refreshed only after a reply
     * arrives.
     */
    private void checkVouchers(String voucherIds, String voucherOrderId, CompoundButton button) {
        showLoadingDialog(this, "\u6b63\u5728\u52a0\u8f7d...");
        Map<String, String> map = new ArrayMap<>(2);
        map.put("voucherIdList", voucherIds);
        map.put("orderId", voucherOrderId);
        HttpRequestUtils.post(ApiUrls.CHECK_VOUCHERS, map, BaseResultJsonBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
                MToastUtils.showShortToast("\u52a0\u8f7d\u5f02\u5e38");
                button.setChecked(false);
            }

            @Override
            public void onSuccess(Object result) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
                BaseResultJsonBean bean = (BaseResultJsonBean) result;
                if (bean.isSuccess()) {
                    if (bean.getStatus() == 1) {
                        BaseOrderPayActivity.this.selectedVouchers.add(button);
                        BaseOrderPayActivity.this.calculateVoucherAmount();
                    } else {
                        button.setChecked(false);
                        MToastUtils.showShortToast(bean.getMsg());
                    }
                } else {
                    button.setChecked(false);
                    MToastUtils.showShortToast(bean.getError());
                }
                BaseOrderPayActivity.this.updateNeedPayPrice();
            }
        });
    }

    /**
     * Shows the server's card message for confirmation. Cancel unchecks the row only for amount
     * cards (mode 2), so a count card stays selected. OK pays anonymous orders straight away with
     * the card. Other orders go through payWithPhoneCheck, which sends cardId as the card because
     * cardPayMode is 1 or 2.
     */
    protected void showCardPayConfirmDialog(String cardId, String message, CompoundButton button) {
        ConfirmDialog dialog = new ConfirmDialog(this, 3);
        dialog.show();
        dialog.getMessageText().setText(message);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseOrderPayActivity.this.cardPayMode == 2) {
                    if (button != null) {
                        button.setChecked(false);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                if (activity.isAnonymousPay) {
                    int mode = activity.cardPayMode;
                    if (mode == 1) {
                        activity.payByMtimeCard(activity.orderId, cardId, String.valueOf(BaseOrderPayActivity.this.cardUseNum),
                                BaseOrderPayActivity.this.cardToken);
                    } else if (mode == 2) {
                        activity.payByMtimeCard(activity.orderId, cardId, "", BaseOrderPayActivity.this.cardToken);
                    }
                } else {
                    activity.payWithPhoneCheck(cardId, "");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks the server how the card applies to this order, sending useNum and the current token.
     * Count cards (types 0 and 2) set mode 1 and reveal the count row when a row view was given.
     * Other types set mode 2. Either way the server message is then shown for confirmation. A
     * failure unchecks the button when one was passed; the anonymous path passes none.
     */
    protected void requestCardLogic(CardListBean card, View cardView, String cardId, int useNum, CompoundButton button) {
        showLoadingDialog(this, "\u6b63\u5728\u52a0\u8f7d...");
        HttpCallback cardLogicCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
                if (button != null) {
                    button.setChecked(false);
                }
            }

            @Override
            public void onSuccess(Object result) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
                CardLogicBean bean = (CardLogicBean) result;
                if (bean.isSuccess()) {
                    // Count cards (types 0 and 2) show the use-count selector
                    if (card.getcType() == 0 || card.getcType() == 2) {
                        BaseOrderPayActivity.this.cardPayMode = 1;
                        if (cardView != null) {
                            cardView.findViewById(com.dravenix.R.id.num_lin).setVisibility(View.VISIBLE);
                        }
                    } else {
                        BaseOrderPayActivity.this.cardPayMode = 2;
                    }
                    BaseOrderPayActivity.this.showCardPayConfirmDialog(cardId, bean.getMsg(), button);
                } else {
                    if (button != null) {
                        button.setChecked(false);
                    }
                    MToastUtils.showShortToast(bean.getMsg());
                }
            }
        };
        Map<String, String> map = new ArrayMap<>(4);
        map.put("orderId", orderId);
        map.put("cardId", cardId);
        map.put("useNum", String.valueOf(useNum));
        map.put("token", cardToken);
        HttpRequestUtils.post(ApiUrls.CARD_LOGIC, map, CardLogicBean.class, cardLogicCallback);
    }

    /**
     * Card payment used only by anonymous payers. It shows a progress dialog that ignores the back
     * key, calls onPaySuccess on success and shows the failure dialog otherwise. A network failure
     * only closes the dialog.
     */
    private void payByMtimeCard(String cardOrderId, String cardId, String useNum, String token) {
        payLoadingDialog = Utils.createProgressDialog(this, "\u6b63\u5728\u652f\u4ed8\uff0c\u8bf7\u7a0d\u5019...");
        payLoadingDialog.show();
        payLoadingDialog.setCanceledOnTouchOutside(false);
        payLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return KeyEvent.KEYCODE_BACK == keyCode;
            }
        });
        HttpCallback payCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                BaseOrderPayActivity.this.payLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                BaseOrderPayActivity.this.payLoadingDialog.dismiss();
                BaseResultJsonBean bean = (BaseResultJsonBean) result;
                if (bean.isSuccess()) {
                    BaseOrderPayActivity.this.onPaySuccess(cardOrderId);
                } else {
                    BaseOrderPayActivity.this.showPayFailedDialog(bean.getMsg());
                }
            }
        };
        Map<String, String> map = new ArrayMap<>(5);
        map.put("orderId", cardOrderId);
        map.put("cardId", cardId);
        map.put("useNum", useNum);
        map.put("token", token);
        map.put("mtimeCardLog", "");
        HttpRequestUtils.post(ApiUrls.MTIME_CARD_PAY, map, BaseResultJsonBean.class, payCallback);
    }

    /**
     * Offered when no phone number is known. Cancel clears the pending number and the discounts.
     * Bind clears the discounts, zeroes the balance use and opens the bind screen with request
     * code 2 and every pending payment argument as extras. That screen's resultCode 4 in
     * onActivityResult then requests the SMS code with these extras.
     */
    private void showBindPhoneDialog(String voucherIds, String balanceAmount, String payAmount, String payTypeValue,
            String bankId) {
        ConfirmDialog dialog = new ConfirmDialog(this, 3);
        dialog.show();
        dialog.setMessage("\u4e3a\u4e86\u60a8\u7684\u8d26\u6237\u5b89\u5168\n\u4ed8\u6b3e\u524d\u8bf7\u5148\u7ed1\u5b9a\u624b\u673a\u53f7\u7801");
        dialog.getOkButton().setText("\u7acb\u5373\u7ed1\u5b9a");
        dialog.getCancelButton().setText("\u53d6\u6d88");
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.bindPhone = "";
                activity.clearSelectedVouchers();
                activity.updateNeedPayPrice();
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.clearSelectedVouchers();
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.balancePayAmount = 0.0;
                activity.updateNeedPayPrice();
                Intent intent = new Intent();
                intent.putExtra("voucherIdList", voucherIds);
                intent.putExtra("balancePayAmount", balanceAmount);
                intent.putExtra("rechargePayAmount", payAmount);
                intent.putExtra("payType", payTypeValue);
                intent.putExtra("bankId", bankId);
                intent.putExtra("bindtype", 4);
                if (LoginManager.getUserInfo() != null) {
                    intent.putExtra("bind_need_password", LoginManager.getUserInfo().hasPassword());
                }
                intent.setClassName(BaseOrderPayActivity.this, "com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity");
                BaseOrderPayActivity.this.startActivityForResult(intent, 2);
                dialog.dismiss();
            }
        });
    }

    /**
     * Common last step before the network payment. It closes the shared loading dialog, shows a
     * payment dialog that ignores the back key, marks the order as submitted for
     * updateVoucherState and calls doPay. The payment dialog is closed by onAlipayResult or by
     * whatever handles the doPay result.
     */
    protected void submitPay(String payOrderId, String vcode, String voucherIds, String balanceAmount, String payAmount,
            String payTypeValue, String cardId, String useNum, String token, String bankId) {
        LogWriter.e("checkOrder",
                "orderId=" + payOrderId + "voucherIdList=" + voucherIds + "balancePayAmount=" + balanceAmount
                + "rechargePayAmount=" + payAmount + "payType=" + payTypeValue + "cardId=" + cardId + "useNum=" + useNum
                + "bankId=" + bankId);
        loadingDialog.dismiss();
        payLoadingDialog = Utils.createProgressDialog(this, "\u6b63\u5728\u652f\u4ed8\uff0c\u8bf7\u7a0d\u5019...");
        payLoadingDialog.show();
        payLoadingDialog.setCanceledOnTouchOutside(false);
        payLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return KeyEvent.KEYCODE_BACK == keyCode;
            }
        });
        paySubmitted = true;
        doPay(payOrderId, vcode, voucherIds, balanceAmount, payAmount, payTypeValue, cardId, useNum, token, bankId);
    }

    /**
     * Wires one payment tile. It shows the timeout dialog and returns if payment time has run out,
     * and it leaves the tile without a listener when nothing is due. needPayPrice must already be
     * set by updateNeedPayPrice, because it is read here.
     */
    protected void setupPayChannel(int channel, View view) {
        if (isPayTimeout) {
            showTimeoutDialog(this);
            return;
        }
        if (needPayPrice.doubleValue() <= 0.0) {
            return;
        }
        // Channel number and payType differ. Channel 7 uses the Alipay icon and payType 6, channel
        // 8 uses payType 9, channel 9 picks a bank first and uses payType 7, channel 6 opens the
        // card dialog, and channel 14 uses payType 14.
        if (channel == 7) {
            ((ImageView) view.findViewById(com.dravenix.R.id.paytype_image))
                    .setImageResource(com.dravenix.R.drawable.icon_pay_alipay);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(BaseOrderPayActivity.this, "10099", "\u652f\u4ed8\u5b9d\u652f\u4ed8");
                    BaseOrderPayActivity.this.payType = 6;
                    BaseOrderPayActivity.this.startPay(0, "\u652f\u4ed8\u5b9d");
                }
            });
        } else if (channel == 8) {
            ((ImageView) view.findViewById(com.dravenix.R.id.paytype_image))
                    .setImageResource(com.dravenix.R.drawable.icon_pay_upomp);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(BaseOrderPayActivity.this, "10099", "\u94f6\u8054\u5728\u7ebf\u652f\u4ed8");
                    BaseOrderPayActivity.this.payType = 9;
                    BaseOrderPayActivity.this.startPay(0, "\u94f6\u8054\u5728\u7ebf\u652f\u4ed8");
                }
            });
        } else if (channel == 9) {
            ((ImageView) view.findViewById(com.dravenix.R.id.paytype_image))
                    .setImageResource(com.dravenix.R.drawable.icon_pay_bank);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(BaseOrderPayActivity.this, "10099",
                            "\u94f6\u884c\u5361/\u4fe1\u7528\u5361\u652f\u4ed8");
                    StatService.onEvent(BaseOrderPayActivity.this, "10060", "\u4fe1\u7528\u5361\u94f6\u884c\u5361");
                    BaseOrderPayActivity.this.payType = 7;
                    // The bank list opens with request code 0. It returns resultCode 2 with
                    // bank_id, and onActivityResult then calls startPay.
                    BaseOrderPayActivity.this.startActivityForResult(new Intent().setClassName(BaseOrderPayActivity.this,
                            "com.dravenix.bussiness.ticket.movie.activity.BankCardListActivity"), 0);
                }
            });
        } else if (channel == 6) {
            ((ImageView) view.findViewById(com.dravenix.R.id.paytype_image))
                    .setImageResource(com.dravenix.R.drawable.icon_pay_moviecard);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseOrderPayActivity.this.showMtimeCardPayDialog(false);
                }
            });
        } else if (channel == 14) {
            ((ImageView) view.findViewById(com.dravenix.R.id.paytype_image))
                    .setImageResource(com.dravenix.R.drawable.icon_pay_wechat);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recorded before the version check, so even a tap with an unsupported WeChat
                    // version makes the next loadData reload the order.
                    BaseOrderPayActivity.this.pendingPayType = 14;
                    StatService.onEvent(BaseOrderPayActivity.this, "10099", "\u5fae\u4fe1\u652f\u4ed8");
                    if (BaseOrderPayActivity.this.api.getWXAppSupportAPI() >= 570425345) {
                        BaseOrderPayActivity.this.payType = 14;
                        BaseOrderPayActivity.this.startPay(0, "\u5fae\u4fe1\u652f\u4ed8");
                    } else {
                        MToastUtils.showShortToast(BaseOrderPayActivity.this.getResources()
                                .getString(com.dravenix.R.string.str_weixin_no_support));
                    }
                }
            });
        }
    }

    /**
     * Requests an SMS code for bindPhone and sends orderType only for mall orders. On success, if
     * the code dialog is not already open (for example after returning from phone binding),
     * payWithPhoneCheck runs again; it now finds a number and opens the dialog. A failure or an
     * unsuccessful reply shows a toast.
     */
    private void sendVerifyCode(String voucherIds, String balanceAmount, String payAmount, String payTypeValue,
            String bankId) {
        loadingDialog.show();
        HttpCallback codeCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                BaseOrderPayActivity.this.loadingDialog.dismiss();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object result) {
                BaseOrderPayActivity.this.loadingDialog.dismiss();
                BaseResultJsonBean bean = (BaseResultJsonBean) result;
                if (bean.isSuccess()) {
                    CodeInputDialog codeDialog = BaseOrderPayActivity.this.inputVerifyPhoneCodeDialog;
                    if (codeDialog == null || !codeDialog.isShowing()) {
                        BaseOrderPayActivity.this.payWithPhoneCheck(voucherIds, balanceAmount, payAmount, payTypeValue,
                                bankId);
                    }
                } else {
                    MToastUtils.showShortToast(bean.getMsg());
                }
            }
        };
        String orderType;
        if (isFromMall) {
            orderType = "94";
        } else {
            orderType = "";
        }
        Map<String, String> map = new ArrayMap<>(3);
        map.put("orderId", orderId);
        map.put("mobile", bindPhone);
        if (!TextUtils.isEmpty(orderType)) {
            map.put("orderType", orderType);
        }
        HttpRequestUtils.post(ApiUrls.SEND_VERIFY_CODE, map, BaseResultJsonBean.class, codeCallback);
    }

    /**
     * Confirms a payment fully covered by vouchers. The message shows the vouchers' face total,
     * which can exceed the price. OK submits with only the voucher ids and every amount empty.
     * Cancel drops the selection and restores the price.
     */
    private void showVoucherConfirmDialog(String voucherIds, ArrayList<CompoundButton> list, double amount) {
        ConfirmDialog dialog = new ConfirmDialog(this, 3);
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity activity = BaseOrderPayActivity.this;
                activity.submitPay(activity.orderId, "", voucherIds, "", "", "", "", "", "", "");
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseOrderPayActivity.this.clearSelectedVouchers();
                BaseOrderPayActivity.this.reducePrice = 0.0;
                BaseOrderPayActivity.this.reducePriceText.setVisibility(View.GONE);
                BaseOrderPayActivity.this.updateNeedPayPrice();
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCancelable(false);
        dialog.getMessageText().setText("\u786e\u8ba4\u4f7f\u7528" + amount
                + "\u5143\u4f18\u60e0\u5238\u62b5\u6263\uff0c\u4f18\u60e0\u5238\u4e00\u7ecf\u4f7f\u7528\uff0c\u4e0d\u627e\u96f6");
        dialog.getOkButton().setText("\u786e\u8ba4\u4f7f\u7528");
        dialog.getCancelButton().setText("\u53d6\u6d88");
    }

    /**
     * The result string is not examined here. payResultStatus decides: 1 counts as paid, 2 counts
     * as paid only when payResultCode is 0 or 1, and anything else returns without action. A paid
     * result closes every progress dialog still showing and reports success for the current order.
     */
    private void onAlipayResult(String result, int currentPayType) {
        int status = payResultStatus;
        if (status != 1) {
            if (status != 2) {
                return;
            }
            int code = this.payResultCode;
            if (code != 0 && code != 1) {
                return;
            }
        }
        ProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ProgressDialog payDialog = payLoadingDialog;
        if (payDialog != null && payDialog.isShowing()) {
            payLoadingDialog.dismiss();
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        onPaySuccess(orderId);
    }

    /**
     * Subtracts through the shortest decimal string of each double, so the result carries no
     * binary rounding error. Example: 0.3 minus 0.1 gives exactly 0.2, where plain double
     * subtraction gives 0.19999999999999998.
     */
    private BigDecimal subtract(double minuend, double subtrahend) {
        return new BigDecimal(Double.toString(minuend)).subtract(new BigDecimal(Double.toString(subtrahend)));
    }

    /**
     * Joins the formatted show time, the hall in brackets, the seats and an extra text, separated
     * by spaces.
     */
    private String formatTicketInfo(long time, String hall, String seats, String extra) {
        return formatDate(time) + " \uff08" + hall + "\uff09  " + seats + " " + extra;
    }

    /**
     * Posts a voucher code, with a captcha when one was entered, for this order. On success it
     * closes the captcha dialog, shows a message chosen by isUsedOrder, stores the voucher id as
     * topVoucherId and reloads the list, which adds that voucher and checks it. Status -4 opens
     * the captcha dialog, and any other failure shows the server error.
     */
    private void activateVoucherCode(String voucherOrderId, String voucherCode, String vcode, String vcodeId) {
        showLoadingDialog(this, getString(com.dravenix.R.string.ticketpayInfo));
        HttpCallback activateCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("\u6fc0\u6d3b\u4f18\u60e0\u5238\u51fa\u9519");
                BaseOrderPayActivity.this.progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object data) {
                BaseOrderPayActivity.this.progressDialog.dismiss();
                ActivateVoucherCodeResult result = (ActivateVoucherCodeResult) data;
                if (result.isSuccess()) {
                    if (BaseOrderPayActivity.this.voucherCaptchaDialog != null && BaseOrderPayActivity.this.voucherCaptchaDialog.isShowing()) {
                        BaseOrderPayActivity.this.voucherCaptchaDialog.dismiss();
                    }
                    String message = !result.isUsedOrder()
                            ? "\u6fc0\u6d3b\u6210\u529f\uff0c\u8be5\u4f18\u60e0\u5238\u4e0d\u53ef\u4f7f\u7528"
                            : "\u6fc0\u6d3b\u6210\u529f";
                    BaseOrderPayActivity.this.topVoucherId = result.getVocherId();
                    MToastUtils.showShortToast(message);
                    BaseOrderPayActivity.this.refreshVoucherList();
                } else if (result.getStatus() == -4) {
                    BaseOrderPayActivity.this.showVoucherCaptchaDialog(voucherCode, result.getVcodeUrl(), result.getVcodeId());
                } else {
                    MToastUtils.showShortToast("\u6fc0\u6d3b\u5931\u8d25," + result.getError());
                }
            }
        };
        Map<String, String> map = new ArrayMap<>(4);
        map.put("orderId", voucherOrderId);
        map.put("voucherCode", String.valueOf(voucherCode));
        map.put("vcode", vcode);
        map.put("vcodeId", vcodeId);
        HttpRequestUtils.post(ApiUrls.ACTIVATE_VOUCHER_CODE, map, ActivateVoucherCodeResult.class, activateCallback);
    }

    @Override
    protected void onUnloadData() {}

    /**
     * Empty hook here, as are the next two; calls from this class do nothing with them unless a
     * subclass overrides them.
     */
    protected void initPayChannels() {}

    protected void updateBalanceView() {}

    protected void onPayResult(int resultType, BaseResultJsonBean bean) {}

    /**
     * Called by submitPay as its last step. In this class it does nothing, so no payment request
     * is sent from here.
     */
    protected void doPay(String payOrderId, String vcode, String voucherIds, String balanceAmount, String payAmount,
            String payTypeValue, String cardId, String useNum, String token, String bankId) {}

    /**
     * WeChat request and response callbacks are empty, so results of sendReq are not handled in
     * this class.
     */
    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {}

    /**
     * Called after failed or cancelled payments, a return from phone binding or card WAP pay,
     * resultCode 5, mall status checks and a pending WeChat attempt. It is empty here.
     */
    protected void reloadOrder(String reloadOrderId) {}

    /**
     * Reached from every success path (status check, Alipay result, card pay, pay_result success).
     * It is empty here.
     */
    protected void onPaySuccess(String paidOrderId) {}
}
