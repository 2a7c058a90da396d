/*
 * Wraps a list of SearchResult entries, which the getter and setter expose under the name
 * searchResultList.
 */
package com.dravenix.beans;

import java.util.List;

public class SearchCinemaResult {
	private List<SearchResult> cs;//影院信息集合

	/**
	 * 获取影院信息集合
	 * @return
	 */
	public List<SearchResult> getSearchResultList() {
		return cs;
	}

	/**
	 * 设置影院信息集合
	 * @param searchResultList
	 */
	public void setSearchResultList(List<SearchResult> searchResultList) {
		this.cs = searchResultList;
	}
}
