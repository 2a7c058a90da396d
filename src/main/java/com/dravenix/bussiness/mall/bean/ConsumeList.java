/*
 * Serializable data holder for one consumption record, keeping a card id and a transaction amount
 * as plain ints behind getters and setters.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * 消费记录列表-item
 *
 */
public class ConsumeList extends MBaseBean implements Serializable {

	private static final long serialVersionUID = -2762349995891434773L;
	
	private int cardId;
	private int transAmount;//交易金额

	public int getCardId() {
		return cardId;
	}
	public int getTransAmount() {
		return transAmount;
	}
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	public void setTransAmount(int transAmount) {
		this.transAmount = transAmount;
	}
}
