/*
 * One page of mall goods-list results: the goods entries, a total count, a page count and a
 * goodsIds string, all filled through setters.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;

import java.util.List;

/**
 * 商城 - 商品列表
 *
 */
public class MallProductListBean extends MBaseBean {
	
	private int count;
	private String goodsIds;
	/**
	 * Holds items of the cinema ticket package's GoodsListBean type and is null until setGoodsList
	 * runs.
	 */
	private List<GoodsListBean> goodsList;
	private int pageCount;//页数
	
	public int getCount() {
		return count;
	}
	public String getGoodsIds() {
		return goodsIds;
	}
	public List<GoodsListBean> getGoodsList() {
		return goodsList;
	}
	public int getPageCount() {
		return pageCount;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setGoodsIds(String goodsIds) {
		this.goodsIds = goodsIds;
	}
	public void setGoodsList(List<GoodsListBean> goodsList) {
		this.goodsList = goodsList;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
