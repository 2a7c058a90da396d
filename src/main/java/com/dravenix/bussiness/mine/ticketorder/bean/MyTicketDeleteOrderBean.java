/*
 * Carries a numeric business code and its message as two plain fields with matching getters and
 * setters.
 */
package com.dravenix.bussiness.mine.ticketorder.bean;

import com.helen.obfuscator.b_2;

public class MyTicketDeleteOrderBean implements b_2 {
	private int bizCode;
	private String bizMsg;

	public int getBizCode() {
		return bizCode;
	}

	public String getBizMsg() {
		return bizMsg;
	}

	public void setBizCode(int bizCode) {
		this.bizCode = bizCode;
	}

	public void setBizMsg(String bizMsg) {
		this.bizMsg = bizMsg;
	}
}
