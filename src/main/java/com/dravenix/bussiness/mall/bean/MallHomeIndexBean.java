/*
 * Top-level payload of the mall home page, pairing the market front-page data with a list of
 * special topics. Both fields stay null until their setters run.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 商城首页
 *
 */
public class MallHomeIndexBean extends MBaseBean {
	private MallMarketFistPageBean mall;//商城首页
	private List<MallSpecialTopicBean> specialTopicList;//专题列表
	
	public MallMarketFistPageBean getMall() {
		return mall;
	}
	public List<MallSpecialTopicBean> getSpecialTopicList() {
		return specialTopicList;
	}
	public void setMall(MallMarketFistPageBean mall) {
		this.mall = mall;
	}
	public void setSpecialTopicList(List<MallSpecialTopicBean> specialTopicList) {
		this.specialTopicList = specialTopicList;
	}
	
}
