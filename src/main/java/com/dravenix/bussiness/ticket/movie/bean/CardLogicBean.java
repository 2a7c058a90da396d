package com.dravenix.bussiness.ticket.movie.bean;

/**
 * Whether a card can pay an order, with the server's text to confirm it.
 */
public class CardLogicBean extends BaseResultJsonBean {
    /** Count or points the card pays. */
    private int num;
    /** What is left to pay, in hundredths. */
    private int needMoney;

    public int getNum() {
        return num;
    }

    public int getNeedMoney() {
        return needMoney;
    }
}
