/*
 * Serializable holder of two ints, cardId and transAmount, with no checks on their values.
 */
package com.dravenix.beans;

import java.io.Serializable;

/**
 * 消费卖品校验，再次下单参数
 */
public class ConsumeList implements Serializable {
    /**
     * Keep this value fixed so instances serialized earlier still deserialize after the class
     * changes.
     */
    private static final long serialVersionUID = -2762349995891434773L;

    private int cardId;
    private int transAmount;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(int transAmount) {
        this.transAmount = transAmount;
    }
}
