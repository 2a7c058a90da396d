/*
 * Holds the data the order-editing screen is filled from: the delivery address or store, coupon,
 * invoice defaults, delivery time and express options, presale rule, price summary and the SKU
 * groups of the order. It is a plain holder, so every value is set and read through its accessors
 * and none is computed here. The list getters return the bean's own list references, so a caller
 * that changes a returned list also changes this bean's contents. Two setters write the isAddress
 * flag: setIsAddress and the setAddress overload taking a boolean.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;

public class RelatedInfoOfEditOrderBean extends MBaseBean {

	protected static final long serialVersionUID = 1L;
	/**
	 * Both this field and store use MallAddressBean, so the two locations share one shape; set it
	 * only through the setAddress overload that takes a MallAddressBean.
	 */
	private MallAddressBean address;
	private int availableCouponCount;
	private int couponId;
	private String defaultInvoiceMobile;
	private String defaultInvoiceTaxpayerId;
	private String defaultInvoiceUnitTitle;
	private ArrayList<DeliveryTimeListBean> deliveryTimeList;
	private ArrayList<ExpressListBean> expressList;
	private ArrayList<InvoiceTitleListBean> invoiceTitleList;
	/**
	 * Read through getIsAddress and written by either setIsAddress or setAddress(boolean).
	 */
	private boolean isAddress;
	private PresellRuleBean presellRule;
	private MallOrderPriceBean priceItem;
	private boolean showElectronicInvoice;
	private ArrayList<SkuListBean> skuList;
	private MallAddressBean store;
	private int sum;
	private String transitLabel;

	public MallAddressBean getAddress() {
		return address;
	}

	public int getAvailableCouponCount() {
		return availableCouponCount;
	}

	public int getCouponId() {
		return couponId;
	}

	public String getDefaultInvoiceMobile() {
		return defaultInvoiceMobile;
	}

	public String getDefaultInvoiceTaxpayerId() {
		return defaultInvoiceTaxpayerId;
	}

	public String getDefaultInvoiceUnitTitle() {
		return defaultInvoiceUnitTitle;
	}

	public ArrayList<DeliveryTimeListBean> getDeliveryTimeList() {
		return deliveryTimeList;
	}

	public ArrayList<ExpressListBean> getExpressList() {
		return expressList;
	}

	public ArrayList<InvoiceTitleListBean> getInvoiceTitleList() {
		return invoiceTitleList;
	}

	/**
	 * Named getIsAddress rather than isAddress, unlike isShowElectronicInvoice below, so lookups
	 * by accessor name must use these exact names.
	 */
	public boolean getIsAddress() {
		return isAddress;
	}

	public PresellRuleBean getPresellRule() {
		return presellRule;
	}

	public MallOrderPriceBean getPriceItem() {
		return priceItem;
	}

	public ArrayList<SkuListBean> getSkuList() {
		return skuList;
	}

	public MallAddressBean getStore() {
		return store;
	}

	public int getSum() {
		return sum;
	}

	public String getTransitLabel() {
		return transitLabel;
	}

	public boolean isShowElectronicInvoice() {
		return showElectronicInvoice;
	}

	/**
	 * This overload writes only the isAddress flag and leaves the address field unchanged; passing
	 * a MallAddressBean picks the other overload, which sets the address field.
	 */
	public void setAddress(boolean address) {
		this.isAddress = address;
	}

	public void setAvailableCouponCount(int availableCouponCount) {
		this.availableCouponCount = availableCouponCount;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public void setDefaultInvoiceMobile(String defaultInvoiceMobile) {
		this.defaultInvoiceMobile = defaultInvoiceMobile;
	}

	public void setDefaultInvoiceTaxpayerId(String defaultInvoiceTaxpayerId) {
		this.defaultInvoiceTaxpayerId = defaultInvoiceTaxpayerId;
	}

	public void setDefaultInvoiceUnitTitle(String defaultInvoiceUnitTitle) {
		this.defaultInvoiceUnitTitle = defaultInvoiceUnitTitle;
	}

	public void setDeliveryTimeList(ArrayList<DeliveryTimeListBean> deliveryTimeList) {
		this.deliveryTimeList = deliveryTimeList;
	}

	public void setExpressList(ArrayList<ExpressListBean> expressList) {
		this.expressList = expressList;
	}

	public void setInvoiceTitleList(ArrayList<InvoiceTitleListBean> invoiceTitleList) {
		this.invoiceTitleList = invoiceTitleList;
	}

	public void setIsAddress(boolean isAddress) {
		this.isAddress = isAddress;
	}

	public void setPresellRule(PresellRuleBean presellRule) {
		this.presellRule = presellRule;
	}

	public void setPriceItem(MallOrderPriceBean priceItem) {
		this.priceItem = priceItem;
	}

	public void setShowElectronicInvoice(boolean showElectronicInvoice) {
		this.showElectronicInvoice = showElectronicInvoice;
	}

	public void setSkuList(ArrayList<SkuListBean> skuList) {
		this.skuList = skuList;
	}

	public void setStore(MallAddressBean store) {
		this.store = store;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

	public void setTransitLabel(String transitLabel) {
		this.transitLabel = transitLabel;
	}

	/**
	 * Picked over setAddress(boolean) whenever the argument is a MallAddressBean, including a null
	 * literal cast to that type; it does not touch isAddress.
	 */
	public void setAddress(MallAddressBean address) {
		this.address = address;
	}

}
