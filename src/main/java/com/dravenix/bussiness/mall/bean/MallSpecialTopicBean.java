/*
 * Describes one special topic on the mall home page: a topic image, a type code, a related URL, a
 * more-links string and a list of related goods. The class only stores values. No field is checked
 * or given a default, so the strings and the list are null and the type is zero until set.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 
 * 专题
 *
 */
public class MallSpecialTopicBean extends MBaseBean {
	
	private String moreLinks;
	private List<RelatedGoodsBean> relatedGoodsList;
	private String relatedUrl;
	private String specialTopicImg;
	private int specialTopicType;
	
	
	public String getMoreLinks() {
		return moreLinks;
	}
	public List<RelatedGoodsBean> getRelatedGoodsList() {
		return relatedGoodsList;
	}
	public String getRelatedUrl() {
		return relatedUrl;
	}
	public String getSpecialTopicImg() {
		return specialTopicImg;
	}
	public int getSpecialTopicType() {
		return specialTopicType;
	}
	public void setMoreLinks(String moreLinks) {
		this.moreLinks = moreLinks;
	}
	public void setRelatedGoodsList(List<RelatedGoodsBean> relatedGoodsList) {
		this.relatedGoodsList = relatedGoodsList;
	}
	public void setRelatedUrl(String relatedUrl) {
		this.relatedUrl = relatedUrl;
	}
	public void setSpecialTopicImg(String specialTopicImg) {
		this.specialTopicImg = specialTopicImg;
	}
	public void setSpecialTopicType(int specialTopicType) {
		this.specialTopicType = specialTopicType;
	}
	
}
