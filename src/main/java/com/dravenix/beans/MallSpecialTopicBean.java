/*
 * Describes one special topic with an int type code, an image string, a more-links string, a
 * related URL and a list of RelatedGoodsBean. Setters take final parameters and store them
 * unchanged, and getters read through this. The int type defaults to 0 and the other fields to
 * null until set.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.bean.RelatedGoodsBean;

import java.util.List;

public class MallSpecialTopicBean {
	/**
	 * No values of the type code are defined or checked in this class, so callers decide what each
	 * number means.
	 */
	private int specialTopicType;
	private String specialTopicImg;
	private String moreLinks;
	private String relatedUrl;
	private List<RelatedGoodsBean> relatedGoodsList;

	public void setSpecialTopicType(final int specialTopicType) {
		this.specialTopicType = specialTopicType;
	}

	public void setSpecialTopicImg(final String specialTopicImg) {
		this.specialTopicImg = specialTopicImg;
	}

	public void setMoreLinks(final String moreLinks) {
		this.moreLinks = moreLinks;
	}

	public void setRelatedUrl(final String relatedUrl) {
		this.relatedUrl = relatedUrl;
	}

	public void setRelatedGoodsList(
			final List<RelatedGoodsBean> relatedGoodsList) {
		this.relatedGoodsList = relatedGoodsList;
	}

	public int getSpecialTopicType() {
		return this.specialTopicType;
	}

	public String getSpecialTopicImg() {
		return this.specialTopicImg;
	}

	public String getMoreLinks() {
		return this.moreLinks;
	}

	public String getRelatedUrl() {
		return this.relatedUrl;
	}

	public List<RelatedGoodsBean> getRelatedGoodsList() {
		return this.relatedGoodsList;
	}
}
