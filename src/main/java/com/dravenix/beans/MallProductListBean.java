/*
 * Holds one page of product results: a page count, a total count, a list of MallGoodsBean and
 * goodsIds kept as a single String rather than a list.
 */
package com.dravenix.beans;

import java.util.List;

public class MallProductListBean {

	private int pageCount;
	private List<MallGoodsBean> goodsList;
	/**
	 * Stored as given; nothing here splits it or checks it against goodsList.
	 */
	private String goodsIds;
	private int count;

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setGoodsList(List<MallGoodsBean> goodsList) {
		this.goodsList = goodsList;
	}

	public void setGoodsIds(String goodsIds) {
		this.goodsIds = goodsIds;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getPageCount() {
		return pageCount;
	}

	public List<MallGoodsBean> getGoodsList() {
		return goodsList;
	}

	public String getGoodsIds() {
		return goodsIds;
	}

	public int getCount() {
		return count;
	}

}
