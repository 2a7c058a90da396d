/*
 * Wraps the list of top movie lists, which is null until setTopLists is called.
 */
package com.dravenix.beans;

import java.util.List;

public class TopMovieMainBean {
	private List<TopMovieListBean> topLists;

	public List<TopMovieListBean> getTopLists() {
		return topLists;
	}

	public void setTopLists(List<TopMovieListBean> topLists) {
		this.topLists = topLists;
	}

	
}
