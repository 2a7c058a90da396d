/*
 * Holds a keyword URL and a list of goods entries for a search result; the list starts empty but a
 * setter may replace it with null.
 */
package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

public class SearchResultGoodsBean {

	private String keywordUrl;

	private List<SearchResultGoodsSingleBean> goodsList = new ArrayList<SearchResultGoodsSingleBean>();

	/**
	 * @return the keywordUrl
	 */
	public String getKeywordUrl() {
		// A null or empty keywordUrl comes back as an empty string, so callers never get null from
		// this getter; any other value is returned unchanged.
		return null == keywordUrl || "".equals(keywordUrl) ? ""
				: keywordUrl;
	}

	/**
	 * @param keywordUrl
	 *            the keywordUrl to set
	 */
	public void setKeywordUrl(String keywordUrl) {
		this.keywordUrl = keywordUrl;
	}

	public List<SearchResultGoodsSingleBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<SearchResultGoodsSingleBean> goodsList) {
		this.goodsList = goodsList;
	}
}
