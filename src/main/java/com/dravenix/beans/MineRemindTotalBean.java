/*
 * Pairs a list of MineRemindBean entries with an int count; count is set separately and is not
 * tied to the list's size.
 */
package com.dravenix.beans;

import java.util.List;

public class MineRemindTotalBean {
	private List<MineRemindBean> remindMovies;
	private int count;

	public List<MineRemindBean> getRemindMovies() {
		return remindMovies;
	}

	public void setRemindMovies(List<MineRemindBean> remindMovies) {
		this.remindMovies = remindMovies;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
