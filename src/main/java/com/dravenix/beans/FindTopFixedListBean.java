/*
 * Holds one top-level list of FindTopFixedBean entries, stored and returned by reference.
 */
package com.dravenix.beans;

import java.util.List;

public class FindTopFixedListBean {
	private List<FindTopFixedBean> topList;

	public List<FindTopFixedBean> getTopList() {
		return topList;
	}

	public void setTopList(List<FindTopFixedBean> topList) {
		this.topList = topList;
	}
}
