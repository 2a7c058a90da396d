/*
 * Wraps a list of PayCardListBean entries together with a boolean success flag and an error text.
 * The fields are independent and set through plain setters.
 */
package com.dravenix.bussiness.mine.ticketorder.bean;

import com.helen.obfuscator.b_2;
import com.dravenix.bussiness.ticket.movie.bean.PayCardListBean;

import java.util.ArrayList;

public class MyTicketOrderPayListBean implements b_2 {
	/**
	 * Declared as the concrete ArrayList type. The getter hands back this same instance, which
	 * remains null until setCardList is called.
	 */
	private ArrayList<PayCardListBean> cardList;
	private String error;
	private boolean success;
	public ArrayList<PayCardListBean> getCardList() {
		return cardList;
	}

	public String getError() {
		return error;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setCardList(ArrayList<PayCardListBean> cardList) {
		this.cardList = cardList;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
