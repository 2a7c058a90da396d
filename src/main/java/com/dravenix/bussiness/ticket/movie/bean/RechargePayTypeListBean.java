package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The pay ways a recharge may use (cardList).
 */
public class RechargePayTypeListBean extends MBaseBean {

    private List<ThirdPayListItem> cardList;

    public List<ThirdPayListItem> getCardList() {
        return cardList;
    }
}
