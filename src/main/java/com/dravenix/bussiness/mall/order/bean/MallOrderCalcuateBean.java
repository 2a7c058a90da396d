/*
 * Holds an order's price breakdown as integer amounts in fen, as the field comments state: the
 * product total, discounts, freight and its discount, the amount payable and the remaining
 * balance. None of the relations noted on the fields is computed or checked here, for example
 * payDeductedAmount being deductedAmount plus the freight discount; the setters store whatever
 * they receive. It is Serializable, and MallPayOrderBean holds one as orderCalcuate.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

public class MallOrderCalcuateBean extends MBaseBean implements Serializable {
    /**
     * Fixed serialization id; if it changes, instances serialized with the current value no longer
     * deserialize.
     */
    private static final long serialVersionUID = 516840708041254691L;
    private int deductedAmount;//已优惠的金额(分)
    private int payDeductedAmount;//总共优惠的金额(分)=deductedAmount+运费优惠
    private int freight;//运费(分)
    private int freightDiscount;//运费优惠(分)
    private int payAmount;//应付款金额(分)
    private int procuctAmout;//商品总金额(分)
    private int remainPayAmount;//剩余尾款(分)
    
    public int getDeductedAmount() {
        return deductedAmount;
    }
    public void setDeductedAmount(int deductedAmount) {
        this.deductedAmount = deductedAmount;
    }
    public int getPayDeductedAmount() {
        return payDeductedAmount;
    }
    public void setPayDeductedAmount(int payDeductedAmount) {
        this.payDeductedAmount = payDeductedAmount;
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
    public int getPayAmount() {
        return payAmount;
    }
    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }
    public int getProcuctAmout() {
        return procuctAmout;
    }
    public void setProcuctAmout(int procuctAmout) {
        this.procuctAmout = procuctAmout;
    }
    public int getRemainPayAmount() {
        return remainPayAmount;
    }
    public void setRemainPayAmount(int remainPayAmount) {
        this.remainPayAmount = remainPayAmount;
    }

}
