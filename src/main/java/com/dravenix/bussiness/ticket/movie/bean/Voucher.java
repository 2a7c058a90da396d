package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A voucher offered for an order: face and deducted amount (cents), whether it combines with
 * others and whether using it needs an SMS check.
 */
public class Voucher extends MBaseBean {

    private String voucherID;
    private String voucherName;
    private long amount;
    private long deductAmount;
    private boolean useMore;
    private boolean needValidate;

    public String getVoucherID() {
        return voucherID;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public long getAmount() {
        return amount;
    }

    public long getDeductAmount() {
        return deductAmount;
    }

    public boolean isUseMore() {
        return useMore;
    }

    public boolean isNeedValidate() {
        return needValidate;
    }
}
