/*
 * Holds a single list d of CommendNewsListBean items behind a getter and setter.
 */
package com.dravenix.beans;

import java.util.List;

public class CommentNewsMainBean {
	private List<CommendNewsListBean> d;

	public List<CommendNewsListBean> getD() {
		return d;
	}

	public void setD(List<CommendNewsListBean> d) {
		this.d = d;
	}
}
