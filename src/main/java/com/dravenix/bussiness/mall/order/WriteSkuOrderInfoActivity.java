package com.dravenix.bussiness.mall.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.QRBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.beans.QRParameters1;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mall.order.bean.BizStatusBean;
import com.dravenix.bussiness.mall.order.bean.CartItemBean;
import com.dravenix.bussiness.mall.order.bean.CheckSkuValidBean;
import com.dravenix.bussiness.mall.order.bean.CreateGoodsOrderBean;
import com.dravenix.bussiness.mall.order.bean.DeliveryTimeListBean;
import com.dravenix.bussiness.mall.order.bean.ExpressListBean;
import com.dravenix.bussiness.mall.order.bean.GoodsOrderEditBean;
import com.dravenix.bussiness.mall.order.bean.MallAddressBean;
import com.dravenix.bussiness.mall.order.bean.MallOrderPriceBean;
import com.dravenix.bussiness.mall.order.bean.MallOrderPriceItemBean;
import com.dravenix.bussiness.mall.order.bean.MallOrderTagBean;
import com.dravenix.bussiness.mall.order.bean.MtimeCoin;
import com.dravenix.bussiness.mall.order.bean.NeedPayGoodsOrderBean;
import com.dravenix.bussiness.mall.order.bean.PresellRuleBean;
import com.dravenix.bussiness.mall.order.bean.RelatedInfoOfEditOrderBean;
import com.dravenix.bussiness.mall.order.bean.SkuListBean;
import com.dravenix.bussiness.mall.order.invoice.InvoiceHelper;
import com.dravenix.bussiness.mall.request.SmsCodeRequest;
import com.dravenix.bussiness.mall.widget.MallPhoneVerifyDialog;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mine.login.bean.SmsCodeBean;
import com.dravenix.bussiness.ticket.movie.bean.GiveupPayReasonBean;
import com.dravenix.common.utils.DateUtil;
import com.frame.utils.PrefsManager;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.CodeInputDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.GiveupPayCollectionView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteSkuOrderInfoActivity extends BaseActivity implements OnClickListener {
    public static final String LOAD_URL_KEY = "LOAD_URL";
    public static final String ORDER_FROM_KEY = "orderFrom";
    public static final String NO_JOIN_ACTIVITY_IDS_KEY = "NOJOIN_ACTIVITYIDS";
    public static final String STORE_ID_KEY = "storeId";
    public static final String MERCHANT_ID_KEY = "merchantId";
    public static boolean tipDismissed;
    public static final int REQUEST_ADDRESS_CREATE = 1001;
    public static final int REQUEST_ADDRESS_SELECT = 1002;
    public static final int REQUEST_ADDRESS_MANAGE = 1003;
    public static final int REQUEST_LOGISTICS = 1004;
    public static final int REQUEST_INVOICE = 1005;
    public static final int REQUEST_COUPON = 1006;
    public static final String ORDER_CONFIRM_PATH = "/commerce/order/confirm/";
    public static final String UPDATE_ORDER_TAG = "update_order";
    private static final int ERROR_CODE_ADDRESS_NAME = 406;
    private static final int DP_ICON_SIZE = 66;
    private static String loadUrl;
    private static PrefsManager prefsManager = App.getInstance().getPrefsManager();
    private TextView personName;
    private TextView telephone;
    private TextView address;
    private TextView logisticsName;
    private TextView logisticsTime;
    private String noJoinActivityIds;
    private TextView invoiceTypeAndTitle;
    private MallAddressBean selectedAddress;
    private TextView couponType;
    private TextView takeByselfTip;
    private TextView orderPrice;
    private TextView takeByselfTipNoAddress;
    private TextView orderPriceTitle;
    private ImageView noAddressTipIcon;
    private TextView skuNum;
    private boolean hasTakeByselfTip;
    private TextView orderPayPrice;
    private int storeId;
    private TextView orderFinalPriceTitle;
    private int merchantId;
    private TextView orderFinalPrice;
    private TextView transitLabel;
    private LinearLayout coinLayout;
    private View transitLine;
    private TextView mtimeCoinText;
    private ImageView depositSeparator;
    private ImageView coinNoticeIcon;
    private RelativeLayout depositPriceLayout;
    private ImageView mtimeCoinSwitch;
    private TextView depositPrice;
    private MtimeCoin mtimeCoin;
    private View depositPriceLine;
    private boolean useMtimeCoin;
    private RelativeLayout finalPaymentLayout;
    private ImageView coinSeparateLine;
    private TextView finalPaymentPrice;
    private boolean firstCouponLoad = true;
    private RelativeLayout submitDepositLayout;
    private boolean showElectronicInvoice = true;
    private CheckBox agreeCheckBox;
    private StringBuffer checkedSkuIds = new StringBuffer();
    private StringBuffer giftSkuIds = new StringBuffer();
    private String cityId;
    private SmsCodeRequest smsRequest;
    private CodeInputDialog verifyDialog;
    private String verifyPhone = "";
    private String verifyCode = "";
    private String smsCodeId = "";
    private View invoiceView;
    private View couponView;
    private MallWebView webView;
    private View scrollRoot;
    private StringBuffer skuParams = new StringBuffer();
    private StringBuffer giftSkuParams;
    private StringBuffer couponSkuParams = new StringBuffer();
    private StringBuffer skuTransits = new StringBuffer();
    private String invoiceTitleType = "0";
    private String invoiceInfos = "";
    private String deliveryTimeType;
    private String expressType = "0";
    private String freight;
    private String couponId = "";
    private RelatedInfoOfEditOrderBean orderInfo;
    private PresellRuleBean presellRule;
    private String skus;
    private String presellImage;
    private String addressId = "0";
    private String presellContent;
    private String fullAddress;
    private HttpCallback orderEditListener = null;
    private boolean firstDeliveryLoad = true;
    private int orderFrom = 2;
    private boolean needRefreshInvoice = true;
    private View createAddressView;
    private View manageAddressView;
    private TextView tipText;
    private ImageView tipIcon;
    private boolean tipExpanded;
    private ImageView arrowIcon;
    private LinearLayout priceDeductionLayout;
    private LinearLayout skuLayout;
    private View tipLayout;
    private TextView ruleLink;
    private RelativeLayout submitOrderLayout;
    private TextView submitDepositButton;
    private RelativeLayout logisticsInfoLayout;
    protected GiveupPayReasonBean giveupPayReason;
    protected GiveupPayCollectionView giveupPayView;

    public static void start(Context context, String title, String loadUrl, int orderFrom, String noJoinActivityIds,
                             int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(LOAD_URL_KEY, loadUrl);
        intent.putExtra(ORDER_FROM_KEY, orderFrom);
        intent.putExtra(NO_JOIN_ACTIVITY_IDS_KEY, noJoinActivityIds);
        BaseFrameUIActivity.putTitleExtra(context, title, intent);
        ((BaseActivity) context).launchActivityForResult(WriteSkuOrderInfoActivity.class, intent, requestCode);
    }

    /**
     * Coupon use needs an SMS check on the bound phone; asks for a phone number first if none is bound.
     */
    private void checkBindMobile() {
        String mobile = LoginManager.getUserInfo() == null ? "" : LoginManager.getUserInfo().getBindMobile();
        if (TextUtils.isEmpty(mobile)) {
            final MallPhoneVerifyDialog dialog = new MallPhoneVerifyDialog(WriteSkuOrderInfoActivity.this);
            dialog.show();
            dialog.setCancelClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }

            });
            dialog.setConfirmClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    String phone = dialog.getPhoneNumber();
                    String errMsg = "";
                    if (TextUtils.isEmpty(phone)) {
                        errMsg = getResources().getString(R.string.register_phone_validatemobileempty);
                    } else if (!TextUtil.isMobileNO(phone)) {
                        errMsg = getResources().getString(R.string.register_phone_validatemobile);
                    }
                    if (!TextUtils.isEmpty(errMsg)) {
                        MToastUtils.showShortToast(errMsg);
                        return;
                    }
                    showPhoneVerifyDialog(phone);
                    dialog.dismiss();
                }

            });
        } else {
            showPhoneVerifyDialog(mobile);
        }
    }

    /**
     * Checks the selected SKUs (gifts, stock) before the order is created.
     */
    private void checkSkuValid() {
        LoadingDialogUtils.showLoading(this);
        StringBuffer skusBuffer = new StringBuffer();
        if (skus.contains(",")) {
            String[] items = skus.split(",");
            for (int i = 0; i < items.length; i++) {
                skusBuffer.append(items[i].substring(0, items[i].lastIndexOf("|")));
                if (i != items.length - 1) {
                    skusBuffer.append(",");
                }
            }
        } else {
            skusBuffer.append(skus.substring(0, skus.lastIndexOf("|")));
        }
        Map<String, String> params = new ArrayMap<>(3);
        params.put("", skusBuffer.toString());
        params.put("skuTransits", skuTransits.toString());
        params.put(STORE_ID_KEY, String.valueOf(storeId));
        params.put(MERCHANT_ID_KEY, String.valueOf(merchantId));
        HttpRequestUtils.post(ApiUrls.CHECK_SKU_VALID, params, CheckSkuValidBean.class, new HttpCallback() {

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast(getString(R.string.st_deal_invalid));
            }

            @Override
            public void onSuccess(final Object obj) {
                LoadingDialogUtils.dismissLoading();
                final CheckSkuValidBean bean = (CheckSkuValidBean) obj;
                int size = 0;
                List<BizStatusBean> valids = bean.getBizStatus();
                if (valids != null) {
                    size = valids.size();
                }
                boolean isChooseGift = false;
                boolean isOutStock = false;
                String msg_content = "";
                for (int i = 0; i < size; i++) {
                    int code = valids.get(i).getCode();
                    String msg = valids.get(i).getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.st_deal_invalid);
                    }
                    switch (code) {
                        case 5:
                            if (!TextUtils.isEmpty(noJoinActivityIds)) {
                                if (i == size - 1) {
                                    submitOrder();
                                    return;
                                }
                            } else {
                                msg_content = getString(R.string.st_tips_no_choosegitf);
                                isChooseGift = true;
                            }
                            break;
                        case 6:
                            if (!TextUtils.isEmpty(noJoinActivityIds)) {
                                if (i == size - 1) {
                                    submitOrder();
                                    return;
                                }
                            } else {
                                msg_content = getString(R.string.st_tips_gitfisnull);
                                isChooseGift = true;
                            }
                            break;
                        case 7:
                            isOutStock = true;
                            break;
                        case 100:
                            submitOrder();
                            return;
                        default:
                            break;
                    }
                    if (code != 5 && code != 6 && code != 7) {
                        MToastUtils.showShortToast(msg);
                    }
                }
                final ConfirmDialog stockDialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 4);
                stockDialog.setCancelClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        stockDialog.dismiss();
                        final Map<String, String> params = new ArrayMap<>(9);
                        if (!TextUtils.isEmpty(addressId)) {
                            params.put("addressId", addressId);
                        }
                        params.put("", skus);
                        params.put(ORDER_FROM_KEY, String.valueOf(orderFrom));
                        if (!TextUtils.isEmpty(couponId)) {
                            params.put("couponId", couponId);
                        } else {
                            params.put("couponId", "0");
                        }
                        if (!TextUtils.isEmpty(noJoinActivityIds)) {
                            params.put("noJoinActivityIds", noJoinActivityIds);
                        }
                        params.put(STORE_ID_KEY, String.valueOf(storeId));
                        params.put(MERCHANT_ID_KEY, String.valueOf(merchantId));
                        LoadingDialogUtils.showLoading(WriteSkuOrderInfoActivity.this);
                        LocationHelper.locate(getApplicationContext(), new OnLocationCallback() {
                            @Override
                            public void onLocationFailure(LocationException exception) {
                                LoadingDialogUtils.dismissLoading();
                            }

                            @Override
                            public void onLocationSuccess(LocationInfo locationInfo) {
                                if (locationInfo != null) {
                                    params.put("locationId", locationInfo.getLocationCityId());
                                    HttpRequestUtils.post(ApiUrls.EDIT_GOODS_ORDER, params, GoodsOrderEditBean.class,
                                            orderEditListener);
                                } else {
                                    LoadingDialogUtils.dismissLoading();
                                }
                            }
                        });
                    }

                });
                stockDialog.setConfirmClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!CountFormatter.isEmpty(bean.getErrSkuTransitParams())) {
                            skuTransits = new StringBuffer(bean.getErrSkuTransitParams());
                        }
                        submitOrder();
                        stockDialog.dismiss();
                    }

                });
                final ConfirmDialog tipDialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 4);
                tipDialog.setCancelClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }

                });
                if (isChooseGift && isOutStock) {
                    tipDialog.setConfirmClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                            stockDialog.show();
                            stockDialog.setMessageText(getString(R.string.st_tips_stock_out));
                        }

                    });
                    tipDialog.show();
                    tipDialog.setMessageText(msg_content);
                } else if (isChooseGift) {
                    tipDialog.setConfirmClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            submitOrder();
                            tipDialog.dismiss();
                        }

                    });
                    tipDialog.show();
                    tipDialog.setMessageText(msg_content);
                } else if (isOutStock) {
                    stockDialog.show();
                    stockDialog.setMessageText(getString(R.string.st_tips_stock_out));
                }
            }

        });
    }

    public static List<DeliveryTimeListBean> getDeliveryTimeList() {
        Gson gson = new Gson();
        return gson.fromJson(prefsManager.getString("deliveryTimeList"),
                new TypeToken<List<DeliveryTimeListBean>>() {
                }.getType());
    }

    public static List<ExpressListBean> getExpressList() {
        Gson gson = new Gson();
        return gson.fromJson(prefsManager.getString("expressList"),
                new TypeToken<List<ExpressListBean>>() {
                }.getType());
    }

    public static void saveDeliveryTimeList(List<DeliveryTimeListBean> list) {
        prefsManager.putString("deliveryTimeList", new Gson().toJson(list));
    }

    public static void saveExpressList(List<ExpressListBean> list) {
        prefsManager.putString("expressList", new Gson().toJson(list));
    }

    private void resetOrderParams() {
        this.invoiceTitleType = String.valueOf(0);
        this.invoiceInfos = "";
        this.deliveryTimeType = "";
        this.expressType = "0";
        this.freight = "";
        this.addressId = "0";
    }

    private void hideScrollRoot() {
        scrollRoot.setVisibility(View.GONE);
    }

    /**
     * Loads the order only if there is no unpaid goods order; otherwise offers to open the order list.
     */
    private void checkNeedPay() {
        LoadingDialogUtils.showLoading(this);
        HttpRequestUtils.postNoParams(ApiUrls.NEED_PAY_GOODS_ORDER, NeedPayGoodsOrderBean.class, new HttpCallback() {

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Object obj) {
                NeedPayGoodsOrderBean needPayBean = (NeedPayGoodsOrderBean) obj;
                if (needPayBean.isSuccess() && !needPayBean.isNeedPay()) {
                    loadOrderInfo();
                } else {
                    LoadingDialogUtils.dismissLoading();
                    final ConfirmDialog dialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 3);
                    dialog.setConfirmClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Navigator.openWebView(WriteSkuOrderInfoActivity.this,
                                    MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS), "", null);
                        }

                    });
                    dialog.setCancelClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }

                    });
                    dialog.show();
                    dialog.setMessageText(needPayBean.getError());
                }
            }

        });
    }

    private void loadOrderInfo() {
        Map<String, String> params1 = new ArrayMap<>(1);
        params1.put("scanCode", loadUrl);
        LoadingDialogUtils.showLoading(this);
        HttpRequestUtils.getWithTag(UPDATE_ORDER_TAG, ApiUrls.SCAN_CODE, params1, QRBean.class, new HttpCallback() {

            @Override
            public void onSuccess(Object obj) {
                QRGotoPage qrGotoPage = ((QRBean) obj).getGotoPage();
                scrollRoot.setVisibility(View.VISIBLE);
                if (webView != null) {
                    webView.setVisibility(View.GONE);
                }
                QRParameters1 parameters = qrGotoPage.getParameters1();
                if (parameters != null) {
                    skus = parameters.getSkus();
                    Map<String, String> params = new ArrayMap<>(9);
                    if (!TextUtils.isEmpty(addressId)) {
                        params.put("addressId", addressId);
                    }
                    params.put("", skus);
                    params.put(ORDER_FROM_KEY, String.valueOf(orderFrom));
                    if (!TextUtils.isEmpty(couponId)) {
                        params.put("couponId", couponId);
                    } else {
                        params.put("couponId", "0");
                    }
                    if (!TextUtils.isEmpty(noJoinActivityIds)) {
                        params.put("noJoinActivityIds", noJoinActivityIds);
                    }
                    if (mtimeCoin != null) {
                        params.put("mtimeCoinFlag", useMtimeCoin ? "1" : "0");
                    }
                    params.put("locationId", cityId);
                    params.put(STORE_ID_KEY, String.valueOf(storeId));
                    params.put(MERCHANT_ID_KEY, String.valueOf(merchantId));
                    HttpRequestUtils.getWithTag(UPDATE_ORDER_TAG, ApiUrls.EDIT_GOODS_ORDER, params,
                            GoodsOrderEditBean.class, orderEditListener);
                } else {
                    LoadingDialogUtils.dismissLoading();
                }
            }

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("" + error.getLocalizedMessage());
            }

        });
        giveupPayReason = null;
        if (ToolsUtils.isSwitchOn(this, "goods_giveup_collection_show")) {
            HttpRequestUtils.get(ApiUrls.GIVEUP_PAY_REASON, null, GiveupPayReasonBean.class, new HttpCallback() {

                @Override
                public void onFail(Exception error) {

                }

                @Override
                public void onSuccess(Object obj) {
                    if (obj != null) {
                        giveupPayReason = (GiveupPayReasonBean) obj;
                        if (giveupPayReason.getList() == null || giveupPayReason.getList().size() == 0
                                || TextUtils.isEmpty(giveupPayReason.getTitle())) {
                            giveupPayReason = null;
                        }
                    }
                }

            });
        }
    }

    private void showGiveupCollection() {
        final View fatherLayout = findViewById(R.id.guide_view);
        List<String> list = giveupPayReason.getList();
        list.add("");
        this.giveupPayView = new GiveupPayCollectionView(this, fatherLayout, "10084",
                giveupPayReason.getTitle(), list, new Runnable() {
            @Override
            public void run() {
                giveupPayView = null;
            }
        });
        giveupPayView.showView(true);
        giveupPayReason = null;
    }

    /**
     * Shows the chosen invoice type and builds the invoice parameter for the order.
     */
    private void updateInvoiceInfo() {
        this.invoiceTitleType = InvoiceHelper.getTitleType();
        int type = Integer.parseInt(this.invoiceTitleType);
        switch (type) {
            case 0: {
                invoiceTypeAndTitle.setText("");
                break;
            }
            case 3:
            case 4: {
                invoiceTypeAndTitle.setText(
                        String.format("", "",
                                InvoiceHelper.getTypeName(type)));
                String unitName = "";
                if (type == 4) {
                    unitName = InvoiceHelper.getUnitTitle();
                }
                StringBuffer builder = new StringBuffer();
                String orderNo = InvoiceHelper.getMobile();
                String phoneNum = selectedAddress != null ? selectedAddress.getMobile() : "";
                if (!CountFormatter.isEmpty(orderNo)) {
                    builder.append("").append(",").append(orderNo).append(",").append("").append(",").append("")
                            .append(",").append("").append(",").append("").append(",").append("");
                } else if (!CountFormatter.isEmpty(phoneNum)) {
                    builder.append("").append(",").append(phoneNum).append(",").append("").append(",").append("")
                            .append(",").append("").append(",").append("").append(",").append("");
                } else {
                    builder = new StringBuffer();
                }
                invoiceInfos = String.format("", unitName,
                        "1", builder.toString());
                break;
            }
            case 1:
            case 2: {
                invoiceTypeAndTitle.setText(
                        String.format("", "",
                                InvoiceHelper.getTypeName(type)));
                if (selectedAddress == null) {
                    MToastUtils.showShortToast("\u6ca1\u6709\u6307\u5b9a\u6536\u8d27\u5730\u5740");
                } else {
                    StringBuffer builder = new StringBuffer();
                    builder.append(selectedAddress.getName()).append(",").append(selectedAddress.getMobile())
                            .append(",").append(selectedAddress.getAddress()).append(",")
                            .append(selectedAddress.getProvinceId()).append(",").append(selectedAddress.getCityId())
                            .append(",").append(selectedAddress.getDistrictId()).append(",")
                            .append(selectedAddress.getStreetId());
                    String unitName = type == 2 ? InvoiceHelper.getUnitTitle() : "";
                    invoiceInfos = String.format("", unitName,
                            "0", builder.toString());
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private void submitOrder() {
        if (!TextUtils.isEmpty(couponId) && !couponId.equals("0") && !couponId.equals("-1") && (
                TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(smsCodeId))) {
            checkBindMobile();
            return;
        }
        LoadingDialogUtils.showLoading(this);
        Map<String, String> params = new ArrayMap<>(16);
        params.put("addressId", addressId);
        params.put("", skuParams.toString());
        if (giftSkuParams.toString().length() != 0) {
            params.put("skuGifts", giftSkuParams.toString());
        }
        if (!TextUtils.isEmpty(invoiceTitleType)) {
            params.put("invoiceTitleType", invoiceTitleType);
        }
        if (!TextUtils.isEmpty(invoiceTitleType) && !invoiceTitleType.equals(String.valueOf(0))) {
            params.put("invoiceInfos", invoiceInfos);
        }
        params.put("deliveryTimeType", deliveryTimeType);
        params.put("expressType", expressType);
        params.put("freight", freight);
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
            params.put("mobile", verifyPhone);
            params.put("vcode", verifyCode);
            params.put("smsCodeId", smsCodeId);
        }
        if (mtimeCoin != null && useMtimeCoin && mtimeCoin.getDeductedMtimeCoin() > 0) {
            params.put("mtimeb", String.valueOf(mtimeCoin.getDeductedMtimeCoin()));
        }

        params.put("skuTransits", skuTransits.toString());
        params.put(STORE_ID_KEY, String.valueOf(storeId));
        params.put(MERCHANT_ID_KEY, String.valueOf(merchantId));
        if (!TextUtils.isEmpty(invoiceTitleType) && (invoiceTitleType.equals(String.valueOf(2))
                || invoiceTitleType.equals(String.valueOf(4)))) {
            params.put("taxpayerId", InvoiceHelper.getTaxpayerId());
        }
        HttpRequestUtils.post(ApiUrls.CREATE_GOODS_ORDER, params, CreateGoodsOrderBean.class, new HttpCallback() {

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("" + error.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtils.dismissLoading();
                final CreateGoodsOrderBean bean = (CreateGoodsOrderBean) obj;
                if (bean.getSuccess()) {
                    if (verifyDialog != null) {
                        verifyDialog.dismiss();
                    }
                    if (!CountFormatter.isEmpty(bean.getOrderSuccessUrl())) {
                        Navigator.openOrderSuccess(WriteSkuOrderInfoActivity.this, bean.getOrderSuccessUrl(),
                                String.valueOf(bean.getGoodsOrderId()), false);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("seating_order_id", String.valueOf(bean.getGoodsOrderId()));
                        intent.putExtra("isFromMall", true);
                        intent.putExtra("isBackToHome", true);
                        intent.setClassName(WriteSkuOrderInfoActivity.this, "com.dravenix.bussiness.mall.order.MallOrderPayActivity");
                        startActivity(intent);
                    }
                } else {
                    if (bean.getErrorCode() == -8) {
                        final ConfirmDialog dialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 3);
                        dialog.setConfirmClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("title", "");
                                intent.putExtra("LOAD_URL",
                                        MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS));
                                launchActivity(MallMyOrdersActivity.class, intent);
                                dialog.dismiss();
                            }

                        });
                        dialog.setCancelClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }

                        });
                        dialog.show();
                        dialog.setMessageText(bean.getErrorInfo());
                    } else if (ERROR_CODE_ADDRESS_NAME == bean.getErrorCode()) {
                        final ConfirmDialog dialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 3);
                        dialog.setConfirmClickListener(v -> {
                            Navigator.openAddressEdit(WriteSkuOrderInfoActivity.this, selectedAddress,
                                    REQUEST_ADDRESS_SELECT);
                            dialog.dismiss();
                        });
                        dialog.setCancelClickListener(v -> dialog.dismiss());
                        dialog.show();
                        dialog.setMessageText(bean.getErrorInfo());
                        dialog.setConfirmText(getResources().getString(R.string.mall_address_name_error_dlg_ok_btn_text));
                    } else {
                        MToastUtils.showShortToast("" + bean.getErrorInfo());
                    }
                }
            }

        });
    }

    @Override
    protected void setupOrderEditCallback() {
        orderEditListener = new HttpCallback() {

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("" + error.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtils.dismissLoading();
                GoodsOrderEditBean writeOrderInfoBean = (GoodsOrderEditBean) obj;
                if (writeOrderInfoBean != null && writeOrderInfoBean.getConfirmInfo() != null) {
                    resetOrderParams();
                    final MallOrderTagBean tagInfo = writeOrderInfoBean.getTagInfo();
                    if (tagInfo != null && !TextUtils.isEmpty(tagInfo.getOrderConfirmMsg()) && !tipDismissed) {
                        tipText.setText(tagInfo.getOrderConfirmMsg());
                        tipLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tagInfo.getOrderConfirmMsgDesc())) {
                            arrowIcon.setVisibility(View.VISIBLE);
                            tipLayout.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!tipExpanded) {
                                        tipText.setText(tagInfo.getOrderConfirmMsgDesc());
                                        arrowIcon.setImageResource(R.drawable.orange_arrow_up);
                                    } else {
                                        tipText.setText(tagInfo.getOrderConfirmMsg());
                                        arrowIcon.setImageResource(R.drawable.orange_arrow_down);
                                    }
                                    tipExpanded = !tipExpanded;
                                }
                            });
                        } else {
                            arrowIcon.setVisibility(View.GONE);
                            tipLayout.setClickable(false);
                        }
                    } else {
                        tipLayout.setVisibility(View.GONE);
                    }
                    orderInfo = writeOrderInfoBean.getConfirmInfo();
                    skuNum.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_num),
                            orderInfo.getSum()));
                    if (firstCouponLoad) {
                        couponId = String.valueOf(orderInfo.getCouponId());
                        firstCouponLoad = false;
                    }
                    presellRule = orderInfo.getPresellRule();
                    if (presellRule != null && presellRule.getActivityID() != 0) {
                        setDepositVisible(true);
                        presellContent = presellRule.getContent();
                        presellImage = presellRule.getImage();
                    } else {
                        setDepositVisible(false);
                    }
                    takeByselfTip.setVisibility(View.GONE);
                    takeByselfTipNoAddress.setVisibility(View.GONE);
                    if (tagInfo == null || TextUtils.isEmpty(tagInfo.getAddressMsg())) {
                        hasTakeByselfTip = false;
                    } else {
                        hasTakeByselfTip = true;
                        takeByselfTip.setText(tagInfo.getAddressMsg());
                        takeByselfTipNoAddress.setText(tagInfo.getAddressMsg());
                    }
                    if (!orderInfo.getIsAddress()) {
                        createAddressView.setVisibility(View.VISIBLE);
                        manageAddressView.setVisibility(View.GONE);
                        if (hasTakeByselfTip) {
                            takeByselfTipNoAddress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (hasTakeByselfTip) {
                            takeByselfTip.setVisibility(View.VISIBLE);
                        }
                        createAddressView.setVisibility(View.GONE);
                        manageAddressView.setVisibility(View.VISIBLE);
                        selectedAddress = pickValidAddress(orderInfo.getAddress(), orderInfo.getStore());
                        if (selectedAddress != null) {
                            personName.setText(
                                    String.format(getResources().getString(R.string.st_sku_write_order_logistics_person_name),
                                            selectedAddress.getName()));
                            telephone.setText(selectedAddress.getMobile());
                            StringBuilder builder = new StringBuilder();
                            builder.append(selectedAddress.getProvince());
                            builder.append(selectedAddress.getCity());
                            builder.append(selectedAddress.getDistrict());
                            builder.append(selectedAddress.getStreet());
                            builder.append(selectedAddress.getAddress());
                            fullAddress = builder.toString();
                            address.setText(String.format(
                                    getResources().getString(R.string.st_sku_write_order_logistics_person_address),
                                    fullAddress));
                            if (selectedAddress.getAddressId() > 0) {
                                storeId = 0;
                                merchantId = 0;
                                addressId = String.valueOf(selectedAddress.getAddressId());
                            } else {
                                addressId = "0";
                                storeId = selectedAddress.getStoreId();
                                merchantId = selectedAddress.getMerchantId();
                            }
                        }
                    }
                    List<ExpressListBean> expressList = orderInfo.getExpressList();
                    saveExpressList(expressList);
                    selectExpress(expressList);
                    showElectronicInvoice = orderInfo.isShowElectronicInvoice();
                    // Invoice defaults come from the server only on the first load or after the address changed
                    if (needRefreshInvoice) {
                        needRefreshInvoice = false;
                        InvoiceHelper.setTitleType("0");
                        InvoiceHelper.setUnitTitle(orderInfo.getDefaultInvoiceUnitTitle());
                        InvoiceHelper.setMobile(orderInfo.getDefaultInvoiceMobile());
                        InvoiceHelper.setTaxpayerId(orderInfo.getDefaultInvoiceTaxpayerId());
                    }
                    updateInvoiceInfo();
                    if (firstDeliveryLoad) {
                        List<DeliveryTimeListBean> deliveryTimeList = orderInfo.getDeliveryTimeList();
                        selectDeliveryTime(deliveryTimeList);
                        saveDeliveryTimeList(deliveryTimeList);
                        firstDeliveryLoad = false;
                    } else {
                        List<DeliveryTimeListBean> deliveryTimeList = getDeliveryTimeList();
                        selectDeliveryTime(deliveryTimeList);
                    }
                    priceDeductionLayout.removeAllViews();
                    if (orderInfo.getPriceItem() != null) {
                        MallOrderPriceBean priceItem = orderInfo.getPriceItem();
                        mtimeCoin = priceItem.getMtimeCoin();
                        if (mtimeCoin != null && mtimeCoin.getMtimeCoinBalance() > 0) {
                            coinLayout.setVisibility(View.VISIBLE);
                            coinSeparateLine.setVisibility(View.VISIBLE);
                            mtimeCoinText.setText(mtimeCoin.getDesc());
                        } else {
                            coinLayout.setVisibility(View.GONE);
                            coinSeparateLine.setVisibility(View.GONE);
                        }
                        if (priceItem.getDepositAmount() == 0 && presellRule != null && presellRule.getActivityID() != 0) {
                            setDepositVisible(false);
                        }
                        freight = String.valueOf(priceItem.getFreight());
                        ArrayList<MallOrderPriceItemBean> priceItems = priceItem.getItems();
                        orderPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                String.valueOf(priceItem.getGoodsAmount())));
                        depositPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                String.valueOf(priceItem.getDepositAmount())));
                        finalPaymentPrice
                                .setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                        String.valueOf(priceItem.getFinalAmount())));
                        orderPriceTitle.setText(priceItem.getGoodsAmountTitle());
                        if (priceItems != null && priceItems.size() > 0) {
                            for (int i = 0; i < priceItems.size(); i++) {
                                MallOrderPriceItemBean item = priceItems.get(i);
                                View itemView = LayoutInflater.from(WriteSkuOrderInfoActivity.this)
                                        .inflate(R.layout.mall_order_price_deduction_item, null);
                                TextView priceDeductionName = (TextView) itemView.findViewById(R.id.price_item_name);
                                TextView priceDeductionValue = (TextView) itemView.findViewById(R.id.price_item_value);
                                priceDeductionName.setText(item.getTitle());
                                priceDeductionValue
                                        .setText((!item.isSign() ? "-" : "") + String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                                String.valueOf(item.getPrice())));
                                priceDeductionLayout.addView(itemView);
                                if (i == priceItems.size() - 1) {
                                    itemView.findViewById(R.id.price_item_line).setVisibility(View.INVISIBLE);
                                }
                                // Deductions with a zero amount are hidden
                                if (!item.isSign() && item.getPrice() == 0) {
                                    itemView.setVisibility(View.GONE);
                                }
                            }
                        }
                        orderFinalPriceTitle.setText(priceItem.getTotalAmoutTitle());
                        orderFinalPrice
                                .setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                        String.valueOf(priceItem.getTotalAmount())));
                        orderPayPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                String.valueOf(priceItem.getTotalAmount())));
                    } else {
                        orderPayPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                String.valueOf(0)));
                    }
                    skuLayout.removeAllViews();
                    skuParams = new StringBuffer();
                    giftSkuParams = new StringBuffer();
                    couponSkuParams = new StringBuffer();
                    skuTransits = new StringBuffer();
                    checkedSkuIds = new StringBuffer();
                    giftSkuIds = new StringBuffer();
                    if (orderInfo.getSkuList() != null && orderInfo.getSkuList().size() > 0) {
                        if (!CountFormatter.isEmpty(orderInfo.getTransitLabel())) {
                            transitLabel.setText(orderInfo.getTransitLabel());
                            transitLabel.setVisibility(View.VISIBLE);
                            transitLine.setVisibility(View.VISIBLE);
                        } else {
                            transitLabel.setVisibility(View.GONE);
                            transitLine.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < orderInfo.getSkuList().size(); i++) {
                            SkuListBean bean = orderInfo.getSkuList().get(i);
                            for (int index = 0; index < bean.getCartItems().size(); index++) {
                                CartItemBean item = bean.getCartItems().get(index);
                                skuTransits.append(item.getSku()).append("|").append(item.isUseTransit()).append("|")
                                        .append(item.getDeliveryTime()).append(",");
                            }
                        }
                        skuTransits.deleteCharAt(skuTransits.length() - 1);
                        renderSkuList(orderInfo.getSkuList());
                    }
                    if (TextUtils.isEmpty(couponId) || "0".equalsIgnoreCase(couponId) || "-1".equals(couponId)) {
                        if (orderInfo.getAvailableCouponCount() < 1) {
                            couponType.setText(getResources().getString(R.string.st_sku_write_order_sku_voucher_add));
                        } else {
                            couponType.setText(String.format(
                                    getResources().getString(R.string.st_sku_write_order_sku_voucher_num),
                                    orderInfo.getAvailableCouponCount()));
                        }
                    } else {
                        if (orderInfo.getPriceItem() != null
                                && orderInfo.getPriceItem().getCouponAmount() != 0) {
                            couponType.setText(String.format(
                                    getResources().getString(R.string.st_sku_write_order_sku_voucher_used),
                                    orderInfo.getPriceItem().getCouponAmount() / 100f));
                        }
                    }
                    return;
                }
                MToastUtils.showShortToast("\u8ba2\u5355\u4fe1\u606f\u4e3a\u7a7a");
            }

        };
    }

    @Override
    protected void readIntentExtras() {
        StatService.onEvent(this, "10074", "1");
        if (TextUtils.isEmpty(loadUrl)) {
            loadUrl = getIntent().getStringExtra(LOAD_URL_KEY);
        }
        if (TextUtils.isEmpty(noJoinActivityIds)) {
            noJoinActivityIds = getIntent().getStringExtra(NO_JOIN_ACTIVITY_IDS_KEY);
        }
        orderFrom = getIntent().getIntExtra(ORDER_FROM_KEY, 2);
        setPageLabel("mallWriteOrder");
        firstCouponLoad = true;
        smsRequest = new SmsCodeRequest();
    }

    @Override
    protected void requestLocation() {
        LocationHelper.locate(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationFailure(LocationException exception) {
                onLocationSuccess(LocationHelper.getLastLocation());
            }

            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    cityId = locationInfo.getCityId();
                } else {
                    cityId = "";
                }
                checkNeedPay();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case REQUEST_ADDRESS_CREATE:
                addressId = data.getStringExtra("addressId");
                needRefreshInvoice = true;
                loadOrderInfo();
                break;
            case REQUEST_ADDRESS_SELECT:
                loadOrderInfo();
                break;
            case REQUEST_ADDRESS_MANAGE:
                addressId = data.getStringExtra("addressId");
                if (TextUtils.isEmpty(addressId) || addressId.equalsIgnoreCase("0")) {
                    storeId = data.getIntExtra(STORE_ID_KEY, 0);
                    merchantId = data.getIntExtra(MERCHANT_ID_KEY, 0);
                    addressId = "0";
                } else {
                    storeId = 0;
                    merchantId = 0;
                }
                needRefreshInvoice = true;
                loadOrderInfo();
                break;
            case REQUEST_LOGISTICS:
                List<ExpressListBean> expresslList = getExpressList();
                List<DeliveryTimeListBean> deliverytimeList = getDeliveryTimeList();
                selectExpress(expresslList);
                selectDeliveryTime(deliverytimeList);
                break;
            case REQUEST_INVOICE:
                updateInvoiceInfo();
                break;
            case REQUEST_COUPON:
                couponId = data.getStringExtra("couponId");
                loadOrderInfo();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        WriteSkuOrderHelperActivity.orderConfirmReached = false;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.create_address:
                if (!hasTakeByselfTip) {
                    Navigator.openAddressEdit(this, (MallAddressBean) null, REQUEST_ADDRESS_CREATE);
                } else {
                    Navigator.openAddressList(this, "", cityId, 0, 0, skus, false, REQUEST_ADDRESS_MANAGE);
                }
                break;
            case R.id.manage_address:
                Navigator.openAddressList(this, addressId, cityId, storeId, merchantId, skus, false,
                        REQUEST_ADDRESS_MANAGE);
                break;
            case R.id.coupon_view:
                Navigator.openCouponList(this, couponId, couponSkuParams.toString(),
                        REQUEST_COUPON);
                break;
            case R.id.logistics_info:
                Navigator.openLogistics(this, REQUEST_LOGISTICS);
                break;
            case R.id.invoice_view:
                Navigator.openInvoice(this, showElectronicInvoice, REQUEST_INVOICE);
                break;
            case R.id.but_submit_deposit_order:
            case R.id.but_submit_order:

                Map<String, String> vMap = new HashMap<>(2);
                String gift = "";
                String checkout = "";
                if (checkedSkuIds.length() > 0) {
                    checkout = checkedSkuIds.substring(0, checkedSkuIds.length() - 1).toString();
                }
                vMap.put("", checkout);
                if (giftSkuIds.length() > 0) {
                    gift = giftSkuIds.substring(0, giftSkuIds.length() - 1).toString();
                }
                vMap.put("", gift);
                StatisticPageBean statisticPageBean = assembleStatisticBean("orderSubmit", "",
                        "", "", "", "", vMap);
                StatisticManager.getInstance().submit(statisticPageBean);

                if (!agreeCheckBox.isChecked() && agreeCheckBox.getVisibility() == View.VISIBLE && presellRule != null && presellRule.getActivityID() != 0) {
                    MToastUtils.showShortToast("");
                    break;
                }
                if (manageAddressView.getVisibility() == View.GONE) {
                    MToastUtils.showShortToast("");
                    break;
                }
                if (TextUtils.isEmpty(skus)) {
                    MToastUtils.showShortToast("");
                    break;
                }
                if (mtimeCoin != null && mtimeCoin.getMtimeCoinBalance() < mtimeCoin.getDeductedMtimeCoin()) {
                    MToastUtils.showShortToast("\u65f6\u5149\u5e01\u4e0d\u8db3\uff0c\u4e0b\u5355\u5931\u8d25");
                    loadOrderInfo();
                    break;
                }
                checkSkuValid();
                break;
            case R.id.rule_link:
                WriteSkuOrderHelperActivity.ruleContent = presellContent;
                WriteSkuOrderHelperActivity.ruleImage = presellImage;
                Navigator.openOrderHelper(WriteSkuOrderInfoActivity.this, (byte) 8);
                break;
            case R.id.iv_notice:
                final ConfirmDialog dialog = new ConfirmDialog(this, 1);
                dialog.setConfirmClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }

                });
                dialog.show();
                dialog.setTitleText("\u65f6\u5149\u5e01\u4f7f\u7528\u89c4\u5219");
                dialog.getTitleView().setTextColor(getResources().getColor(R.color.color_30333b));
                dialog.getTitleView().setTextSize(17);
                dialog.getTitleView().setVisibility(View.VISIBLE);
                dialog.getMessageView().setGravity(Gravity.LEFT);
                dialog.getMessageView().setTextSize(15);
                dialog.getMessageView().setTextColor(getResources().getColor(R.color.color_30333b));
                dialog.getMessageView().setPadding(5, 5, 5, 5);
                dialog.getConfirmButton().setTextColor(getResources().getColor(R.color.color_ff8600));
                dialog.setMessageText(" 1.\u65f6\u5149\u5e01\u53ef\u4ee5\u7528\u4e8e\u62b5\u6263\u73b0\u91d1\uff0c100\u65f6\u5149\u5e01=1\u5143 \n"
                        + " 2.\u65f6\u5149\u5e01\u4e0d\u53ef\u7528\u4e8e\u62b5\u6263\u8fd0\u8d39\n"
                        + " 3.\u65f6\u5149\u5e01\u62b5\u6263\u90e8\u5206\u4e0d\u5f00\u5177\u53d1\u7968");
                break;
            case R.id.mtime_coin_imv:
                useMtimeCoin = !useMtimeCoin;
                mtimeCoinSwitch.setImageResource(useMtimeCoin ? R.drawable.switch_on : R.drawable.switch_off);
                HttpRequestUtils.cancelByTag(UPDATE_ORDER_TAG);
                loadOrderInfo();
                break;
        }
    }

    @Override
    protected void registerListeners() {
    }

    @Override
    protected void resetData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadUrl = null;
        if (smsRequest != null) {
            smsRequest.cancel();
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (giveupPayReason != null) {
                showGiveupCollection();
                return true;
            }
            if (giveupPayView != null && giveupPayView.isShowing()) {
                giveupPayView.showView(false);
                giveupPayView = null;
            }
            setResult(2);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!ToolsUtils.isSwitchOn(this, "goods_giveup_collection_show")) {
            giveupPayReason = null;
        }
    }

    /**
     * Asks for the SMS code sent to the given phone and submits the order with it.
     */
    private void showPhoneVerifyDialog(final String phone) {
        verifyDialog = new CodeInputDialog(this);
        verifyDialog.show();
        verifyDialog.setTitleText("");
        verifyDialog.setCanceledOnTouchOutside(false);
        if (phone != null) {
            verifyDialog.setPhoneText(CountFormatter.formatPhone(phone));
        }
        verifyDialog.getTipView().setText("\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u8d26\u6237\u5b89\u5168\uff0c\u9700\u8981\u5bf9\u624b\u673a\u8fdb\u884c\u9a8c\u8bc1");
        verifyDialog.setSendCodeClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                LoadingDialogUtils.showLoading(WriteSkuOrderInfoActivity.this);
                smsRequest.sendSmsCode(phone, new NetworkManager.NetworkListener<SmsCodeBean>() {

                    @Override
                    public void onSuccess(SmsCodeBean bean, String requestUrl) {
                        LoadingDialogUtils.dismissLoading();
                        if (bean != null) {
                            MToastUtils.showShortToast(bean.getBizMsg());
                            if (bean.getBizCode() == 0) {
                                smsCodeId = bean.getSmsCodeId();
                                verifyDialog.setCountdownSeconds(60);
                                verifyDialog.startCountdown();
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<SmsCodeBean> exception, String requestUrl) {
                        LoadingDialogUtils.dismissLoading();
                        MToastUtils.showShortToast("");
                    }

                });
            }

        });
        verifyDialog.setConfirmClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String authCode = verifyDialog.getCodeInput().getText().toString().trim();
                if (TextUtils.isEmpty(authCode)) {
                    MToastUtils.showShortToast("");
                    return;
                }
                verifyPhone = phone;
                verifyCode = authCode;
                submitOrder();
            }

        });
        verifyDialog.setCancelClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                verifyDialog.dismiss();
                verifyPhone = "";
                verifyCode = "";
                smsCodeId = "";
            }

        });
        verifyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    verifyPhone = "";
                    verifyCode = "";
                    smsCodeId = "";
                }
                return false;
            }
        });
    }

    /**
     * Switches between the presell (deposit) layout and the normal submit layout.
     */
    private void setDepositVisible(boolean isDepositVisible) {
        if (isDepositVisible) {
            depositSeparator.setVisibility(View.VISIBLE);
            depositPriceLayout.setVisibility(View.VISIBLE);
            finalPaymentLayout.setVisibility(View.VISIBLE);
            submitDepositLayout.setVisibility(View.VISIBLE);
            depositPrice.setVisibility(View.VISIBLE);
            finalPaymentPrice.setVisibility(View.VISIBLE);
            depositPriceLine.setVisibility(View.VISIBLE);
            ruleLink.setVisibility(View.VISIBLE);
            agreeCheckBox.setVisibility(View.VISIBLE);
            submitDepositButton.setVisibility(View.VISIBLE);
            submitOrderLayout.setVisibility(View.GONE);
        } else {
            submitOrderLayout.setVisibility(View.VISIBLE);
            finalPaymentPrice.setVisibility(View.GONE);
            depositSeparator.setVisibility(View.GONE);
            depositPriceLayout.setVisibility(View.GONE);
            finalPaymentLayout.setVisibility(View.GONE);
            submitDepositLayout.setVisibility(View.GONE);
            depositPrice.setVisibility(View.GONE);
            depositPriceLine.setVisibility(View.GONE);
            ruleLink.setVisibility(View.GONE);
            agreeCheckBox.setVisibility(View.GONE);
            submitDepositButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the default express entry, or the first one if none is marked default.
     */
    private void selectExpress(List<ExpressListBean> expresList) {
        if (expresList != null && expresList.size() > 0) {
            ExpressListBean selectedExpress = expresList.get(0);
            logisticsName.setText(selectedExpress.getDesc());
            expressType = String.valueOf(selectedExpress.getValue());
            for (int i = 0; i < expresList.size(); i++) {
                ExpressListBean item = expresList.get(i);
                if (item.getIsDefault()) {
                    selectedExpress = item;
                    logisticsName.setText(selectedExpress.getDesc());
                    expressType = String.valueOf(selectedExpress.getValue());
                }
            }
        }
    }

    /**
     * Shows the default delivery time entry, or the first one if none is marked default.
     */
    private void selectDeliveryTime(List<DeliveryTimeListBean> deliveryTimeList) {
        if (deliveryTimeList != null && deliveryTimeList.size() > 0) {
            DeliveryTimeListBean selectedTime = deliveryTimeList.get(0);
            logisticsTime.setText(selectedTime.getDesc());
            deliveryTimeType = String.valueOf(selectedTime.getValue());
            for (int i = 0; i < deliveryTimeList.size(); i++) {
                DeliveryTimeListBean item = deliveryTimeList.get(i);
                if (item.getIsDefault()) {
                    selectedTime = item;
                    logisticsTime.setText(selectedTime.getDesc());
                    deliveryTimeType = String.valueOf(selectedTime.getValue());
                }
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_sku_write_order_info);
        WriteSkuOrderHelperActivity.deliveryTimeList = null;
        WriteSkuOrderHelperActivity.expressList = null;
        View toolbar = findViewById(R.id.navigationbar);
        String titleText = getString(R.string.st_sku_write_order_title_label);
        TitleOfNormalView titleView = new TitleOfNormalView(this, toolbar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, titleText,
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType type, String actionString) {
                        if (type == BaseTitleView.ActionType.TYPE_BACK) {
                            if (giveupPayReason != null) {
                                showGiveupCollection();
                            } else {
                                WriteSkuOrderInfoActivity.this.setResult(2);
                                WriteSkuOrderInfoActivity.this.finish();
                            }
                        }
                    }
                });
        titleView.setCloseParent(false);
        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setListener(new MallWebView.UrlListener() {

            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType event, Object returnValue) {
                if (MallUrlHelper.MallUrlType.LOADING_END == event) {
                    LoadingDialogUtils.dismissLoading();
                }
            }

        });
        scrollRoot = findViewById(R.id.scroll_root);
        submitOrderLayout = (RelativeLayout) findViewById(R.id.rl_submit_order);
        createAddressView = findViewById(R.id.create_address);
        manageAddressView = findViewById(R.id.manage_address);
        personName = (TextView) findViewById(R.id.person_name);
        telephone = (TextView) findViewById(R.id.telephone);
        address = (TextView) findViewById(R.id.address);
        takeByselfTip = (TextView) findViewById(R.id.take_byself_tip);
        takeByselfTipNoAddress = (TextView) findViewById(R.id.take_byself_tip_with_noaddress);
        noAddressTipIcon = (ImageView) findViewById(R.id.no_address_tip_icon);
        skuLayout = (LinearLayout) findViewById(R.id.sku_layout);
        transitLabel = (TextView) findViewById(R.id.transitLabel);
        transitLine = findViewById(R.id.transitLine);
        priceDeductionLayout = (LinearLayout) findViewById(R.id.order_price_deduction_layout);
        logisticsInfoLayout = (RelativeLayout) findViewById(R.id.logistics_info);
        logisticsName = (TextView) findViewById(R.id.logistics_name);
        logisticsTime = (TextView) findViewById(R.id.logistics_time);
        invoiceTypeAndTitle = (TextView) findViewById(R.id.invoice_type_and_title);
        couponType = (TextView) findViewById(R.id.coupon_type);
        orderPrice = (TextView) findViewById(R.id.order_price);
        orderPriceTitle = (TextView) findViewById(R.id.order_price_title);
        skuNum = (TextView) findViewById(R.id.sku_num);
        orderFinalPriceTitle = (TextView) findViewById(R.id.order_finalprice_title);
        orderFinalPrice = (TextView) findViewById(R.id.order_finalprice);
        orderPayPrice = (TextView) findViewById(R.id.order_pay_price);
        createAddressView.setOnClickListener(this);
        manageAddressView.setOnClickListener(this);
        logisticsInfoLayout.setOnClickListener(this);
        couponView = findViewById(R.id.coupon_view);
        couponView.setOnClickListener(this);
        invoiceView = findViewById(R.id.invoice_view);
        invoiceView.setOnClickListener(this);
        TextView submitOrderButton = (TextView) findViewById(R.id.but_submit_order);
        submitOrderButton.setOnClickListener(this);
        depositSeparator = (ImageView) findViewById(R.id.deposit_seperated);
        depositPriceLayout = (RelativeLayout) findViewById(R.id.rl_deposit_price);
        finalPaymentLayout = (RelativeLayout) findViewById(R.id.rl_final_payment_price);
        submitDepositLayout = (RelativeLayout) findViewById(R.id.rl_submit_deposit_order);
        depositPrice = (TextView) findViewById(R.id.deposit_price);
        finalPaymentPrice = (TextView) findViewById(R.id.final_payment_price);
        depositPriceLine = findViewById(R.id.deposit_price_line);
        ruleLink = (TextView) findViewById(R.id.rule_link);
        agreeCheckBox = (CheckBox) findViewById(R.id.check_agree);
        agreeCheckBox.setOnClickListener(this);
        submitDepositButton = (TextView) findViewById(R.id.but_submit_deposit_order);
        submitDepositButton.setOnClickListener(this);
        ruleLink.setOnClickListener(this);
        tipLayout = findViewById(R.id.tip_layout);
        tipText = (TextView) findViewById(R.id.tip_tv);
        arrowIcon = (ImageView) findViewById(R.id.arrow);
        tipIcon = (ImageView) findViewById(R.id.tip_iv);
        coinLayout = (LinearLayout) findViewById(R.id.coin_linear);
        mtimeCoinText = (TextView) findViewById(R.id.mtime_coin_tv);
        coinNoticeIcon = (ImageView) findViewById(R.id.iv_notice);
        mtimeCoinSwitch = (ImageView) findViewById(R.id.mtime_coin_imv);
        coinSeparateLine = (ImageView) findViewById(R.id.iv_separate_line);
        hideScrollRoot();
        setDepositVisible(false);
        resetOrderParams();
        tipDismissed = false;
        tipIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                tipDismissed = true;
                tipLayout.setVisibility(View.GONE);
            }

        });
        coinNoticeIcon.setOnClickListener(this);
        mtimeCoinSwitch.setOnClickListener(this);
    }

    /**
     * Renders the SKU groups and collects the sku, gift and coupon parameters for the order.
     */
    private void renderSkuList(ArrayList<SkuListBean> orderSkuList) {
        int iconWidth = MScreenUtils.dp2px(this, DP_ICON_SIZE);
        for (int i = 0; i < orderSkuList.size(); i++) {
            SkuListBean skuOuter = orderSkuList.get(i);
            List<CartItemBean> cartItemList = skuOuter.getCartItems();
            View view = LayoutInflater.from(this).inflate(R.layout.write_skuorder_sku_outer_item, null);
            TextView skuActivity = (TextView) view.findViewById(R.id.sku_activity_title);
            TextView skuActivityPrice = (TextView) view.findViewById(R.id.sku_activity_price);
            LinearLayout skuCartItemlayout = (LinearLayout) view.findViewById(R.id.sku_cartitem_layout);
            RelativeLayout skuActivityLayout = (RelativeLayout) view.findViewById(R.id.sku_activity_layout);
            String highLight;
            int activityType = skuOuter.getSelectedActivity().getType();
            switch (activityType) {
                case 3:
                    highLight = getString(R.string.st_mall_activity_buggift);
                    break;
                case 4:
                    highLight = getString(R.string.st_mall_activity_rewardgift);
                    break;
                case 5:
                    highLight = getString(R.string.st_mall_activity_suit);
                    break;
                case 9:
                    highLight = getString(R.string.st_mall_activity_but_ticket);
                    break;
                default:
                    highLight = "";
                    break;
            }
            if (!highLight.equals("")) {
                skuActivityLayout.setVisibility(View.VISIBLE);
                ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(Color.WHITE);
                SpannableStringBuilder ss = new SpannableStringBuilder(
                        highLight + " " + skuOuter.getSelectedActivity().getSolgan());
                BackgroundColorSpan bgSpan = new BackgroundColorSpan(getResources().getColor(R.color.color_ff5a4d));
                ss.setSpan(new AbsoluteSizeSpan(13, true), 0, highLight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(foreColorSpan, 0, highLight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(bgSpan, 0, highLight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                skuActivity.setText(ss);
            } else {
                skuActivityLayout.setVisibility(View.GONE);
            }
            if (activityType == 5) {
                skuActivityPrice.setText(String.valueOf(skuOuter.getTxnTieUpPrice() / 100f));
            }
            for (int j = 0; j < cartItemList.size(); j++) {
                CartItemBean cartItem = cartItemList.get(j);
                if (cartItem.isIsGift()) {
                    if (giftSkuParams.toString().length() != 0) {
                        giftSkuParams.append(",");
                    }
                    giftSkuParams.append(cartItem.getSku()).append("|").append(cartItem.getBuyCount());
                    giftSkuIds.append(cartItem.getSku()).append(",");
                    List<Integer> activities = cartItem.getActivityIds();
                    if (activities != null && activities.size() != 0) {
                        int m = 0;
                        while (m < activities.size()) {
                            int activityId = activities.get(m);
                            if (m == 0) {
                                giftSkuParams.append("|").append(activityId);
                            } else {
                                giftSkuParams.append("#").append(activityId);
                            }
                            m++;
                        }
                    } else {
                        giftSkuParams.append("|").append(String.valueOf(0));
                    }
                    giftSkuParams.append("|").append(cartItem.getCartId());
                } else {
                    if (skuParams.toString().length() != 0) {
                        skuParams.append(",");
                    }
                    if (couponSkuParams.toString().length() != 0) {
                        couponSkuParams.append(",");
                    }
                    skuParams.append(cartItem.getSku()).append("|").append(cartItem.getBuyCount());
                    couponSkuParams.append(cartItem.getSku()).append("|").append(cartItem.getBuyCount());
                    checkedSkuIds.append(cartItem.getSku()).append(",");
                    List<Integer> activities = cartItem.getActivityIds();
                    if (activities != null && activities.size() != 0) {
                        int m = 0;
                        while (m < activities.size()) {
                            int activityId = activities.get(m);
                            if (m == 0) {
                                skuParams.append("|").append(activityId);
                                couponSkuParams.append("|").append(activityId);
                            } else {
                                skuParams.append("#").append(activityId);
                                couponSkuParams.append("#").append(activityId);
                            }
                            m++;
                        }
                    } else {
                        skuParams.append("|").append(String.valueOf(0));
                        couponSkuParams.append("|").append(String.valueOf(0));
                    }
                    skuParams.append("|").append(cartItem.getCartId());
                }
                View skuView = LayoutInflater.from(this).inflate(R.layout.write_skuorder_sku_item, null);
                ImageView skuIcon = (ImageView) skuView.findViewById(R.id.sku_icon);
                TextView skuTitle = (TextView) skuView.findViewById(R.id.sku_title);
                TextView skuTitleType = (TextView) skuView.findViewById(R.id.sku_type);
                TextView skuDeliveryTime = (TextView) skuView.findViewById(R.id.sku_delivery_time);
                TextView skuPrice = (TextView) skuView.findViewById(R.id.sku_price_tv);
                TextView skuOldSalePrice = (TextView) skuView.findViewById(R.id.sku_discount_price_tv);
                TextView skuNum = (TextView) skuView.findViewById(R.id.sku_price_num);
                ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(Color.WHITE);
                if (activityType == 1) {
                    String str = getString(R.string.st_mall_activity_flashsale);
                    SpannableStringBuilder ss = new SpannableStringBuilder(str + " " + cartItem.getGoodsName());
                    ss.setSpan(new AbsoluteSizeSpan(13, true), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    BackgroundColorSpan bgSpan = new BackgroundColorSpan(getResources().getColor(R.color.color_ff5a4d));
                    ss.setSpan(foreColorSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(bgSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    skuTitle.setText(ss);
                } else if (activityType == 2) {
                    String str = getString(R.string.st_mall_activity_presell);
                    SpannableStringBuilder ss = new SpannableStringBuilder(str + " " + cartItem.getGoodsName());
                    ss.setSpan(new AbsoluteSizeSpan(13, true), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    BackgroundColorSpan bgSpan = new BackgroundColorSpan(getResources().getColor(R.color.dark_green));
                    ss.setSpan(foreColorSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(bgSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    skuTitle.setText(ss);
                } else if (activityType == 3 || activityType == 4) {
                    String str = getString(R.string.st_mall_activity_gift);
                    if (cartItem.isIsGift()) {
                        SpannableStringBuilder ss = new SpannableStringBuilder(str + " " + cartItem.getGoodsName());
                        ss.setSpan(new AbsoluteSizeSpan(13, true), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        BackgroundColorSpan bgSpan = new BackgroundColorSpan(getResources().getColor(R.color.color_ffa800));
                        ss.setSpan(foreColorSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(bgSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        skuTitle.setText(ss);
                    } else {
                        skuTitle.setText(cartItem.getGoodsName());
                    }
                } else {
                    skuTitle.setText(cartItem.getGoodsName());
                }
                skuTitleType.setText(cartItem.getSaleProperties());
                if (cartItem.getDeliveryTime() > 0) {
                    skuDeliveryTime.setVisibility(View.VISIBLE);
                    if (DateUtil
                            .getYearByTimeStamp(cartItem.getDeliveryTime()) != DateUtil
                            .getYearByTimeStamp(System.currentTimeMillis() / 1000)) {
                        // Delivery in another year: the date format includes the year
                        skuDeliveryTime.setText(String.format(
                                getString(R.string.st_sku_write_order_sku_delivery_time),
                                DateUtil.getLongToDateForLocal(DateUtil.sdf19,
                                        cartItem.getDeliveryTime() * 1000)));
                    } else {
                        skuDeliveryTime.setText(String.format(
                                getString(R.string.st_sku_write_order_sku_delivery_time),
                                DateUtil.getLongToDateForLocal(DateUtil.sdf18,
                                        cartItem.getDeliveryTime() * 1000)));
                    }
                } else {
                    skuDeliveryTime.setVisibility(View.GONE);
                }
                if (cartItem.getTxnPriceType() == 2) {
                    skuPrice.setText(String.format(getString(R.string.st_mall_cart_huiyuan),
                            cartItem.getUserClassByLevel()));
                    skuPrice.getPaint().setFakeBoldText(true);
                    skuOldSalePrice.setVisibility(View.VISIBLE);
                    skuOldSalePrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                            String.valueOf(cartItem.getTxnPrice() / 100f)));
                } else {
                    skuPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                            String.valueOf(cartItem.getSalePrice() / 100f)));
                    skuPrice.getPaint().setFakeBoldText(false);
                    if (cartItem.getTxnAmountDiscount() > 0) {
                        skuOldSalePrice.setVisibility(View.VISIBLE);
                        skuOldSalePrice.setText(String.format(
                                getResources().getString(R.string.st_sku_write_order_discount_price),
                                String.valueOf(cartItem.getTxnAmountDiscount() / 100f)));
                    }
                }
                skuNum.setText(String
                        .format(getResources().getString(R.string.st_sku_write_order_sku_qty), cartItem.getBuyCount()));
                ImageHelper.loadImage(cartItem.getImage(), skuIcon, R.drawable.img_common_def,
                        R.drawable.img_common_def, iconWidth, iconWidth, null);
                skuCartItemlayout.addView(skuView);
            }
            skuLayout.addView(view);
        }
    }

    private MallAddressBean pickValidAddress(MallAddressBean primary, MallAddressBean fallback) {
        if (primary != null && primary.getAddressId() > 0) {
            return primary;
        }
        return fallback;
    }

}
