/*
 * Holds a list of FindNewsHistoryBean entries plus a count kept apart from the list's size.
 */
package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

public class FindNewsHistioryListBean {
	/**
	 * Starts as an empty list, so getTopNewsHistory is non-null until a caller sets null.
	 */
	private List<FindNewsHistoryBean> topNewsHistory = new ArrayList<FindNewsHistoryBean>();
	private int count;

	public List<FindNewsHistoryBean> getTopNewsHistory() {
		return topNewsHistory;
	}

	public void setTopNewsHistory(List<FindNewsHistoryBean> topNewsHistory) {
		this.topNewsHistory = topNewsHistory;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
