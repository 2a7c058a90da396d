/*
 * Groups a MallMarketFistPageBean with a list of MallSpecialTopicBean entries from this package.
 * Both fields start null, are changed only through the setters, and are returned by reference.
 */
package com.dravenix.beans;

import java.util.List;

public class MallHomeIndexBean {
	private MallMarketFistPageBean mall;
	private List<MallSpecialTopicBean> specialTopicList;

	public MallMarketFistPageBean getMall() {
		return this.mall;
	}

	public List<MallSpecialTopicBean> getSpecialTopicList() {
		return this.specialTopicList;
	}

	public void setMall(final MallMarketFistPageBean mall) {
		this.mall = mall;
	}

	public void setSpecialTopicList(
			final List<MallSpecialTopicBean> specialTopicList) {
		this.specialTopicList = specialTopicList;
	}
}
