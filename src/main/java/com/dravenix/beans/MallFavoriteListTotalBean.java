/*
 * Carries a total count, a page count and a list of MallFavoriteListBean entries, with accessors
 * named in a lower-case get/set style.
 */
package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

public class MallFavoriteListTotalBean {
	private int count;
	private int pageCount;
	/**
	 * Starts as an empty list, so getlist returns a non-null list unless setlist is given null.
	 */
	private List<MallFavoriteListBean> list = new ArrayList<MallFavoriteListBean>();
	public int getcount() {
		return count;
	}
	public void setcount(int count) {
		this.count = count;
	}
	public int getpageCount() {
		return pageCount;
	}
	public void setpageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public List<MallFavoriteListBean> getlist() {
		return list;
	}
	public void setlist(List<MallFavoriteListBean> list) {
		this.list = list;
	}
	
}
