package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A member card of the user as the pay page lists it: its id, number and type (for types 0 and 2
 * the page shows no count row), with the sign-on token of the card once one was issued.
 */
public class CardListBean extends MBaseBean {

    private String cId;
    private String cNum;
    private String cName;
    private int cType;
    private String token;

    public String getcId() {
        return cId;
    }

    public String getcName() {
        return cName;
    }

    public String getcNum() {
        return cNum;
    }

    public int getcType() {
        return cType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
