package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The vouchers and cards a user can use on an order.
 */
public class VoucherJsonBean extends MBaseBean {

    private List<Voucher> voucherList;
    private List<CardListBean> cardList;

    public List<Voucher> getVoucherList() {
        return voucherList;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }
}
