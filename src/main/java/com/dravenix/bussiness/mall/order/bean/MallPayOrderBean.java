/*
 * Describes an order at the payment stage: ids and status codes, time limits, a balance string,
 * deposit and final-payment figures, the available pay types, and a nested MallOrderCalcuateBean
 * with the price breakdown. Only getBalance and getGoodsPayMsg add logic, mapping null to an empty
 * string; every other member stores or returns its field unchanged. Nothing in this class checks
 * that the deposit, final payment and deductions add up to saleAmount or to the amounts in
 * orderCalcuate.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class MallPayOrderBean extends MBaseBean {
    /**
     * payEndTime, enterTime, depositPayEndTime, finalPayEndTime and receiveExpire are ints with no
     * unit conversion or comparison applied here.
     */
    private int payEndTime;

    private int enterTime;

    private String goodsPayMsg;

    /**
     * Kept as a String, unlike the int amount fields, so it must be parsed before it can be used
     * in arithmetic.
     */
    private String balance;

    private int orderSaleType;

    private int depositPayStatus;

    private int depositPayEndTime;

    private int finalPayStatus;

    private int finalPayEndTime;

    private int finalPayment;

    /**
     * depositPayDeductedAmount and finalPayDeductedAmount are never summed into deductedAmount in
     * this class; each is set and read on its own.
     */
    private int depositPayDeductedAmount;

    private int finalPayDeductedAmount;

    /**
     * Stored and returned by reference and null until set, so code that iterates it must check for
     * null first.
     */
    private List<MallPayTypeListBean> payTypeList;

    /**
     * Accessed as getSupportsFullPayment/setSupportsFullPayment rather than through an is-prefixed
     * getter.
     */
    private boolean supportsFullPayment;

    private int receiveExpire;

    private int orderStatus;

    /**
     * Stays null until set, so a chained read such as getOrderCalcuate().getPayAmount() needs a
     * null check.
     */
    private MallOrderCalcuateBean orderCalcuate;

    private int deductedAmount;

    /**
     * An int returned unscaled, unlike MallOrderPriceBean.getDepositAmount, which divides its
     * value by 100.
     */
    private int depositAmount;

    private int saleAmount;

    private int orderId;

    /**
     * status and orderStatus are separate int codes; this class defines no values for them and no
     * mapping between them.
     */
    private int status;

    private int presellPaymentMode;

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }

    public MallOrderCalcuateBean getOrderCalcuate() {
        return orderCalcuate;
    }

    public void setOrderCalcuate(MallOrderCalcuateBean orderCalcuate) {
        this.orderCalcuate = orderCalcuate;
    }

    public int getDeductedAmount() {
        return deductedAmount;
    }

    public void setDeductedAmount(int deductedAmount) {
        this.deductedAmount = deductedAmount;
    }

    public int getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(int payEndTime) {
        this.payEndTime = payEndTime;
    }

    public int getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(int enterTime) {
        this.enterTime = enterTime;
    }

    public String getGoodsPayMsg() {
        return goodsPayMsg == null ? "" : goodsPayMsg;
    }

    public void setGoodsPayMsg(String goodsPayMsg) {
        this.goodsPayMsg = goodsPayMsg;
    }

    public int getOrderSaleType() {
        return orderSaleType;
    }

    public void setOrderSaleType(int orderSaleType) {
        this.orderSaleType = orderSaleType;
    }

    public int getDepositPayStatus() {
        return depositPayStatus;
    }

    public void setDepositPayStatus(int depositPayStatus) {
        this.depositPayStatus = depositPayStatus;
    }

    public int getDepositPayEndTime() {
        return depositPayEndTime;
    }

    public void setDepositPayEndTime(int depositPayEndTime) {
        this.depositPayEndTime = depositPayEndTime;
    }

    public int getFinalPayStatus() {
        return finalPayStatus;
    }

    public void setFinalPayStatus(int finalPayStatus) {
        this.finalPayStatus = finalPayStatus;
    }

    public int getFinalPayEndTime() {
        return finalPayEndTime;
    }

    public void setFinalPayEndTime(int finalPayEndTime) {
        this.finalPayEndTime = finalPayEndTime;
    }

    public int getFinalPayment() {
        return finalPayment;
    }

    public void setFinalPayment(int finalPayment) {
        this.finalPayment = finalPayment;
    }

    public List<MallPayTypeListBean> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<MallPayTypeListBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public boolean getSupportsFullPayment() {
        return supportsFullPayment;
    }

    public void setSupportsFullPayment(boolean supportsFullPayment) {
        this.supportsFullPayment = supportsFullPayment;
    }

    public int getReceiveExpire() {
        return receiveExpire;
    }

    public void setReceiveExpire(int receiveExpire) {
        this.receiveExpire = receiveExpire;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPresellPaymentMode() {
        return presellPaymentMode;
    }

    public void setPresellPaymentMode(int presellPaymentMode) {
        this.presellPaymentMode = presellPaymentMode;
    }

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

    public int getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }
}
