/*
 * Models one page of a ticket order list. The outer bean holds the list of OrdersBean entries, a
 * total count and a more-pages flag. Each nested OrdersBean is a flat record of one order: ids,
 * status codes, timestamps, amounts, image and channel details. Neither level computes or
 * validates anything, so every value is exactly what was last set.
 */
package com.dravenix.bussiness.mine.ticketorder.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class MyTicketOrderBean implements b_2 {
	/**
	 * The accessor pair is named isIsMore and setIsMore, so bean-style tooling sees a property
	 * called isMore. It is kept apart from totalCount and the list size and is never derived from
	 * them.
	 */
	private boolean isMore;
	/**
	 * The getter returns the held list itself, so changes made through it show up in this bean. It
	 * stays null until setOrders is called.
	 */
	private List<OrdersBean> orders;
	/**
	 * Nothing here keeps totalCount equal to orders.size(); for a paged reply it may be larger
	 * than the entries held.
	 */
	private int totalCount;
	public List<OrdersBean> getOrders() {
		return orders;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public boolean isIsMore() {
		return isMore;
	}

	public void setIsMore(boolean isMore) {
		this.isMore = isMore;
	}

	public void setOrders(List<OrdersBean> orders) {
		this.orders = orders;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * A static nested type, so entries can be created without an outer MyTicketOrderBean. It is a
	 * plain record per order whose status fields are raw ints with no constants or checks here.
	 */
	public static class OrdersBean implements b_2 {
		/**
		 * Order id
		 */
		private String orderId;
		/**
		 * 电影名
		 */
		private String ticketName;
		/**
		 * 电影票数量
		 */
		private String ticketCount;
		/**
		 * 电影票订单状态
		 */
		private int orderStatus;
		/**
		 * Free text stored as given; nothing here builds or trims it.
		 */
		private String description;
		/**
		 * 支付状态
		 */
		private int payStatus;
		/**
		 * 退款状态
		 */
		private int refundStatus;
		/**
		 * 点评状态
		 */
		private int commentStatus;
		/**
		 * 支付截至时间
		 */
		private long payEndTime;
		/**
		 * 创建订单时间
		 */
		private long createTime;
		/**
		 * 场次时间
		 */
		private long showTime;
		/**
		 * 退票费
		 */
		private double deductedAmount;
		/**
		 * 商品图片
		 */
		private String goodsImageUrl;
        /**
         * 是否在倒计时
         */
		private boolean countTime;

        /**
         *  是否可以重新选座
         */
		private boolean isReSelectSeat;

		//手机号
		private String mobile;

		 // 票种

		private int orderType;

		 //卖品是否可以评论

		private int directSalesFlag;

		/**
		 * A String identifier kept apart from orderId and dsOrderNo, with no link between them.
		 */
		private String serialNo;

        // 重新选座截至时间
        private long reSelectSeatEndTime;

		/**
         * 渠道 logo
         */
        private String dsPlatformLogo;

        /**
         * 渠道 名称
         */
        private String dsPlatformName;

        /**
         * 渠道 订单号
         */
        private String dsOrderNo;

        /**
         * 渠道 id
         */
        private int dsPlatformId;

        /**
         * 销售金额
         */
        private double salesAmount;

        /**
         * An int rather than a boolean, so callers test its numeric value; no meaning for its
         * values is fixed here.
         */
        private int dsWithGoods;

        /**
         * Kept as a String, so any numeric use needs parsing by the caller.
         */
        private String rating;

		/**
		 * Amounts here and in deductedAmount are doubles, so sums of them can carry floating-point
		 * rounding.
		 */
		public double getSalesAmount() {
			return salesAmount;
		}

		public void setSalesAmount(double salesAmount) {
			this.salesAmount = salesAmount;
		}

		public int getDsWithGoods() {
			return dsWithGoods;
		}

		public void setDsWithGoods(int dsWithGoods) {
			this.dsWithGoods = dsWithGoods;
		}

		public int getDsPlatformId() {
			return dsPlatformId;
		}

		public void setDsPlatformId(int dsPlatformId) {
			this.dsPlatformId = dsPlatformId;
		}

		public String getDsPlatformLogo() {
			return dsPlatformLogo;
		}

		public void setDsPlatformLogo(String dsPlatformLogo) {
			this.dsPlatformLogo = dsPlatformLogo;
		}

		public String getDsPlatformName() {
			return dsPlatformName;
		}

		public void setDsPlatformName(String dsPlatformName) {
			this.dsPlatformName = dsPlatformName;
		}

		public String getDsOrderNo() {
			return dsOrderNo;
		}

		public void setDsOrderNo(String dsOrderNo) {
			this.dsOrderNo = dsOrderNo;
		}

		/**
		 * A raw long like the other time fields; its unit and epoch are not fixed by this class.
		 */
		public long getReSelectSeatEndTime() {
            return reSelectSeatEndTime;
        }

        public void setReSelectSeatEndTime(long reSelectSeatEndTime) {
            this.reSelectSeatEndTime = reSelectSeatEndTime;
        }

		public String getSerialNo() {
			return serialNo;
		}

		public void setSerialNo(String serialNo) {
			this.serialNo = serialNo;
		}

		public int getDirectSalesFlag() {
			return directSalesFlag;
		}

		public void setDirectSalesFlag(int directSalesFlag) {
			this.directSalesFlag = directSalesFlag;
		}

		public int getOrderType() {
			return orderType;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		/**
		 * The field is isReSelectSeat but the setter is setReSelectSeat, so bean-style tooling
		 * pairs them as a property named reSelectSeat.
		 */
		public boolean isReSelectSeat() {
            return isReSelectSeat;
        }

        public void setReSelectSeat(boolean reSelectSeat) {
            isReSelectSeat = reSelectSeat;
        }

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public boolean isCountTime() {
			return countTime;
		}

		public void setCountTime(boolean countTime) {
			this.countTime = countTime;
		}

		public String getGoodsImageUrl()
		{
			return goodsImageUrl;
		}

		public double getDeductedAmount()
		{
			return deductedAmount;
		}

		public long getShowTime()
		{
			return showTime;
		}

		public long getCreateTime()
		{
			return createTime;
		}

		public long getPayEndTime()
		{
			return payEndTime;
		}

		public int getCommentStatus()
		{
			return commentStatus;
		}

		public int getRefundStatus()
		{
			return refundStatus;
		}

		public int getPayStatus()
		{
			return payStatus;
		}

		public String getDescription()
		{
			return description;
		}

		public int getOrderStatus()
		{
			return orderStatus;
		}

		/**
		 * The count is returned as the String it was stored as, not as a number.
		 */
		public String getTicketCount()
		{
			return ticketCount;
		}

		public String getTicketName()
		{
			return ticketName;
		}

		public String getOrderId()
		{
			return orderId;
		}

		public void setGoodsImageUrl(String goodsImageUrl)
		{
			this.goodsImageUrl = goodsImageUrl;
		}

		public void setDeductedAmount(double deductedAmount)
		{
			this.deductedAmount = deductedAmount;
		}

		public void setShowTime(long showTime)
		{
			this.showTime = showTime;
		}

		public void setCreateTime(long createTime)
		{
			this.createTime = createTime;
		}

		public void setPayEndTime(long payEndTime)
		{
			this.payEndTime = payEndTime;
		}

		public void setCommentStatus(int commentStatus)
		{
			this.commentStatus = commentStatus;
		}

		public void setRefundStatus(int refundStatus)
		{
			this.refundStatus = refundStatus;
		}

		public void setPayStatus(int payStatus)
		{
			this.payStatus = payStatus;
		}

		public void setDescription(String description)
		{
			this.description = description;
		}

		public void setOrderStatus(int orderStatus)
		{
			this.orderStatus = orderStatus;
		}

		public void setTicketCount(String ticketCount)
		{
			this.ticketCount = ticketCount;
		}

		public void setTicketName(String ticketName)
		{
			this.ticketName = ticketName;
		}

		public void setOrderId(String orderId)
		{
			this.orderId = orderId;
		}

		public String getRating() {
			return rating;
		}

		public void setRating(String rating) {
			this.rating = rating;
		}
	}
}
