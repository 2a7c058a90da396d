/*
 * Runs the mall order confirmation screen, from a scanned code to a created goods order.
 * requestData first checks for an unpaid order. fetchScannedOrder then turns the stored scan code
 * into SKU quantities and requests the order-edit data. orderEditCallback draws the address,
 * delivery, invoice, coupon, price and SKU rows, and builds the pipe-and-comma strings the later
 * requests need. Sub-screens return through onActivityResult with result codes 1001 to 1006: each
 * code either repeats the edit request or re-applies lists cached in preferences by the static
 * load/save helpers. Submitting runs checkSkusAndSubmit, which validates stock and then calls
 * createOrder with the fields gathered from the last edit response.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.beans.BizStatusBean;
import com.dravenix.beans.CartItemBean;
import com.dravenix.beans.CheckSkuValidBean;
import com.dravenix.beans.CreateGoodsOrderBean;
import com.dravenix.beans.DeliveryTimeListBean;
import com.dravenix.beans.ExpressListBean;
import com.dravenix.beans.GiveupPayReasonBean;
import com.dravenix.beans.GoodsOrderEditBean;
import com.dravenix.beans.InvoiceTitleListBean;
import com.dravenix.beans.MallAddressBean;
import com.dravenix.beans.MallOrderPriceBean;
import com.dravenix.beans.MallOrderPriceItemBean;
import com.dravenix.beans.MallOrderTagBean;
import com.dravenix.beans.NeedPayGoodsOrderBean;
import com.dravenix.beans.PresellRuleBean;
import com.dravenix.beans.QRBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.beans.QRParameters1;
import com.dravenix.beans.RelatedInfoOfEditOrderBean;
import com.dravenix.beans.SkuListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.GiveupPayCollectionView;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;
import com.dravenix.util.AccountBindUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteSkuOrderInfoActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Exactly one of createAddressView and manageAddressView is visible after each edit response,
	 * and the submit handler treats a hidden manageAddressView as "no address chosen".
	 */
	private View createAddressView , manageAddressView , couponView, scrollRoot , invoiceView;

    private View transitLine;

    private LinearLayout skuLayout,
                         priceDeductionLayout;

    private RelativeLayout submitOrderLayout,
                           logisticsLayout;

    private TextView personName,
                     phoneText,
                     addressText,
                     transitLabel,
                     logisticsName,
                     logisticsTime,
                     couponType,
                     orderPrice,
                     orderPriceTitle,
                     skuNum,
                     orderPayPrice,
                     finalPriceTitle,
                     finalPrice,
                     invoiceType,
                     eInvoiceTitle,
                     eInvoiceTel,
                     invoiceLabel;


    /**
     * Order parameters sent by createOrder, all held as strings. resetOrderParams sets
     * invoiceTitleType and expressType back to "0" and empties deliveryTimeType and freight on
     * every edit response; couponId is not reset and instead takes the server's value.
     */
    private String freight,
                   invoiceTitleType = "0",
                   deliveryTimeType,
                   expressType = "0",
                   couponId = "";

    /**
     * Static, so the value outlives this instance. initVariables reads it from the LOAD_URL extra
     * only while it is empty, onDestroy clears it, and fetchScannedOrder sends it as the scanCode
     * parameter.
     */
    private static String loadUrl = null;
    /**
     * Shared by all the static load/save helpers below, so the cached lists are read and written
     * through the same preferences whatever instance calls them.
     */
    private static PrefsManager prefsManager = FrameApplication.getInstance().getPrefsManager();

    /**
     * Preference keys for the JSON-cached lists and invoice fields. The sub-screens reached from
     * this screen and the edit callback exchange selections through these entries.
     */
    private static final String KEY_EXPRESS_LIST = "expressList";
    private static final String KEY_DELIVERY_TIME_LIST = "deliveryTimeList";
    private static final String KEY_INVOICE_TITLE_LIST = "invoiceTitleList";
    private static final String KEY_INVOICE_TITLE = "invoiceTitle";
    private static final String KEY_INVOICE_TELPHONE = "invoiceTelphone";
    private static final String KEY_INVOICE_ADDRESS = "invoiceAddress";

    /**
     * Static so a dismissal is seen by later edit responses: initView clears it for each new
     * screen, the tip icon sets it, and while it is true every refresh keeps the tip hidden.
     */
    public static boolean tipDismissed;

    private String mobile;

    /**
     * "0" means no delivery address is chosen. The edit callback and result code 1003 set either
     * this or storeId and put "0" in the other, so one order goes either to an address or to a
     * store.
     */
    private String addressId = "0";

    /**
     * Filled from the scan-code response's goto page and reset in onDestroy.
     */
    private boolean goH5 = false;
    private String targetUrl;

    private MallWebView webView;

    /**
     * Built in initCallbacks and shared by fetchScannedOrder and the re-edit request in
     * checkSkusAndSubmit. Both requests pass it as the callback, so it must exist before either
     * runs.
     */
    private RequestCallback orderEditCallback = null;

    private ImageView noAddressTipIcon;

    /**
     * Rebuilt on every edit response. skuListBuffer2 holds "sku|count|ids|cartId" for each
     * non-gift item, giftBuffer the same for gift items, and couponSkuBuffer2 "sku|count|ids"
     * without the cart id. Entries are joined by commas and activity ids by "#", with "0" when
     * there are none. Example: sku 1001, count 2, ids [7, 9], cart 55 gives "1001|2|7#9|55".
     */
    private StringBuffer skuListBuffer2 = new StringBuffer();
    /**
     * Stays null until the first edit response, which creates it before showSkuList appends to it.
     */
    private StringBuffer giftBuffer;
    private StringBuffer couponSkuBuffer2 = new StringBuffer();

    private View tipLayout;
    private TextView tipText;
    private ImageView tipIcon;
    private ImageView arrowIcon;
    private boolean tipExpanded;

    private ImageView depositSeperated;
    private TextView depositPrice,
                     finalPaymentPrice;
    private View depositPriceLine;
    private TextView ruleLink;
    private CheckBox agreeCheck;
    private Button submitDepositOrderButton;
    private RelativeLayout depositPriceLayout,
                           finalPaymentLayout,
                           submitDepositOrderLayout;
    /**
     * The address the order is shown with, as picked by chooseAddress. Invoice values 1 and 2 read
     * its fields when the invoice goes to the delivery address.
     */
    private MallAddressBean selectedAddress;
    /**
     * True when the tag info carries an address message. The create-address click then opens the
     * address list with result 1003 instead of the add-address screen.
     */
    private boolean hasStoreAddress;
    private TextView takeBySelfTip;
    private TextView takeBySelfTipNoAddress;

    /**
     * SKU quantity string from the scan-code parameters, sent as-is to the edit request.
     * checkSkusAndSubmit drops each entry's last "|" segment before the stock check.
     */
    private String skuQtys, targetUrlUnused;
    /**
     * Invoice payload "title|flag|name,mobile,address,provinceId,cityId,districtId,streetId", set
     * by applyInvoiceTitle. Flag "0" comes from the delivery address; flag "1" comes from the
     * cached invoice address or the electronic-invoice phone.
     */
    private String invoiceInfos = "";
    /**
     * One "sku|useTransit|deliveryTime" entry per cart item, comma-joined. checkSkusAndSubmit's
     * confirm dialog may replace it with the server's corrected string before createOrder sends
     * it.
     */
    private StringBuffer skuTransitBuffer2 = new StringBuffer();
    /**
     * When non-null, the back key and the back button open the give-up survey instead of leaving.
     * showGiveupDialog nulls it, so the survey appears at most once per fetch.
     */
    protected GiveupPayReasonBean giveupReason;
    protected GiveupPayCollectionView giveupCollectionView;

    private ArrayList<InvoiceTitleListBean> invoiceTitleList;
    private RelatedInfoOfEditOrderBean editOrderInfo;
    private PresellRuleBean presellRule;
    private String presellContent, presellImage;
    private String fullAddress;
    private TextView invoiceUser;
    private TextView invoiceAddress;
    /**
     * The first edit response seeds the preference cache from the server lists. Later responses
     * read the cache instead, so choices made on the express and invoice screens survive a
     * re-fetch.
     */
    private boolean firstLoad = true;
    /**
     * Read from the orderFrom extra in initVariables, with 2 as the default when the extra is
     * absent, and sent with every edit request.
     */
    private int orderFrom = 2;
    private String noJoinActivityIds;
    private String storeId = "0";//门店的ID

    /**
     * Parses the cached JSON into a list. The result can be null when nothing parsable is stored;
     * selectDefaultExpress accepts null and then does nothing.
     */
    public static List<ExpressListBean> loadExpressList() {
        Gson gson = new Gson();
        return gson.fromJson(prefsManager.getString(KEY_EXPRESS_LIST), new TypeToken<List<ExpressListBean>>(){}.getType());

    }

    /**
     * Serialises the list to JSON and stores it under the express key; the edit callback calls
     * this on every response.
     */
    public static void saveExpressList(List<ExpressListBean> expressListBeans) {
        Gson gson = new Gson();
        prefsManager.putString(KEY_EXPRESS_LIST, gson.toJson(expressListBeans));

    }

    public static List<DeliveryTimeListBean> loadDeliveryTimeList() {
        Gson gson = new Gson();
        return gson.fromJson(prefsManager.getString(KEY_DELIVERY_TIME_LIST), new TypeToken<List<DeliveryTimeListBean>>(){}.getType());

    }

    public static void saveDeliveryTimeList(List<DeliveryTimeListBean> deliveryTimeListBeans) {
        Gson gson = new Gson();
        prefsManager.putString(KEY_DELIVERY_TIME_LIST, gson.toJson(deliveryTimeListBeans));

    }

    /**
     * Unlike the other loaders, substitutes an empty list for a null parse result, so
     * applyInvoiceTitle and its callers can use the result without a null check.
     */
    public static List<InvoiceTitleListBean> loadInvoiceTitleList() {
        Gson gson = new Gson();
        List<InvoiceTitleListBean> list = gson.fromJson(prefsManager.getString(KEY_INVOICE_TITLE_LIST), new TypeToken<List<InvoiceTitleListBean>>(){}.getType());
        if (list == null) {
            list = new ArrayList<InvoiceTitleListBean>();
        }

        LogWriter.e(prefsManager.getString(KEY_INVOICE_TITLE_LIST));
        return list;
    }

    public static void saveInvoiceTitleList(List<InvoiceTitleListBean> invoiceTitleListBeans) {
        Gson gson = new Gson();
        prefsManager.putString(KEY_INVOICE_TITLE_LIST, gson.toJson(invoiceTitleListBeans));
    }

    public static String loadInvoiceTitle() {
        return prefsManager.getString(KEY_INVOICE_TITLE);
    }

    public static void saveInvoiceTitle(String title) {
        prefsManager.putString(KEY_INVOICE_TITLE, title);
    }

    public static void saveInvoiceTelephone(String title) {
        prefsManager.putString(KEY_INVOICE_TELPHONE, title);
    }

    public static String loadInvoiceTelephone() {
        return prefsManager.getString(KEY_INVOICE_TELPHONE);

    }

    /**
     * Can return null; saveInvoiceAddress(null) stores an empty string, so there is then no
     * address to parse.
     */
    public static MallAddressBean loadInvoiceAddress() {
        Gson gson = new Gson();
        return gson.fromJson(prefsManager.getString(KEY_INVOICE_ADDRESS), MallAddressBean.class);
    }

    /**
     * A null address is stored as an empty string rather than JSON. The edit callback tests the
     * raw preference string for emptiness, so a cleared address is skipped on later loads.
     */
    public static void saveInvoiceAddress(MallAddressBean address) {
        if (address == null) {
            prefsManager.putString(KEY_INVOICE_ADDRESS, "");
            return;
        }
        Gson gson = new Gson();
        prefsManager.putString(KEY_INVOICE_ADDRESS, gson.toJson(address));

    }
	@Override
	protected void initCallbacks()
	{
		// Handles every order-edit response: resets the order parameters, then redraws each
		// section from the confirm info and rebuilds the request strings that createOrder and the
		// sub-screens depend on.
		orderEditCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object object)
			{
				LoadingDialogUtil.dismissLoading();

				final GoodsOrderEditBean orderEditBean = (GoodsOrderEditBean) object;
				// A missing bean or confirm info leaves the previous screen content and parameters
				// untouched, apart from the toast.
				if (orderEditBean == null || orderEditBean.getConfirmInfo() == null) {
					Toast.makeText(getApplicationContext(), "订单信息为空", Toast.LENGTH_SHORT).show();
					return;
				}

                // Runs before any field is re-derived, so values from an earlier response cannot
                // leak into this one. addressId drops to "0" here and is set again below only when
                // an address is returned.
                resetOrderParams();
                final MallOrderTagBean tagBean = orderEditBean.getTagInfo();
                // The tip is shown only for a non-empty confirm message while the user has not
                // closed it with the tip icon.
                if (tagBean == null || TextUtils.isEmpty(tagBean.getOrderConfirmMsg()) || tipDismissed) {
                    tipLayout.setVisibility(View.GONE);
                } else {
                    tipText.setText(tagBean.getOrderConfirmMsg());
                    tipLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(tagBean.getOrderConfirmMsgDesc())) {
                        arrowIcon.setVisibility(View.VISIBLE);
                        // Expandable only when a longer description exists. tipExpanded is not
                        // reset here, so a refresh while expanded shows the short message with the
                        // toggle still in the expanded state.
                        tipLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is read before it flips. While it is false, the
                                // description and the up arrow are set; while it is true, the
                                // short message and the down arrow.
                                if (!tipExpanded) {
                                    tipText.setText(tagBean.getOrderConfirmMsgDesc());
                                    arrowIcon.setImageResource(R.drawable.orange_arrow_up);
                                } else {
                                    tipText.setText(tagBean.getOrderConfirmMsg());
                                    arrowIcon.setImageResource(R.drawable.orange_arrow_down);
                                }
                                tipExpanded = !tipExpanded;
                            }
                        });
                    } else {
                        // A listener set by an earlier response may remain, but
                        // setClickable(false) stops taps from reaching it.
                        arrowIcon.setVisibility(View.GONE);
                        tipLayout.setClickable(false);
                    }
                }

				editOrderInfo = orderEditBean.getConfirmInfo();

                //set sku num
				skuNum.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_num), editOrderInfo.getSum()));
                // The server's coupon id as a string; a numeric zero becomes "0", which the coupon
                // label below treats as no coupon.
                couponId = String.valueOf(editOrderInfo.getCouponId());
                presellRule = editOrderInfo.getPresellRule();
                // Presell layout is chosen by a non-zero activity id, but the price section below
                // turns it off again when the deposit amount is zero.
                if (presellRule != null && presellRule.getActivityID() != 0) {
                    setPresellMode(true);
                    presellContent = presellRule.getContent();
                    presellImage = presellRule.getImage();
                } else {
                    setPresellMode(false);
                }

                // Both pickup tips start hidden and only the one matching the address state is
                // shown below, so a tip from a previous response cannot stay visible.
                takeBySelfTip.setVisibility(View.GONE);
                takeBySelfTipNoAddress.setVisibility(View.GONE);
                if (tagBean == null || TextUtils.isEmpty(tagBean.getAddressMsg())) {
                    hasStoreAddress = false;
                } else {
                    hasStoreAddress = true;
                    takeBySelfTip.setText(tagBean.getAddressMsg());
                    takeBySelfTipNoAddress.setText(tagBean.getAddressMsg());
                }
                //set address
                if (editOrderInfo.getIsAddress() == false) {
					// No address: the create view is shown and manageAddressView is hidden, which
					// makes the submit handler refuse until an address is chosen.
					createAddressView.setVisibility(View.VISIBLE);
					manageAddressView.setVisibility(View.GONE);
                    if (hasStoreAddress) {
                        takeBySelfTipNoAddress.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (hasStoreAddress) {
                        takeBySelfTip.setVisibility(View.VISIBLE);
                    }
					createAddressView.setVisibility(View.GONE);
					manageAddressView.setVisibility(View.VISIBLE);
                    // A real delivery address wins over the store; see chooseAddress.
                    selectedAddress = chooseAddress(editOrderInfo.getAddress(), editOrderInfo.getStore());
					if (selectedAddress != null) {
						personName.setText(String.format(getResources().getString(R.string.st_sku_write_order_logistics_person_name),
								selectedAddress.getName()));
                        phoneText.setText(selectedAddress.getMobile());
						mobile = selectedAddress.getMobile();
                        // Parts are joined without separators, province through street and detail,
                        // in that order.
                        fullAddress = selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict() + selectedAddress.getStreet() + selectedAddress.getAddress();
                        addressText.setText(String.format(getResources().getString(R.string.st_sku_write_order_logistics_person_address), fullAddress));
                        // A positive address id means home delivery and zeroes storeId. Otherwise
                        // the address came from the store, and its store id is sent with addressId
                        // "0".
                        if (selectedAddress.getAddressId() > 0) {
                            storeId = "0";
                            addressId = String.valueOf(selectedAddress.getAddressId());
                        } else {
                            addressId = "0";
                            storeId = String.valueOf(selectedAddress.getStoreId());
                        }
					}
				}

                // The express list is cached and defaulted on every response, unlike the
                // delivery-time and invoice lists, which are cached only on the first load.
                ArrayList<ExpressListBean> expressList = editOrderInfo.getExpressList();
                saveExpressList(expressList);
                selectDefaultExpress(expressList);

                // First load: every invoice title is marked as using the delivery address, value
                // 3's default title is stored as the saved title, and the cached invoice address
                // and phone are cleared. Stale selections from an earlier order are therefore not
                // reused.
                if (firstLoad) {
                    ArrayList<DeliveryTimeListBean> deliveryTimeList = editOrderInfo.getDeliveryTimeList();
                    invoiceTitleList = editOrderInfo.getInvoiceTitleList();
                    for (InvoiceTitleListBean invoiceTitle : invoiceTitleList) {
                        invoiceTitle.setReceiveAddress(true);
                        if (invoiceTitle.getValue() == 3) {
                            saveInvoiceTitle(invoiceTitle.getDefaultTitle());
                        }
                    }
                    applyInvoiceTitle(invoiceTitleList);

                    selectDefaultDeliveryTime(deliveryTimeList);
                    saveDeliveryTimeList(deliveryTimeList);
                    saveInvoiceTitleList(invoiceTitleList);
                    saveInvoiceAddress(null);
                    saveInvoiceTelephone("");
                    firstLoad = false;
                } else {
                    // Later loads reuse the cached lists, which the express and invoice screens
                    // may have changed, and show a cached invoice address when one is stored.
                    List<InvoiceTitleListBean> list = loadInvoiceTitleList();
                    List<DeliveryTimeListBean> deliveryTimeList = loadDeliveryTimeList();
                    if (!AccountBindUtil.isEmpty(prefsManager.getString(KEY_INVOICE_ADDRESS))) {
                        MallAddressBean addressBean = loadInvoiceAddress();
                        showInvoiceAddress(addressBean);
                    }
                    applyInvoiceTitle(list);

                    selectDefaultDeliveryTime(deliveryTimeList);
                }

                // Deduction rows are rebuilt from scratch each time so repeated fetches do not
                // stack rows.
                priceDeductionLayout.removeAllViews();
                if (editOrderInfo.getPriceItem() != null) {
                    final MallOrderPriceBean orderPriceBean = editOrderInfo.getPriceItem();
                    // Deposit amount 0 cancels presell mode even when the rule has a non-zero
                    // activity id, so the normal submit bar shows.
                    if (orderPriceBean.getDepositAmount() == 0 && (presellRule != null && presellRule.getActivityID() != 0)) {
                        setPresellMode(false);
                    }

                    // Stored as the server's number in string form and sent unchanged as the
                    // freight parameter of createOrder.
                    freight = String.valueOf(orderPriceBean.getFreight());
                    ArrayList<MallOrderPriceItemBean> orderPriceItemBeanList = orderPriceBean.getItems();
                    orderPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf(orderPriceBean.getGoodsAmount())));
                    depositPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf(orderPriceBean.getDepositAmount())));
                    finalPaymentPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf(orderPriceBean.getFinalAmount())));
                    orderPriceTitle.setText(orderPriceBean.getGoodsAmountTitle());
                    // One inflated row per price item. Amounts here are formatted as the server
                    // returns them, while SKU prices in showSkuList are divided by 100.
                    if (orderPriceItemBeanList != null && orderPriceItemBeanList.size() > 0) {
                        for (int i = 0; i < orderPriceItemBeanList.size(); i++) {
                            MallOrderPriceItemBean orderPriceItemBean = orderPriceItemBeanList.get(i);
                            View orderPriceDeductionView = LayoutInflater.from(WriteSkuOrderInfoActivity.this).inflate(R.layout.mall_order_price_deduction_item, null);
                            TextView priceItemName = (TextView) orderPriceDeductionView.findViewById(R.id.price_item_name);
                            TextView priceItemValue = (TextView) orderPriceDeductionView.findViewById(R.id.price_item_value);
                            priceItemName.setText(orderPriceItemBean.getTitle());
                            // sign true shows the amount as is; false prefixes "-". Example: an
                            // unsigned item with price 500 shows "-" followed by the formatted
                            // 500.
                            String sign = orderPriceItemBean.isSign() ? "" : "-";
                            priceItemValue.setText(sign + String.format(getResources().getString(R.string.st_sku_write_order_sku_price),
                                    String.valueOf(orderPriceItemBean.getPrice())));
                            priceDeductionLayout.addView(orderPriceDeductionView);
                            // The last row's divider is made invisible, not gone, so the row keeps
                            // its height.
                            if (i == orderPriceItemBeanList.size() - 1) {
                                orderPriceDeductionView.findViewById(R.id.price_item_line).setVisibility(View.INVISIBLE);
                            }
                            // An unsigned item with price 0 is hidden, but it still counts as the
                            // last row for the divider rule above.
                            if (!orderPriceItemBean.isSign() && orderPriceItemBean.getPrice() == 0) {
                                orderPriceDeductionView.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Final price and pay price both show the total amount.
                    finalPriceTitle.setText(orderPriceBean.getTotalAmoutTitle());
                    finalPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf(orderPriceBean.getTotalAmount())));
                    orderPayPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf(orderPriceBean.getTotalAmount())));
                } else {
                    // Without a price item only the pay price is reset to 0; the other price
                    // labels keep their previous text.
                    orderPayPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf(0)));
                }

                // All four request buffers start empty on each response; showSkuList and the loop
                // below refill them.
                skuLayout.removeAllViews();
                skuListBuffer2 = new StringBuffer();
                giftBuffer = new StringBuffer();
                couponSkuBuffer2 = new StringBuffer();
                skuTransitBuffer2 = new StringBuffer();
                if (editOrderInfo.getSkuList() != null && editOrderInfo.getSkuList().size() > 0) {
                    if (!AccountBindUtil.isEmpty(editOrderInfo.getTransitLabel())) {
                        transitLabel.setText(editOrderInfo.getTransitLabel());
                        transitLabel.setVisibility(View.VISIBLE);
                        transitLine.setVisibility(View.VISIBLE);
                    } else {
                        transitLabel.setVisibility(View.GONE);
                        transitLine.setVisibility(View.GONE);
                    }
                    // Builds one transit entry per cart item across all groups. Example: sku 11,
                    // transit true, delivery time 0 gives "11|true|0,". The trailing comma is
                    // removed after the loop.
                    for (int i = 0; i < editOrderInfo.getSkuList().size(); i++) {
                        SkuListBean skuListBean = editOrderInfo.getSkuList().get(i);
                        for (int n = 0; n < skuListBean.getCartItems().size(); n++) {
                            CartItemBean cartItem = skuListBean.getCartItems().get(n);
                            skuTransitBuffer2.append(cartItem.getSku()).append("|").append(cartItem.isUseTransit()).append("|").append(cartItem.getDeliveryTime()).append(",");
                        }
                    }
                    // Drops the comma the loop leaves after the last entry.
                    skuTransitBuffer2.deleteCharAt(skuTransitBuffer2.length()-1);
                    showSkuList(editOrderInfo.getSkuList());
                }

                // A chosen coupon with a non-zero amount shows the amount divided by 100, e.g. 500
                // becomes 5.0. If the amount is zero the label keeps its earlier text. With no
                // coupon, fewer than one available coupon shows the add text, and otherwise the
                // available count is shown.
                if (!TextUtils.isEmpty(couponId) && !"0".equalsIgnoreCase(couponId)) {
                    if ((editOrderInfo.getPriceItem() != null) && (editOrderInfo.getPriceItem().getCouponAmount() != 0)) {
                        couponType.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_voucher_used), ((float) editOrderInfo.getPriceItem().getCouponAmount() / 100)));
                    }
				} else if (editOrderInfo.getAvailableCouponCount() < 1) {
					couponType.setText(getResources().getString(R.string.st_sku_write_order_sku_voucher_add));
				} else {
					couponType.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_voucher_num), editOrderInfo.getAvailableCouponCount()));
				}

			}

			@Override
			public void onFail(Exception exception)
			{
				// Only the toast and dismissing the dialog; the screen keeps its previous content.
				LoadingDialogUtil.dismissLoading();

				Toast.makeText(getApplicationContext(), "获取订单信息失败:" + exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		};

	}

    /**
     * Uses the first entry as a fallback, then lets every entry flagged default overwrite it, so
     * the last default wins. Example: [A, B default, C default] selects C. A null or empty list
     * leaves the label and expressType unchanged.
     */
    private void selectDefaultExpress(List<ExpressListBean> expressListBeans) {
        if (expressListBeans != null && expressListBeans.size() > 0) {
            logisticsName.setText(expressListBeans.get(0).getDesc());
            expressType = String.valueOf(expressListBeans.get(0).getValue());

            for (int i = 0; i < expressListBeans.size(); i++) {
                ExpressListBean expressListBean = expressListBeans.get(i);
                if (expressListBean.getIsDefault()) {
                    logisticsName.setText(expressListBean.getDesc());
                    expressType = String.valueOf(expressListBean.getValue());
                }
            }
        }
    }

    /**
     * Same rule as selectDefaultExpress. After resetOrderParams, an empty list leaves
     * deliveryTimeType as an empty string.
     */
    private void selectDefaultDeliveryTime(List<DeliveryTimeListBean> deliveryTimeListBeans) {
        if (deliveryTimeListBeans != null && deliveryTimeListBeans.size() > 0) {
            logisticsTime.setText(deliveryTimeListBeans.get(0).getDesc());
            deliveryTimeType = String.valueOf(deliveryTimeListBeans.get(0).getValue());
            for (int i = 0; i < deliveryTimeListBeans.size(); i++) {
                DeliveryTimeListBean deliveryTimeListBean = deliveryTimeListBeans.get(i);
                if (deliveryTimeListBean.getIsDefault()) {
                    logisticsTime.setText(deliveryTimeListBean.getDesc());
                    deliveryTimeType = String.valueOf(deliveryTimeListBean.getValue());
                }
            }
        }
    }

    /**
     * Walks every entry and acts on each one flagged default, so with several defaults the last
     * one sets invoiceTitleType, invoiceInfos and the label. Value 0 hides all invoice details, 1
     * and 2 build a paper-invoice payload, and 3 builds an electronic one.
     */
    private void applyInvoiceTitle(List<InvoiceTitleListBean> invoiceTitleListBeans) {
        if (invoiceTitleListBeans == null || invoiceTitleListBeans.size() <= 0) {
            return;
        }

        for (int i = 0; i < invoiceTitleListBeans.size(); i++) {
            InvoiceTitleListBean invoiceTitleListBean = invoiceTitleListBeans.get(i);
            if (invoiceTitleListBean.getIsDefault()) {
                invoiceTitleType = String.valueOf(invoiceTitleListBean.getValue());
                // A fresh params object each time replaces the label's previous layout, so only
                // the rule added in the chosen case applies.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                switch (invoiceTitleListBean.getValue()) {
                    case 0:
                        invoiceType.setText(invoiceTitleListBean.getDesc());
                        eInvoiceTitle.setVisibility(View.GONE);
                        eInvoiceTel.setVisibility(View.GONE);
                        invoiceAddress.setVisibility(View.GONE);
                        invoiceUser.setVisibility(View.GONE);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        invoiceLabel.setLayoutParams(layoutParams);
                        break;
                    case 1:
                    case 2:
                        eInvoiceTitle.setVisibility(View.GONE);
                        eInvoiceTel.setVisibility(View.GONE);
                        invoiceType.setText(invoiceTitleListBean.getDesc());
                        // Receive-address entries take the delivery address and flag "0". The
                        // others take the cached invoice address and flag "1", and are skipped
                        // when none is cached.
                        if (invoiceTitleListBean.isReceiveAddress()) {
                            if (selectedAddress == null) {
                                // With no delivery address the break leaves invoiceInfos as it was
                                // and skips the title line and label layout for this entry.
                                Toast.makeText(this, "没有指定收货地址", Toast.LENGTH_LONG).show();
                                break;
                            }
                            StringBuffer buffer = new StringBuffer();
                            // Seven comma-separated fields: name, mobile, address detail, then
                            // province, city, district and street ids.
                            buffer.append(selectedAddress.getName()).append(",")
                                    .append(selectedAddress.getMobile()).append(",")
                                    .append(selectedAddress.getAddress()).append(",")
                                    .append(selectedAddress.getProvinceId()).append(",")
                                    .append(selectedAddress.getCityId()).append(",")
                                    .append(selectedAddress.getDistrictId()).append(",")
                                    .append(selectedAddress.getStreetId());
                            // Value 2 uses the saved invoice title; value 1 uses a fixed personal
                            // label.
                            if (invoiceTitleListBean.getValue() == 2) {
                                invoiceInfos = String.format("%s|%s|%s", loadInvoiceTitle(), "0", buffer.toString());
                            } else {
                                invoiceInfos = String.format("%s|%s|%s", "个人", "0", buffer.toString());
                            }
                            invoiceAddress.setVisibility(View.GONE);
                        } else {
                            MallAddressBean addressBean = loadInvoiceAddress();
                            if (!AccountBindUtil.isEmpty(addressBean)) {
                                StringBuffer buffer = new StringBuffer();
                                buffer.append(addressBean.getName()).append(",")
                                        .append(addressBean.getMobile()).append(",")
                                        .append(addressBean.getAddress()).append(",")
                                        .append(addressBean.getProvinceId()).append(",")
                                        .append(addressBean.getCityId()).append(",")
                                        .append(addressBean.getDistrictId()).append(",")
                                        .append(addressBean.getStreetId());

                                if (invoiceTitleListBean.getValue() == 2) {
                                    invoiceInfos = String.format("%s|%s|%s", loadInvoiceTitle(), "1", buffer.toString());
                                } else {
                                    invoiceInfos = String.format("%s|%s|%s", "个人", "1", buffer.toString());
                                }
                                showInvoiceAddress(addressBean);
                            }
                        }
                        // The title line appears only for value 2, and only when a title has been
                        // saved.
                        if (invoiceTitleListBean.getValue() == 2 && !AccountBindUtil.isEmpty(loadInvoiceTitle())) {
                            invoiceUser.setVisibility(View.VISIBLE);
                            invoiceUser.setText(String.format("发票抬头: %s", loadInvoiceTitle()));
                        } else {
                            invoiceUser.setVisibility(View.GONE);
                        }
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        invoiceLabel.setLayoutParams(layoutParams);
                        break;
                    // Electronic invoice phone, in order of preference: the cached invoice
                    // telephone, the delivery mobile, then none. Only the phone field of the
                    // seven-field buffer is filled, e.g. ",<phone>,,,,,", with flag "1".
                    case 3:
                        invoiceType.setText("电子发票");
                        invoiceAddress.setVisibility(View.GONE);
                        eInvoiceTitle.setVisibility(View.VISIBLE);
                        invoiceUser.setVisibility(View.GONE);
                        if (!AccountBindUtil.isEmpty(loadInvoiceTelephone())) {
                            eInvoiceTel.setVisibility(View.VISIBLE);
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("").append(",")
                                    .append(loadInvoiceTelephone()).append(",")
                                    .append("").append(",")
                                    .append("").append(",")
                                    .append("").append(",")
                                    .append("").append(",")
                                    .append("");
                            eInvoiceTel.setText(loadInvoiceTelephone());
                            invoiceInfos = String.format("%s|%s|%s", "个人", "1", buffer);
                        } else if (!AccountBindUtil.isEmpty(mobile)) {
                            eInvoiceTel.setVisibility(View.VISIBLE);
                            eInvoiceTel.setText(mobile);
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("").append(",")
                                    .append(mobile).append(",")
                                    .append("").append(",")
                                    .append("").append(",")
                                    .append("").append(",")
                                    .append("").append(",")
                                    .append("");
                            invoiceInfos = String.format("%s|%s|%s", "个人", "1", buffer);
                        } else {
                            // Without any phone the payload keeps a fixed label and flag but an
                            // empty address part.
                            eInvoiceTel.setVisibility(View.GONE);
                            invoiceInfos = String.format("%s|%s|%s", "个人", "1", "");
                        }
                        // The label is centred vertically here, while cases 0 to 2 align it to the
                        // top.
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        invoiceLabel.setLayoutParams(layoutParams);
                        break;
                }
            }
        }
    }

    /**
     * Builds "label: name-mobile-address", where each empty or null part becomes an empty string
     * so no "null" text appears. A null bean hides the line.
     */
    private void showInvoiceAddress(MallAddressBean addressBean) {
        if (addressBean != null) {
            String fullAddress = String.format("%s%s%s%s%s",
                    AccountBindUtil.isEmpty(addressBean.getProvince()) ? "" : addressBean.getProvince(),
                    AccountBindUtil.isEmpty(addressBean.getCity()) ? "" : addressBean.getCity(),
                    AccountBindUtil.isEmpty(addressBean.getDistrict()) ? "" : addressBean.getDistrict(),
                    AccountBindUtil.isEmpty(addressBean.getStreet()) ? "" : addressBean.getStreet(),
                    AccountBindUtil.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress());
            String address = String.format("接收地址：%s-%s-%s",
                    AccountBindUtil.isEmpty(addressBean.getName()) ? "" : addressBean.getName(),
                    AccountBindUtil.isEmpty(addressBean.getMobile()) ? "" : addressBean.getMobile(),
                    fullAddress);
            invoiceAddress.setVisibility(View.VISIBLE);
            invoiceAddress.setText(address);
        } else {
            invoiceAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one outer view per group and one row per cart item, while appending each item to
     * the request buffers. It relies on the edit callback having just reset those buffers.
     */
    private void showSkuList(ArrayList<SkuListBean> skuListBeanList) {
        // Takes the dimension's pixel size as a dp count and converts it to pixels; the result is
        // used as both image width and height.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_133),
                getResources().getDisplayMetrics());
        for (int i = 0; i < skuListBeanList.size(); i++) {
            SkuListBean skuListBean = skuListBeanList.get(i);
            List<CartItemBean> cartItemBeanList = skuListBean.getCartItems();
            View skuOuterView = LayoutInflater.from(WriteSkuOrderInfoActivity.this).inflate(R.layout.write_skuorder_sku_outer_item, null);
            TextView activityTitle = (TextView) skuOuterView.findViewById(R.id.sku_activity_title);
            TextView activityPrice = (TextView) skuOuterView.findViewById(R.id.sku_activity_price);
            LinearLayout cartItemLayout = (LinearLayout) skuOuterView.findViewById(R.id.sku_cartitem_layout);
            RelativeLayout activityLayout = (RelativeLayout) skuOuterView.findViewById(R.id.sku_activity_layout);
            String activityName = "";
            // Group types 3, 4 and 5 get a labelled header; any other type hides it. Types 1 and 2
            // instead prefix each item title below.
            int type = skuListBean.getSelectedActivity().getType();
            switch (type) {
                case 3:
                    activityName = getString(R.string.st_mall_activity_buggift);
                    break;
                case 4:
                    activityName = getString(R.string.st_mall_activity_rewardgift);
                    break;
                case 5:
                    activityName = getString(R.string.st_mall_activity_suit);
                    break;
            }
            if (!activityName.equals("")) {
                activityLayout.setVisibility(View.VISIBLE);
                // The spans cover only the label's characters. A two-character label, for example,
                // gets 13dp white text on the red background at positions 0 to 2, and the slogan
                // after the space stays plain.
                ForegroundColorSpan ncs = new ForegroundColorSpan(Color.WHITE);
                SpannableStringBuilder ssb = new SpannableStringBuilder(activityName + " " + skuListBean.getSelectedActivity().getSolgan());
                BackgroundColorSpan bcs = new BackgroundColorSpan(getResources().getColor(R.color.color_ff5a4d));
                ssb.setSpan(new AbsoluteSizeSpan(13, true), 0, activityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(ncs, 0, activityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(bcs, 0, activityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                activityTitle.setText(ssb);
            } else {
                activityLayout.setVisibility(View.GONE);
            }
            // Only type 5 groups show a group price: the tie-up price divided by 100, e.g. 1990
            // becomes 19.9.
            if (type == 5) {
                activityPrice.setText(String.valueOf((float)skuListBean.getTxnTieUpPrice()/100f));
            }
            for (int n = 0; n < cartItemBeanList.size(); n++) {
                CartItemBean cartItemBean = cartItemBeanList.get(n);
                // Gift items go only to giftBuffer. The comma goes in before the entry only when
                // the buffer already has content, since the buffers span all groups.
                if (cartItemBean.isIsGift()) {
                    if (giftBuffer.toString().length() != 0) {
                        giftBuffer.append(",");
                    }
                    giftBuffer.append(cartItemBean.getSku()).append("|").append(cartItemBean.getBuyCount());
                    List<Integer> activityIds = cartItemBean.getActivityIds();
                    if (activityIds == null || activityIds.size() == 0) {
                        giftBuffer.append("|").append("0");
                    } else {
                        // The first activity id follows "|" and later ids follow "#", e.g. [7, 9]
                        // gives "|7#9".
                        for (int k = 0; k < activityIds.size(); k++) {
                            int id = activityIds.get(k);
                            if (k == 0) {
                                giftBuffer.append("|").append(id);
                            } else {
                                giftBuffer.append("#").append(id);
                            }
                        }
                    }
                    giftBuffer.append("|").append(cartItemBean.getCartId());
                } else {
                    // Non-gift items go to both skuListBuffer2 and couponSkuBuffer2, but only
                    // skuListBuffer2 gets the cart id at the end.
                    if (skuListBuffer2.toString().length() != 0) {
                        skuListBuffer2.append(",");
                    }
                    if (couponSkuBuffer2.toString().length() != 0) {
                        couponSkuBuffer2.append(",");
                    }
                    skuListBuffer2.append(cartItemBean.getSku()).append("|").append(cartItemBean.getBuyCount());
                    couponSkuBuffer2.append(cartItemBean.getSku()).append("|").append(cartItemBean.getBuyCount());
                    List<Integer> activityIds = cartItemBean.getActivityIds();
                    if (activityIds == null || activityIds.size() == 0) {
                        skuListBuffer2.append("|").append("0");
                        couponSkuBuffer2.append("|").append("0");
                    } else {
                        for (int k = 0; k < activityIds.size(); k++) {
                            int id = activityIds.get(k);
                            if (k == 0) {
                                skuListBuffer2.append("|").append(id);
                                couponSkuBuffer2.append("|").append(id);
                            } else {
                                skuListBuffer2.append("#").append(id);
                                couponSkuBuffer2.append("#").append(id);
                            }
                        }
                    }
                    skuListBuffer2.append("|").append(cartItemBean.getCartId());
                }
                View skuView = LayoutInflater.from(WriteSkuOrderInfoActivity.this).inflate(R.layout.write_skuorder_sku_item, null);
                ImageView skuIcon = (ImageView) skuView.findViewById(R.id.sku_icon);
                TextView skuTitle = (TextView) skuView.findViewById(R.id.sku_title);
                TextView skuType = (TextView) skuView.findViewById(R.id.sku_type);
                TextView tvDeliveryTime = (TextView) skuView.findViewById(R.id.sku_delivery_time);
                TextView priceText = (TextView) skuView.findViewById(R.id.sku_price_tv);
                TextView discountPriceText = (TextView) skuView.findViewById(R.id.sku_discount_price_tv);
                TextView priceNum = (TextView) skuView.findViewById(R.id.sku_price_num);
                ForegroundColorSpan ncs = new ForegroundColorSpan(Color.WHITE);
                // Title prefix by group type: 1 gets the flash-sale label on red, 2 gets the
                // presell label on green, and 3 and 4 get the gift label on orange for gift items
                // only.
                if (type == 1) {
                    String mActivityName = getString(R.string.st_mall_activity_flashsale);
                    SpannableStringBuilder ssb = new SpannableStringBuilder(mActivityName + " " + cartItemBean.getGoodsName());
                    ssb.setSpan(new AbsoluteSizeSpan(13, true), 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    BackgroundColorSpan bcs = new BackgroundColorSpan(getResources().getColor(R.color.color_ff5a4d));
                    ssb.setSpan(ncs, 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(bcs, 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    skuTitle.setText(ssb);
                } else if (type == 2) {
                    String mActivityName = getString(R.string.st_mall_activity_presell);
                    SpannableStringBuilder ssb = new SpannableStringBuilder(mActivityName + " " + cartItemBean.getGoodsName());
                    ssb.setSpan(new AbsoluteSizeSpan(13, true), 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    BackgroundColorSpan bcs = new BackgroundColorSpan(getResources().getColor(R.color.dark_green));
                    ssb.setSpan(ncs, 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(bcs, 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    skuTitle.setText(ssb);
                } else if (type == 3 || type == 4) {
                    String mActivityName = getString(R.string.st_mall_activity_gift);
                    if (cartItemBean.isIsGift()) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder(mActivityName + " " + cartItemBean.getGoodsName());
                        ssb.setSpan(new AbsoluteSizeSpan(13, true), 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        BackgroundColorSpan bcs = new BackgroundColorSpan(getResources().getColor(R.color.color_ffa800));
                        ssb.setSpan(ncs, 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(bcs, 0, mActivityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        skuTitle.setText(ssb);
                    } else {
                        skuTitle.setText(cartItemBean.getGoodsName());
                    }
                } else {
                    skuTitle.setText(cartItemBean.getGoodsName());
                }
                skuType.setText(cartItemBean.getSaleProperties());
                // Delivery time is in seconds and is multiplied by 1000 for the formatter. A time
                // in a different year from now uses sdf19, the same year uses sdf18, and 0 or less
                // hides the line.
                if (cartItemBean.getDeliveryTime() > 0) {
                    tvDeliveryTime.setVisibility(View.VISIBLE);
                    if (DateUtil.getYearByTimeStamp(cartItemBean.getDeliveryTime()) != DateUtil.getYearByTimeStamp(System.currentTimeMillis() / 1000)) {
                        tvDeliveryTime.setText(String.format(getString(R.string.st_sku_write_order_sku_delivery_time),
                                DateUtil.getLongToDateForLocal(DateUtil.sdf19, (Long) (cartItemBean.getDeliveryTime() * (long) 1000))));
                    } else {
                        tvDeliveryTime.setText(String.format(getString(R.string.st_sku_write_order_sku_delivery_time),
                                DateUtil.getLongToDateForLocal(DateUtil.sdf18, (Long) (cartItemBean.getDeliveryTime() * (long) 1000))));
                    }
                } else {
                    tvDeliveryTime.setVisibility(View.GONE);
                }
                // Price type 2 shows the member level in bold with the transaction price divided
                // by 100. Otherwise the sale price divided by 100 is shown, plus the discount when
                // positive; the rows are freshly inflated, so an unset discount keeps the layout's
                // default visibility.
                if (cartItemBean.getTxnPriceType() == 2) {
                    priceText.setText("M" + cartItemBean.getUserLevel() + "会员价");
                    priceText.getPaint().setFakeBoldText(true);
                    discountPriceText.setVisibility(View.VISIBLE);
                    discountPriceText.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf((float) cartItemBean.getTxnPrice() / 100)));
                } else {
                    priceText.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), String.valueOf((float) cartItemBean.getSalePrice() / 100)));
                    priceText.getPaint().setFakeBoldText(false);
                    if (cartItemBean.getTxnAmountDiscount() > 0) {
                        discountPriceText.setVisibility(View.VISIBLE);
                        discountPriceText.setText(String.format(getResources().getString(R.string.st_sku_write_order_discount_price), String.valueOf((float) cartItemBean.getTxnAmountDiscount() / 100)));
                    }
                }
                priceNum.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_qty), cartItemBean.getBuyCount()));
                // Loads the item image at the square size computed at the top of this method.
                imageLoader.displayImage(cartItemBean.getImage(), skuIcon,
                        R.drawable.img_default, R.dimen.offset_20px, width, width, null);
                cartItemLayout.addView(skuView);
            }
            skuLayout.addView(skuOuterView);
        }
    }

    /**
     * Reads the launch extras. loadUrl is static and cleared only in onDestroy, so it is taken
     * from the intent only when no value is kept.
     */
    @Override
	protected void initVariables()
	{
		// Statistics event sent once per screen setup.
		StatService.onEvent(this, "10074", "1");

		if (TextUtils.isEmpty(loadUrl)) {
			loadUrl = getIntent().getStringExtra("LOAD_URL");
		}
        if (TextUtils.isEmpty(noJoinActivityIds)) {
            noJoinActivityIds = getIntent().getStringExtra("NOJOIN_ACTIVITYIDS");
        }
        // Read on every call, unlike the two extras above.
        orderFrom = getIntent().getIntExtra("orderFrom", 2);
		statisticsPageName = "mallWriteOrder";
	}
    /**
     * Back key: a pending give-up reason opens the survey and consumes the key. An open survey
     * view is closed and dropped instead, and otherwise result 2 is set before the default
     * handling runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (giveupReason != null) {
                showGiveupDialog();
                return true;
            } else if (giveupCollectionView != null && giveupCollectionView.isShowing()) {
                giveupCollectionView.showView(false);
                giveupCollectionView = null;
            }

            setResult(2);
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
	protected void initView(Bundle savedInstanceState)
	{
        setContentView(R.layout.activity_sku_write_order_info);
        // Clears the helper screen's static cache fields, so nothing left from an earlier order
        // shows there.
        WriteSkuOrderHelperActivity.cachedContent = null;
        WriteSkuOrderHelperActivity.cachedImage = null;
        WriteSkuOrderHelperActivity.cachedTitle = null;
        WriteSkuOrderHelperActivity.cachedUrl = null;
        View titie = findViewById(R.id.navigationbar);
        String titleString = getString(R.string.st_sku_write_order_title_label);
        TitleOfNormalView titleOfNormalView = new TitleOfNormalView(this,
                titie, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                titleString, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType type, String value) {
                switch (type)
                {
                    case TYPE_BACK:
                        // The title-bar back follows the same rule as the back key, but finishes
                        // itself after setting result 2.
                        if (giveupReason != null) {
                            showGiveupDialog();
                        } else {
                            setResult(2);
                            finish();
                        }
                        break;
                }
            }
        });
        titleOfNormalView.setCloseParent(false);

        webView = (MallWebView) findViewById(R.id.home_content);
        // The web view only closes the loading dialog when its page finishes loading.
        webView.setListener(new MallWebView.MallWebViewListener() {
            @Override
            public void onEvent(MallUrlHelper.MallUrlType type, Object value) {
                if (MallUrlHelper.MallUrlType.LOADING_END == type) {
                    LoadingDialogUtil.dismissLoading();
                }
            }
        });
        scrollRoot = findViewById(R.id.scroll_root);
        submitOrderLayout = (RelativeLayout) findViewById(R.id.rl_submit_order);
        createAddressView = findViewById(R.id.create_address);
        manageAddressView = findViewById(R.id.manage_address);
        personName = (TextView) findViewById(R.id.person_name);
        phoneText = (TextView) findViewById(R.id.telephone);
        addressText = (TextView) findViewById(R.id.address);
        takeBySelfTip = (TextView) findViewById(R.id.take_byself_tip);
        takeBySelfTipNoAddress = (TextView) findViewById(R.id.take_byself_tip_with_noaddress);
        noAddressTipIcon = (ImageView) findViewById(R.id.no_address_tip_icon);
        skuLayout = (LinearLayout) findViewById(R.id.sku_layout);
        transitLabel = (TextView) findViewById(R.id.transitLabel);
        transitLine = findViewById(R.id.transitLine);
        priceDeductionLayout = (LinearLayout) findViewById(R.id.order_price_deduction_layout);
        logisticsLayout = (RelativeLayout)findViewById(R.id.logistics_info);
        logisticsName = (TextView) findViewById(R.id.logistics_name);
        logisticsTime = (TextView) findViewById(R.id.logistics_time);
        invoiceType = (TextView) findViewById(R.id.invoice_type);
        eInvoiceTitle = (TextView) findViewById(R.id.einvoice_title);
        eInvoiceTel = (TextView) findViewById(R.id.einvoice_tel);
        invoiceLabel = (TextView) findViewById(R.id.inovice_label);
        couponType = (TextView) findViewById(R.id.coupon_type);
        orderPrice = (TextView) findViewById(R.id.order_price);
        orderPriceTitle = (TextView) findViewById(R.id.order_price_title);
        skuNum = (TextView) findViewById(R.id.sku_num);
        finalPriceTitle = (TextView) findViewById(R.id.order_finalprice_title);
        finalPrice = (TextView) findViewById(R.id.order_finalprice);
        orderPayPrice = (TextView) findViewById(R.id.order_pay_price);

        createAddressView.setOnClickListener(this);
		manageAddressView.setOnClickListener(this);
        logisticsLayout.setOnClickListener(this);

		couponView = findViewById(R.id.coupon_view);
		couponView.setOnClickListener(this);

		invoiceView = findViewById(R.id.invoice_view);
		invoiceView.setOnClickListener(this);

        Button submitOrderButton = (Button) findViewById(R.id.but_submit_order);
		submitOrderButton.setOnClickListener(this);

        depositSeperated = (ImageView) findViewById(R.id.deposit_seperated);
        depositPriceLayout = (RelativeLayout) findViewById(R.id.rl_deposit_price);
        finalPaymentLayout = (RelativeLayout) findViewById(R.id.rl_final_payment_price);
        submitDepositOrderLayout = (RelativeLayout) findViewById(R.id.rl_submit_deposit_order);
        depositPrice = (TextView) findViewById(R.id.deposit_price);
        finalPaymentPrice = (TextView) findViewById(R.id.final_payment_price);
        depositPriceLine = findViewById(R.id.deposit_price_line);

        ruleLink = (TextView) findViewById(R.id.rule_link);
        agreeCheck = (CheckBox) findViewById(R.id.check_agree);
        agreeCheck.setOnClickListener(this);
        submitDepositOrderButton = (Button) findViewById(R.id.but_submit_deposit_order);
        submitDepositOrderButton.setOnClickListener(this);
        ruleLink.setOnClickListener(this);

        tipLayout = findViewById(R.id.tip_layout);
        tipText = (TextView) findViewById(R.id.tip_tv);
        arrowIcon = (ImageView) findViewById(R.id.arrow);
        tipIcon = (ImageView) findViewById(R.id.tip_iv);
        // tipDismissed is static, so each new screen clears it here before any edit response reads
        // it.
        tipDismissed = false;
        tipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDismissed = true;
                tipLayout.setVisibility(View.GONE);
            }
        });

        // The screen starts in normal mode; the edit callback switches to presell mode when the
        // rule applies.
        setPresellMode(false);

        invoiceUser = (TextView) findViewById(R.id.invoice_user);
        invoiceAddress = (TextView) findViewById(R.id.invoice_address);
        // Gives the order parameters their defaults before the first request.
        resetOrderParams();
    }

    /**
     * Presell mode shows the deposit, final payment, rules link, agreement box and deposit submit
     * bar, and hides the normal submit bar. The other mode does the reverse, so exactly one submit
     * bar is visible.
     */
    private void setPresellMode(boolean presellMode) {
        if (presellMode) {
            depositSeperated.setVisibility(View.VISIBLE);
            depositPriceLayout.setVisibility(View.VISIBLE);
            finalPaymentLayout.setVisibility(View.VISIBLE);
            submitDepositOrderLayout.setVisibility(View.VISIBLE);
            depositPrice.setVisibility(View.VISIBLE);
            finalPaymentPrice.setVisibility(View.VISIBLE);
            depositPriceLine.setVisibility(View.VISIBLE);
            ruleLink.setVisibility(View.VISIBLE);
            agreeCheck.setVisibility(View.VISIBLE);
            submitDepositOrderButton.setVisibility(View.VISIBLE);
            submitOrderLayout.setVisibility(View.GONE);
        } else {
            submitOrderLayout.setVisibility(View.VISIBLE);
            finalPaymentPrice.setVisibility(View.GONE);
            depositSeperated.setVisibility(View.GONE);
            depositPriceLayout.setVisibility(View.GONE);
            finalPaymentLayout.setVisibility(View.GONE);
            submitDepositOrderLayout.setVisibility(View.GONE);
            depositPrice.setVisibility(View.GONE);
            depositPriceLine.setVisibility(View.GONE);
            ruleLink.setVisibility(View.GONE);
            agreeCheck.setVisibility(View.GONE);
            submitDepositOrderButton.setVisibility(View.GONE);
        }
    }
	@Override
	protected void initData()
	{

	}

    /**
     * Sends the stored scan code, then issues the edit request built from the current addressId,
     * couponId, storeId and other state. Result codes 1001, 1002, 1003 and 1006 call this again
     * after changing that state.
     */
    private void fetchScannedOrder() {
        Map<String, String> mapParams = new ArrayMap<>(1);
        mapParams.put("scanCode", loadUrl);

        LoadingDialogUtil.showLoading(this);
        HttpRequestUtil.post("https://api.movieshop.example/Showtime/QRCodeControl.api", mapParams,
                QRBean.class, new RequestCallback() {
                    @Override
                    public void onFail(Exception exception) {
                        LoadingDialogUtil.dismissLoading();
                        Toast.makeText(getApplicationContext(), "获取订单信息失败:" + exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        QRBean qrBean = (QRBean)object;
                        QRGotoPage gotoPage = qrBean.getGotoPage();

                        // Stores the goto page's H5 flag and url.
                        goH5 = gotoPage.isGoH5();
                        targetUrl = gotoPage.getUrl();

                        // The native order view is shown and the web view hidden whenever the
                        // scan-code request succeeds.
                        scrollRoot.setVisibility(View.VISIBLE);
                        if (webView != null) {
                            webView.setVisibility(View.GONE);
                        }
                        QRParameters1 param = gotoPage.getParameters1();
                        // With parameters, the loading dialog stays up until orderEditCallback
                        // dismisses it; without parameters it is closed here.
                        if (param != null) {
                            skuQtys = param.getSkus();

                            Map<String, String> mapParams = new ArrayMap<>(9);

                            // addressId is "0" after a reset but may be empty or null after result
                            // 1001 supplies it, in which case the key is left out.
                            if (!TextUtils.isEmpty(addressId)) {
                                mapParams.put("addressId", addressId);
                            }
                            mapParams.put("skuQtys", skuQtys);
                            mapParams.put("orderFrom", String.valueOf(orderFrom));
                            // An empty couponId is sent as "0", so the server always receives a
                            // coupon value.
                            if (!TextUtils.isEmpty(couponId)) {
                                mapParams.put("couponId", couponId);
                            } else {
                                mapParams.put("couponId", "0");
                            }
                            if (!TextUtils.isEmpty(noJoinActivityIds)) {
                                mapParams.put("noJoinActivityIds", noJoinActivityIds);
                            }
                            // Uses the located city id, or an empty string when there is no
                            // location.
                            mapParams.put("locationId", FrameApplication.getInstance().locationInfo != null ? FrameApplication.getInstance().locationInfo.getCityId() : "");
                            mapParams.put("storeId", String.valueOf(storeId));
                            HttpRequestUtil.post("https://mall-api.movieshop.example/mall/order/edit.api", mapParams, GoodsOrderEditBean.class, orderEditCallback);
                        } else {
                            LoadingDialogUtil.dismissLoading();
                        }

                    }
                } );

        // Cleared before the request so a reason from an earlier fetch is not reused. It is kept
        // only when the switch is on and the response has a non-empty list and title; failures are
        // ignored.
        giveupReason = null;
        if (ToolsUtils.isSwitchOn(this, "goods_giveup_collection_show")) {
            HttpRequestUtil.get("https://api.movieshop.example/ECommerce/GiveUpReasons.api", null, GiveupPayReasonBean.class, new RequestCallback() {

                @Override
                public void onSuccess(Object object) {
                    if (object != null) {
                        giveupReason = (GiveupPayReasonBean) object;
                        if (giveupReason.getList() == null || giveupReason.getList().size() == 0
                                || TextUtils.isEmpty(giveupReason.getTitle())) {
                            giveupReason = null;
                        }
                    }
                }

                @Override
                public void onFail(Exception e) {
                }
            });
        }
    }
	/**
	 * Checks for an unpaid goods order first. A failed check or a pending payment opens a dialog
	 * with the server's error text and stops; otherwise fetchScannedOrder continues while the
	 * loading dialog stays shown.
	 */
	@Override
	protected void requestData() {
        LoadingDialogUtil.showLoading(this);
        HttpRequestUtil.post("https://api.movieshop.example/ECommerce/NeedPayGoodsOrder.api", NeedPayGoodsOrderBean.class, new RequestCallback() {

            @Override
            public void onSuccess(Object object) {
                final NeedPayGoodsOrderBean needPayGoodsOrderBean = (NeedPayGoodsOrderBean) object;
                if (!needPayGoodsOrderBean.isSuccess() || needPayGoodsOrderBean.isNeedPay()) {
                    LoadingDialogUtil.dismissLoading();
                    final ConfirmDialog confirmDialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 3);
                    // The positive button opens the user's goods orders in a general mall screen;
                    // the negative button only closes the dialog.
                    confirmDialog.setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("title", "我的商品");
                            intent.putExtra("LOAD_URL", MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS));
                            launchActivity(MallGeneralActivity.class, intent);
                        }
                    });
                    confirmDialog.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                    confirmDialog.setContentText(needPayGoodsOrderBean.getError());
                    return;
                }
                fetchScannedOrder();
            }
            @Override
            public void onFail(Exception exception) {
                // On failure the dialog is closed and nothing further is fetched.
                LoadingDialogUtil.dismissLoading();
            }
        });
	}

    @Override
    protected void refreshData() {
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		// Dispatches on resultCode, not requestCode, so any returning screen that sets one of
		// these codes triggers its branch.
		switch (resultCode)
		{
			// 1001: a newly added address id, then a re-fetch; storeId keeps its value.
			case 1001:
				addressId = data.getStringExtra("addressId");
                fetchScannedOrder();
				break;
            // 1002: re-fetch with the current parameters.
            case 1002:
                fetchScannedOrder();
                break;
			// 1003: an empty or "0" address id means a store was picked, so storeId is read and
			// addressId becomes "0"; any other id zeroes storeId.
			case 1003:
                addressId = data.getStringExtra("addressId");
                if (TextUtils.isEmpty(addressId) || addressId.equalsIgnoreCase("0")) {
                    storeId = data.getStringExtra("storeId");
                    addressId = "0";
                } else {
                    storeId = "0";
                }
                fetchScannedOrder();
                break;
            // 1004: re-applies the cached express and delivery-time lists without a request,
            // picking up whichever entries are flagged default now.
            case 1004:
                List<ExpressListBean> expressListBeans = loadExpressList();
                List<DeliveryTimeListBean> deliveryTimeListBeans = loadDeliveryTimeList();
                selectDefaultExpress(expressListBeans);
                selectDefaultDeliveryTime(deliveryTimeListBeans);
                break;
            // 1005: re-applies the cached invoice titles without a request.
            case 1005:
                List<InvoiceTitleListBean> invoiceTitleListBeans = loadInvoiceTitleList();
                applyInvoiceTitle(invoiceTitleListBeans);
                break;
			// 1006: takes the chosen coupon id and re-fetches so prices reflect it.
			case 1006:
				couponId = data.getStringExtra("couponId");

                fetchScannedOrder();
				break;
			default:
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v)
	{
        // Set false on every click, before any sub-screen is opened.
        WriteSkuOrderHelperActivity.shouldRefresh = false;
        Intent intent = new Intent();
		switch (v.getId())
		{
			case R.id.create_address:
                // Without a store address the add-address screen returns 1001; with one, the
                // address list returns 1003 and receives the city and skuQtys.
                if (!hasStoreAddress) {
                    launchActivityForResult(MallAddressAddNativeActivity.class, intent, 1001);
                } else {
                    intent.putExtra("cityId", FrameApplication.getInstance().locationInfo != null ? FrameApplication.getInstance().locationInfo.getCityId() : "");
                    intent.putExtra("skus", skuQtys);
                    launchActivityForResult(NativeAddressListActivity.class, intent, 1003);
                }
				break;
			// Opens the address list with the current address and store ids so it can mark the
			// selection.
			case R.id.manage_address:
				intent.putExtra("cityId", FrameApplication.getInstance().locationInfo != null ? FrameApplication.getInstance().locationInfo.getCityId() : "");
				intent.putExtra("addressId", addressId);
                intent.putExtra("storeId", storeId);
                intent.putExtra("skus", skuQtys);
                launchActivityForResult(NativeAddressListActivity.class, intent, 1003);
				break;
            // Express and time choices come back as result 1004 through the preference cache.
            case R.id.logistics_info:
                launchActivityForResult(ExpressAndTimeActivity.class, 1004);
                break;
			// The delivery mobile is passed so the invoice screen can offer it as the phone.
			case R.id.invoice_view:
                intent.putExtra("mobilePhone", mobile);
                launchActivityForResult(MallInvoiceActivity.class, intent, 1005);
				break;
            // The coupon screen gets the "sku|count|ids" string, without cart ids, plus the
            // current coupon id.
            case R.id.coupon_view:
                intent.putExtra("skus", couponSkuBuffer2.toString());
                intent.putExtra("couponId", couponId);
                launchActivityForResult(MallCouponActivity.class, intent, 1006);
                break;
			case R.id.but_submit_order:
            case R.id.but_submit_deposit_order:
                // The deposit terms check is required only when the presell activity id is
                // non-zero and the check box is shown.
                if (agreeCheck.isChecked() || agreeCheck.getVisibility() != View.VISIBLE || (presellRule == null || presellRule.getActivityID() == 0)) {
                    // A hidden manage view means no address, and skuQtys must be non-empty before
                    // the stock check runs.
                    if (manageAddressView.getVisibility() == View.GONE) {
                        Toast.makeText(getApplicationContext(), "请先填写订单收货地址", Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(skuQtys)) {
                        checkSkusAndSubmit();
                    } else {
                        Toast.makeText(getApplicationContext(), "商品信息错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请勾选定金服务条款", Toast.LENGTH_SHORT).show();
                }
                break;
            // The rule text and image travel through the helper screen's static fields, not the
            // intent.
            case R.id.rule_link:
                WriteSkuOrderHelperActivity.ruleContent = presellContent;
                WriteSkuOrderHelperActivity.ruleImage = presellImage;
                intent.putExtra("urltype", (byte) 8);
                openActivity(WriteSkuOrderHelperActivity.class, intent);
                break;
		}
	}

    /**
     * Validates stock for the SKUs before creating the order. The result either creates the order
     * at once, shows toasts, or opens one of two confirm dialogs.
     */
    private void checkSkusAndSubmit() {
        LoadingDialogUtil.showLoading(this);

        StringBuffer skuNumBuffer = new StringBuffer();
        // Each entry keeps everything before its last "|". Example: "11|2|0,12|1|5" becomes
        // "11|2,12|1".
        if (skuQtys.contains(",")) {
            String[] skuArray = skuQtys.split(",");
            for (int i = 0; i < skuArray.length; i++) {
                String skuQty = skuArray[i];
                skuNumBuffer.append(skuQty.substring(0, skuQty.lastIndexOf("|")));
                if (i != skuArray.length - 1) {
                    skuNumBuffer.append(",");
                }
            }
        } else {
            skuNumBuffer.append(skuQtys.substring(0, skuQtys.lastIndexOf("|")));
        }

        // The transit string and storeId go with the shortened quantities.
        Map<String, String> mapParams = new ArrayMap<>(3);
        mapParams.put("skuQtys", skuNumBuffer.toString());
        mapParams.put("skuTransits", skuTransitBuffer2.toString());
        mapParams.put("storeId", String.valueOf(storeId));
        HttpRequestUtil.post("https://api.movieshop.example/ECommerce/CheckSkusValid.api", mapParams, CheckSkuValidBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismissLoading();
                Toast.makeText(WriteSkuOrderInfoActivity.this.getApplicationContext(), getString(R.string.st_deal_invalid) + exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismissLoading();
                final CheckSkuValidBean bean = (CheckSkuValidBean)object;
                List<BizStatusBean> bizStatusBeanList = bean.getBizStatus();
                String content = "";
                boolean giftOutOfStock = false;
                boolean resultOutOfStock = false;
                String stockContent = "";
                // An absent status list counts as empty, so no toast, dialog or order follows.
                int size = bizStatusBeanList != null ? bizStatusBeanList.size() : 0;
                for (int i = 0; i < size; i++) {
                    BizStatusBean bizStatusBean = bizStatusBeanList.get(i);
                    int code = bizStatusBean.getCode();
                    // code 100 submits the order right away
                    if (code == 100) {
                        // Status 100 creates the order and stops, but only when it is reached
                        // before a status that returns earlier.
                        createOrder();
                        return;
                    }
                    // Codes 0 to 4 and unknown codes pick a toast text. Codes 5 and 6 are gift
                    // problems: when noJoinActivityIds is set they are ignored, and if such a code
                    // is the last status the order is created. Code 7 marks the stock-out dialog.
                    switch (code) {
                        case 0:
                            stockContent = getString(R.string.st_notsale);
                            break;
                        case 1:
                            stockContent = getString(R.string.st_lowStock);
                            break;
                        case 2:
                            stockContent = getString(R.string.st_skustaus_notsale);
                            break;
                        case 3:
                            stockContent = getString(R.string.st_buynum_overtop);
                            break;
                        case 4:
                            stockContent = getString(R.string.st_suit_buynum_overtop);
                            break;
                        // Without noJoinActivityIds the message is kept for the gift dialog; a
                        // later 5 or 6 overwrites it.
                        case 5:
                            if (TextUtils.isEmpty(noJoinActivityIds)) {
                                content = getString(R.string.st_tips_no_choosegitf);
                                giftOutOfStock = true;
                            } else {
                                if (i == size - 1) {
                                    createOrder();
                                    return;
                                }
                            }
                            break;
                        case 6:
                            if (TextUtils.isEmpty(noJoinActivityIds)) {
                                content = getString(R.string.st_tips_gitfisnull);
                                giftOutOfStock = true;
                            } else {
                                if (i == size - 1) {
                                    createOrder();
                                    return;
                                }
                            }
                            break;
                        case 7:
                            resultOutOfStock = true;
                            break;
                        default:
                            stockContent = getString(R.string.st_deal_invalid);
                            break;
                    }
                    // A toast is shown for each status that is not a gift or stock-out code, so
                    // several problems give several toasts.
                    if (code != 5 && code != 6 && code != 7) {
                        Toast.makeText(WriteSkuOrderInfoActivity.this, stockContent, Toast.LENGTH_SHORT).show();
                    }
                }

                // The stock-out dialog. Its negative button repeats the edit request through
                // orderEditCallback so the screen reflects current stock; it uses the
                // application's cityId rather than the location city.
                final ConfirmDialog confirmDialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 4);
                confirmDialog.setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();

                        Map<String, String> mapParams = new ArrayMap<>(9);
                        if (!TextUtils.isEmpty(addressId)) {
                            mapParams.put("addressId", addressId);
                        }
                        mapParams.put("skuQtys", skuQtys);
                        mapParams.put("orderFrom", String.valueOf(orderFrom));
                        if (!TextUtils.isEmpty(couponId)) {
                            mapParams.put("couponId", couponId);
                        } else {
                            mapParams.put("couponId", "0");
                        }
                        if (!TextUtils.isEmpty(noJoinActivityIds)) {
                            mapParams.put("noJoinActivityIds", noJoinActivityIds);
                        }
                        mapParams.put("locationId", FrameApplication.getInstance().cityId);
                        mapParams.put("storeId", String.valueOf(storeId));
                        LoadingDialogUtil.showLoading(WriteSkuOrderInfoActivity.this);
                        HttpRequestUtil.post("https://mall-api.movieshop.example/mall/order/edit.api", mapParams, GoodsOrderEditBean.class, orderEditCallback);
                    }
                });
                // Accepting uses the server's corrected transit string when one is given, then
                // creates the order with the current buffers.
                confirmDialog.setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AccountBindUtil.isEmpty(bean.getErrSkuTransitParams())) {
                            skuTransitBuffer2 = new StringBuffer(bean.getErrSkuTransitParams());
                        }
                        createOrder();
                        confirmDialog.dismiss();
                    }
                });
                // The gift dialog, whose negative button only closes it.
                final ConfirmDialog confirmDialog2 = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 4);
                confirmDialog2.setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog2.dismiss();
                    }
                });
                // Both problems: the gift dialog comes first and its positive button opens the
                // stock-out dialog. Only the gift problem: accepting creates the order. Only
                // stock-out: its dialog opens directly. Neither: only the toasts remain.
                if (giftOutOfStock && resultOutOfStock) {
                    confirmDialog2.setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog2.dismiss();
                            confirmDialog.show();
                            confirmDialog.setContentText(getString(R.string.st_tips_stock_out));
                        }
                    });
                    confirmDialog2.show();
                    confirmDialog2.setContentText(content);
                } else if (giftOutOfStock) {
                    confirmDialog2.setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrder();
                            confirmDialog2.dismiss();
                        }
                    });
                    confirmDialog2.show();
                    confirmDialog2.setContentText(content);
                } else if (resultOutOfStock) {
                    confirmDialog.show();
                    confirmDialog.setContentText(getString(R.string.st_tips_stock_out));
                }
            }
        });
    }

    /**
     * Sends the fields collected by the last edit response and any changes from the sub-screens.
     * Success opens either the order success page or the payment screen; error -8 offers the order
     * list; any other failure shows a toast.
     */
    private void createOrder() {
        LoadingDialogUtil.showLoading(this);

        Map<String, String> mapParams = new ArrayMap<>(12);
        mapParams.put("addressId", addressId);
        mapParams.put("skuList", skuListBuffer2.toString());
        // Gifts are sent only when the gift buffer has content.
        if (giftBuffer.toString().length() != 0) {
            mapParams.put("skuGifts", giftBuffer.toString());
        }
        if (!TextUtils.isEmpty(invoiceTitleType)) {
            mapParams.put("invoiceTitleType", invoiceTitleType);
        }
        // The invoice payload goes only with a non-"0" title type; type "0" sends just the type.
        if (!TextUtils.isEmpty(invoiceTitleType) && !invoiceTitleType.equals("0")) {
            mapParams.put("invoiceInfos", invoiceInfos);
        }
        mapParams.put("deliveryTimeType", deliveryTimeType);
        mapParams.put("expressType", expressType);
        mapParams.put("freight", freight);
        // couponId is sent whenever it is non-empty, including "0".
        if (!TextUtils.isEmpty(couponId)) {
            mapParams.put("couponId", couponId);
        }
        mapParams.put("skuTransits", skuTransitBuffer2.toString());
        mapParams.put("storeId", String.valueOf(storeId));
        HttpRequestUtil.post("https://api.movieshop.example/Commerce/CreateGoodsOrder.api", mapParams,
                CreateGoodsOrderBean.class, new RequestCallback() {
                    @Override
                    public void onFail(Exception exception)
                    {
                        LoadingDialogUtil.dismissLoading();

                        Toast.makeText(getApplicationContext(), "创建订单失败：" + exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object object)
                    {
                        LoadingDialogUtil.dismissLoading();

                        CreateGoodsOrderBean orderBean = (CreateGoodsOrderBean)object;
                        if (orderBean.getSuccess()) {
                            // A success url opens the success screen with the order id after a
                            // statistics event; without one, the order goes to the payment screen
                            // with flags to return home.
                            if (!AccountBindUtil.isEmpty(orderBean.getOrderSuccessUrl())) {
                                String timeStamp = String.valueOf(System.currentTimeMillis());
                                StatHelper.sendEvent(timeStamp, "app_MakeOrder",
                                        String.valueOf(orderBean.getGoodsOrderId()), "", "", "", "");

                                // The page statistics fields are reset and stamped with the same
                                // timestamp as the make-order event.
                                statisticsRefer = "";
                                statisticsReferParam = "";
                                statisticsTimestamp = timeStamp;
                                Intent intent = new Intent();
                                intent.putExtra("url", orderBean.getOrderSuccessUrl());
                                intent.putExtra("orderId", String.valueOf(orderBean.getGoodsOrderId()));
                                launchActivity(MallOrderPaySuccessActivity.class, intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("seating_order_id", String.valueOf(orderBean.getGoodsOrderId()));
                                intent.putExtra("isFromMall", true);
                                intent.putExtra("isBackToHome", true);
                                launchActivity(MallOrderPayActivity.class, intent);
                            }
                        } else if (orderBean.getErrorCode() == -8) {
                            // Error -8 offers a jump to the user's orders; other errors only toast
                            // the server's error text.
                            final ConfirmDialog confirmDialog = new ConfirmDialog(WriteSkuOrderInfoActivity.this, 3);
                            confirmDialog.setPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.putExtra("title", "我的商品");
                                    intent.putExtra("LOAD_URL",
                                            MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS));
                                    launchActivity(MallMyOrdersActivity.class, intent);
                                    confirmDialog.dismiss();
                                }
                            });
                            confirmDialog.setNegativeListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                            confirmDialog.show();
                            confirmDialog.setContentText(orderBean.getErrorInfo());
                        } else {
                            Toast.makeText(getApplicationContext(), "创建订单失败：" + orderBean.getErrorInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Restores the defaults the edit callback rebuilds from. couponId and storeId are left as they
     * are, and addressId is reassigned only when an address comes back.
     */
    private void resetOrderParams() {
        invoiceTitleType = "0";
        invoiceInfos = "";
        deliveryTimeType = "";
        expressType = "0";
        freight = "";
        addressId = "0";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static scan code so the next instance reads its own intent extra.
        loadUrl = null;
        goH5 = false;
        targetUrl = null;
        // The web view's children are removed and the view destroyed, then the reference is
        // dropped.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Shows the survey built from the reason list and title. One fixed reason is appended to the
     * bean's list each call, and giveupReason is nulled so the next back press leaves the screen.
     */
    private void showGiveupDialog() {
        View rootView = findViewById(R.id.guide_view);
        List<String> reasonList = giveupReason.getList();
        reasonList.add("我要吐槽");
        String eventId = "10084";
        String title = giveupReason.getTitle();
        // When the survey closes, this clears the field so the back key no longer tries to hide
        // it.
        Runnable closeAction = new Runnable() {
            @Override
            public void run() {
                giveupCollectionView = null;
            }
        };
        giveupCollectionView = new GiveupPayCollectionView(this, rootView, eventId, title, reasonList, closeAction);
        giveupCollectionView.showView(true);
        giveupReason = null;
    }

    /**
     * When the remote switch has been turned off while the screen was stopped, the pending reason
     * is dropped so back leaves directly.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!ToolsUtils.isSwitchOn(this, "goods_giveup_collection_show")) {
            giveupReason = null;
        }
    }

    /**
     * Prefers the first address when it exists with a positive id, and falls back to the second
     * otherwise, which may be null. Example: an address with id 0 and a store address returns the
     * store address.
     */
    private MallAddressBean chooseAddress(MallAddressBean addressBean1, MallAddressBean addressBean2) {
        if (addressBean1 == null || addressBean1.getAddressId() <= 0) {
            return addressBean2;
        }
        return addressBean1;
    }
}
