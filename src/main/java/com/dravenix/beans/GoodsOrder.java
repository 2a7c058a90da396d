/*
 * Holds one order's data as flat fields plus three nested parts: a list of GoodsOrderSkuList
 * items, a MallOrderCalcuateBean and a GoodsOrderConsigneeAddress. Each accessor only reads or
 * writes its own field, with no computing or checking. Getters for the six String fields turn null
 * into an empty string, while numeric fields start at 0 and the list and nested objects start at
 * null until set.
 */
package com.dravenix.beans;

import java.util.List;

public class GoodsOrder {
    /**
     * No default list is created, so getSkuList returns null until setSkuList is called.
     */
    private List<GoodsOrderSkuList> skuList;
    /**
     * Nested calculation bean, null until setOrderCalcuate is called.
     */
    private MallOrderCalcuateBean orderCalcuate;
    private int orderId;
    private String displayOrderId;
    /**
     * The sale type and the status codes are plain ints; this class defines no constants or ranges
     * for them, so any int is accepted.
     */
    private int orderSaleType;
    private int orderStatus;
    private int payStatus;
    private int showStaus;
    private String showStausDescription;
    private String expressTypeDesc;
    private String invoiceTitleTypeDesc;
    private String invoiceTitle;
    /**
     * The amounts from here to freightDiscount are ints, and nothing here combines them; any total
     * such as sale amount minus deduction must be worked out by the caller.
     */
    private int saleAmount;
    private int deductedAmount;
    private int freight;
    private int freightDiscount;
    /**
     * Time values are ints holding whatever integer the setter is given; no conversion to dates
     * happens here.
     */
    private int enterTime;
    private int payEndTime;
    private int receiveExpire;
    /**
     * Read through getIsSplitTip rather than an is-prefixed getter, and written through
     * setIsSplitTip.
     */
    private boolean isSplitTip;
    /**
     * Unlike the other amounts, depositAmount and finalPayment are doubles, so arithmetic that
     * mixes them with the int amounts yields a double.
     */
    private double depositAmount;
    private double finalPayment;
    /**
     * Deductions and pay statuses for the deposit and final stages are kept as separate ints, and
     * setting one never changes another.
     */
    private int depositPayDeductedAmount;
    private int finalPayDeductedAmount;
    private int depositPayStatus;
    private int finalPayStatus;
    private int presellPaymentMode;
    private String gobuy;
    /**
     * Nested address object, null until set; its own String getters return an empty string for
     * null fields.
     */
    private GoodsOrderConsigneeAddress consigneeAddress;
    /**
     * Deadlines for the two payment stages, ints like payEndTime and stored independently of it.
     */
    private int depositPayEndTime;
    private int finalPayEndTime;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns "" when the field is null, so callers can display or compare the result without a
     * null check; the stored field itself may still be null.
     */
    public String getDisplayOrderId() {
        return displayOrderId == null ? "" : displayOrderId;
    }

    public void setDisplayOrderId(String displayOrderId) {
        this.displayOrderId = displayOrderId;
    }

    public int getOrderSaleType() {
        return orderSaleType;
    }

    public void setOrderSaleType(int orderSaleType) {
        this.orderSaleType = orderSaleType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * The getter and setter keep the field's spelling, so the accessor names are getShowStaus and
     * setShowStaus.
     */
    public int getShowStaus() {
        return showStaus;
    }

    public void setShowStaus(int showStaus) {
        this.showStaus = showStaus;
    }

    public String getShowStausDescription() {
        return showStausDescription == null ? "" : showStausDescription;
    }

    public void setShowStausDescription(String showStausDescription) {
        this.showStausDescription = showStausDescription;
    }

    public String getExpressTypeDesc() {
        return expressTypeDesc == null ? "" : expressTypeDesc;
    }

    public void setExpressTypeDesc(String expressTypeDesc) {
        this.expressTypeDesc = expressTypeDesc;
    }

    public String getInvoiceTitleTypeDesc() {
        return invoiceTitleTypeDesc == null ? "" : invoiceTitleTypeDesc;
    }

    public void setInvoiceTitleTypeDesc(String invoiceTitleTypeDesc) {
        this.invoiceTitleTypeDesc = invoiceTitleTypeDesc;
    }

    public String getInvoiceTitle() {
        return invoiceTitle == null ? "" : invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }

    public int getDeductedAmount() {
        return deductedAmount;
    }

    public void setDeductedAmount(int deductedAmount) {
        this.deductedAmount = deductedAmount;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getFreightDiscount() {
        return freightDiscount;
    }

    public void setFreightDiscount(int freightDiscount) {
        this.freightDiscount = freightDiscount;
    }

    public int getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(int enterTime) {
        this.enterTime = enterTime;
    }

    public int getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(int payEndTime) {
        this.payEndTime = payEndTime;
    }

    public int getReceiveExpire() {
        return receiveExpire;
    }

    public void setReceiveExpire(int receiveExpire) {
        this.receiveExpire = receiveExpire;
    }

    /**
     * Uses the get prefix even though the field is a boolean.
     */
    public boolean getIsSplitTip() {
        return isSplitTip;
    }

    public void setIsSplitTip(boolean isSplitTip) {
        this.isSplitTip = isSplitTip;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public double getFinalPayment() {
        return finalPayment;
    }

    public void setFinalPayment(double finalPayment) {
        this.finalPayment = finalPayment;
    }

    public int getDepositPayStatus() {
        return depositPayStatus;
    }

    public void setDepositPayStatus(int depositPayStatus) {
        this.depositPayStatus = depositPayStatus;
    }

    public int getFinalPayStatus() {
        return finalPayStatus;
    }

    public void setFinalPayStatus(int finalPayStatus) {
        this.finalPayStatus = finalPayStatus;
    }

    public int getPresellPaymentMode() {
        return presellPaymentMode;
    }

    public void setPresellPaymentMode(int presellPaymentMode) {
        this.presellPaymentMode = presellPaymentMode;
    }

    /**
     * Like the other String getters here, returns "" instead of null.
     */
    public String getGobuy() {
        return gobuy == null ? "" : gobuy;
    }

    public void setGobuy(String gobuy) {
        this.gobuy = gobuy;
    }

    public GoodsOrderConsigneeAddress getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(GoodsOrderConsigneeAddress consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this order.
     */
    public List<GoodsOrderSkuList> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<GoodsOrderSkuList> skuList) {
        this.skuList = skuList;
    }

    public int getDepositPayEndTime() {
        return depositPayEndTime;
    }

    public void setDepositPayEndTime(int depositPayEndTime) {
        this.depositPayEndTime = depositPayEndTime;
    }

    public int getFinalPayEndTime() {
        return finalPayEndTime;
    }

    public void setFinalPayEndTime(int finalPayEndTime) {
        this.finalPayEndTime = finalPayEndTime;
    }

    public MallOrderCalcuateBean getOrderCalcuate() {
        return orderCalcuate;
    }

    public void setOrderCalcuate(MallOrderCalcuateBean orderCalcuate) {
        this.orderCalcuate = orderCalcuate;
    }

    /**
     * Shares the int type of deductedAmount but is a separate value; setting one leaves the other
     * unchanged.
     */
    public int getDepositPayDeductedAmount() {
        return depositPayDeductedAmount;
    }

    public void setDepositPayDeductedAmount(int depositPayDeductedAmount) {
        this.depositPayDeductedAmount = depositPayDeductedAmount;
    }

    public int getFinalPayDeductedAmount() {
        return finalPayDeductedAmount;
    }

    public void setFinalPayDeductedAmount(int finalPayDeductedAmount) {
        this.finalPayDeductedAmount = finalPayDeductedAmount;
    }
}
