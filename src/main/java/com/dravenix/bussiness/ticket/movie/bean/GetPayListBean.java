package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;

/**
 * The pay ways an order offers; a way of type 5 carries the address of a web pay page.
 */
public class GetPayListBean extends MBaseBean {

    private ArrayList<PayCardListBean> cardList;

    public ArrayList<PayCardListBean> getCardList() {
        return cardList;
    }
}
