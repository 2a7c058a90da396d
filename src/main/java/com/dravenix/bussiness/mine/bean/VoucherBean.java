/*
 * Holds the voucher response as a single list of VoucherList entries, read through getVoucherList.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The user's movie vouchers.
 */
public class VoucherBean extends MBaseBean {

    private List<VoucherList> voucherList;

    public List<VoucherList> getVoucherList() {
        return voucherList;
    }
}
