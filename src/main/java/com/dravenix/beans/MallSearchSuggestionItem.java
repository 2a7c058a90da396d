/*
 * Holds one suggestion: a keyword, a goods URL and goodsIds as a single String; all three start
 * null and are stored without checks.
 */
package com.dravenix.beans;

public class MallSearchSuggestionItem {
	private String goodsIds;
	private String keyword;
	private String goodsUrl;

	public String getGoodsIds() {
		return goodsIds;
	}

	public void setGoodsIds(String goodsIds) {
		this.goodsIds = goodsIds;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getGoodsUrl() {
		return goodsUrl;
	}

	public void setGoodsUrl(String goodsUrl) {
		this.goodsUrl = goodsUrl;
	}

}
