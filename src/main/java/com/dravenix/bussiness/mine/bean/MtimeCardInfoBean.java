package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * A card of the user that can pay the order: its id and number.
 */
public class MtimeCardInfoBean extends MBaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String cardNum;

    public int getId() {
        return id;
    }

    public String getCardNum() {
        return cardNum;
    }
}
