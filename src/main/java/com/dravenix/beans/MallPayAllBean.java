/*
 * Pairs a MallPayOrderBean with a MallPayUserBean; both start null and are stored and returned by
 * reference without checks.
 */
package com.dravenix.beans;

public class MallPayAllBean {
	private MallPayOrderBean order;
	private MallPayUserBean user;

	public MallPayOrderBean getOrder() {
		return order;
	}

	public void setOrder(MallPayOrderBean order) {
		this.order = order;
	}

	public MallPayUserBean getUser() {
		return user;
	}

	public void setUser(MallPayUserBean user) {
		this.user = user;
	}
}
