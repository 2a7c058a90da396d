/*
 * Holds the display-side view of an e-ticket order: the commodity fields of ETicketJsonBean plus
 * cinema id, market price, order and sub-order status, telephone and creation time. Start, end and
 * creation times are Strings here, ready to show. Every field is set and read through plain
 * accessors, with no derivation or checks between fields.
 */
package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Has no constructor of its own, so every field starts at its default (null, 0 or 0.0) until its
 * setter runs.
 */
public class EticketUIBean extends MBaseBean {
	    /*Cinema id	*/
		private  String cinemaId;
	    /*Commodity id	*/
		private  long commodityId;
	    /*Merchant id */
	    private  long merchantId;
	    /*Commodity times of use*/
	    private  int quantity;
	    /*Commodity start time	*/
	    private  String startTime;
	    /*Commodity expire time	*/
	    private  String endTime;
	    /*Used times*/
	    private  int limitCount;
	    /*Valid days from buying date*/
	    private  int indateDays;
	    /*Expire time mode*/
	    private  int indateMode;
	    /*Stock mode*/
	    private  int stockMode;
	    /*Status*/
	    private  int orderStatus;
	    /*Commodity name	*/
		private  String name;
	    /*Product description	*/
		private  String desc;
	    /*Reference descriptions	*/
		private  String fixedDesc;
	    /*Market price	*/
	    private  double cPrice;
	    /*Price	*/
	    private  double price;
	    /*Sub order status*/
	    private  int subOrderStatus;
	    /*Telephone number	*/
		private  String tel;
	    /*Order creation time*/
		private  String createTime;

		/**
		 * A String id, unlike the long commodity and merchant ids beside it.
		 */
		public String getCinemaId() {
			return cinemaId;
		}

		public void setCinemaId(String cinemaId) {
			this.cinemaId = cinemaId;
		}

		public long getCommodityId() {
			return commodityId;
		}

		public void setCommodityId(long commodityId) {
			this.commodityId = commodityId;
		}

		public long getMerchantId() {
			return merchantId;
		}

		public void setMerchantId(long merchantId) {
			this.merchantId = merchantId;
		}

		/**
		 * Nothing here checks that limitCount stays within quantity.
		 */
		public int getQuantity() {
			return quantity;
		}

		public void setQuantity(int quantity) {
			this.quantity = quantity;
		}

		/**
		 * Time values are kept as Strings here, so comparing or sorting them depends on the text
		 * format the caller set.
		 */
		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public int getLimitCount() {
			return limitCount;
		}

		public void setLimitCount(int limitCount) {
			this.limitCount = limitCount;
		}

		public int getIndateDays() {
			return indateDays;
		}

		public void setIndateDays(int indateDays) {
			this.indateDays = indateDays;
		}

		public int getIndateMode() {
			return indateMode;
		}

		public void setIndateMode(int indateMode) {
			this.indateMode = indateMode;
		}

		public int getStockMode() {
			return stockMode;
		}

		public void setStockMode(int stockMode) {
			this.stockMode = stockMode;
		}

		/**
		 * orderStatus and subOrderStatus are separate ints and neither is derived from the other.
		 */
		public int getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(int orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String getFixedDesc() {
			return fixedDesc;
		}

		public void setFixedDesc(String fixedDesc) {
			this.fixedDesc = fixedDesc;
		}

		/**
		 * Named getcPrice with a lowercase c, so bean-style tooling reads the property as cPrice.
		 * It is a separate value from price and is never computed from it.
		 */
		public double getcPrice() {
			return cPrice;
		}

		public void setcPrice(double cPrice) {
			this.cPrice = cPrice;
		}

		public double getPrice() {
			return price;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public int getSubOrderStatus() {
			return subOrderStatus;
		}

		public void setSubOrderStatus(int subOrderStatus) {
			this.subOrderStatus = subOrderStatus;
		}

		/**
		 * Stored as given, with no format check.
		 */
		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		/**
		 * A String, unlike the long createTime in MyTicketOrderBean.OrdersBean, so moving a value
		 * between them needs conversion.
		 */
		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
}
