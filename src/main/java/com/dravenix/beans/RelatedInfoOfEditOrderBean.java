/*
 * Carries the data shown when an order is edited before it is placed: item count, coupon, presale
 * rule, goods groups, price block, a mailing address and a store pickup address, and lists of
 * delivery, time-slot and invoice choices. Each value is stored and returned as given, with no
 * checks or defaults, so any object field or list stays null until its setter runs. Getters hand
 * back the stored lists themselves, so a caller that changes one changes what this bean holds.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.order.bean.DeliveryTimeListBean;
import com.dravenix.bussiness.mall.order.bean.MallAddressBean;
import com.dravenix.bussiness.mall.order.bean.PresellRuleBean;
import com.dravenix.bussiness.mall.order.bean.InvoiceTitleListBean;
import com.dravenix.bussiness.mall.order.bean.ExpressListBean;

import java.util.ArrayList;

public class RelatedInfoOfEditOrderBean {

	protected static final long serialVersionUID = 1L;
	private int sum; // 总件数
	private String transitLabel; // 中转地信息
	private int couponId; // 优惠券id
	private PresellRuleBean presellRule; // 预售规则
	private ArrayList<SkuListBean> skuList; // 商品分组列表

	private MallOrderPriceBean priceItem; // 价格显示

	private MallAddressBean address; // 邮寄地址

	private MallAddressBean store; // 门店自提地址

	/**
	 * Kept apart from address and store: nothing here checks that the flag matches which of the
	 * two addresses is filled in, so callers must keep them in step.
	 */
	private boolean isAddress; // 是否邮寄地址

    //可用的优惠券张数
	private int availableCouponCount;

	//快递方法列表
	private ArrayList<ExpressListBean> expressList;

	//送货时间段列表
	private ArrayList<DeliveryTimeListBean> deliveryTimeList;

	//发票抬头列表
	private ArrayList<InvoiceTitleListBean> invoiceTitleList;

	public int getSum() {
		return sum;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

	public String getTransitLabel() {
		return transitLabel;
	}

	public void setTransitLabel(String transitLabel) {
		this.transitLabel = transitLabel;
	}

	public int getCouponId() {
		return couponId;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public PresellRuleBean getPresellRule() {
		return presellRule;
	}

	public void setPresellRule(PresellRuleBean presellRule) {
		this.presellRule = presellRule;
	}

	/**
	 * This boolean overload of setAddress writes the isAddress flag, exactly like setIsAddress,
	 * and not the address field. Overloads are chosen at compile time, so setAddress(true) sets
	 * the flag while setAddress(someAddressBean) sets the address; a bare null literal can only
	 * match the MallAddressBean overload because boolean cannot be null.
	 */
	public void setAddress(boolean isAddress) {
		this.isAddress = isAddress;
	}

	public MallOrderPriceBean getPriceItem() {
		return priceItem;
	}

	public void setPriceItem(MallOrderPriceBean priceItem) {
		this.priceItem = priceItem;
	}

	public MallAddressBean getAddress() {
		return address;
	}

	public void setAddress(MallAddressBean address) {
		this.address = address;
	}

	/**
	 * Named getIsAddress rather than isAddress, so tools that find properties from getters see
	 * this flag as a property called isAddress.
	 */
	public boolean getIsAddress() {
		return isAddress;
	}

	public void setIsAddress(boolean isAddress) {
		this.isAddress = isAddress;
	}

	public int getAvailableCouponCount() {
		return availableCouponCount;
	}

	public void setAvailableCouponCount(int availableCouponCount) {
		this.availableCouponCount = availableCouponCount;
	}

	public ArrayList<ExpressListBean> getExpressList() {
		return expressList;
	}

	public void setExpressList(ArrayList<ExpressListBean> expressList) {
		this.expressList = expressList;
	}

	public ArrayList<DeliveryTimeListBean> getDeliveryTimeList() {
		return deliveryTimeList;
	}

	public void setDeliveryTimeList(ArrayList<DeliveryTimeListBean> deliveryTimeList) {
		this.deliveryTimeList = deliveryTimeList;
	}

	public ArrayList<InvoiceTitleListBean> getInvoiceTitleList() {
		return invoiceTitleList;
	}

	public void setInvoiceTitleList(ArrayList<InvoiceTitleListBean> invoiceTitleList) {
		this.invoiceTitleList = invoiceTitleList;
	}

	public ArrayList<SkuListBean> getSkuList() {
		return skuList;
	}

	public void setSkuList(ArrayList<SkuListBean> skuList) {
		this.skuList = skuList;
	}

	public MallAddressBean getStore() {
		return store;
	}

	public void setStore(MallAddressBean store) {
		this.store = store;
	}
}
