/*
 * Wraps a list of MallSpecialTopicBean from the explicit import, which shadows the
 * MallSpecialTopicBean class in this package.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.bean.MallSpecialTopicBean;

import java.util.List;

public class MallSpecialTopicListBean {
	private List<MallSpecialTopicBean> specialTopicList;

	public List<MallSpecialTopicBean> getSpecialTopicList() {
		return specialTopicList;
	}

	public void setSpecialTopicList(List<MallSpecialTopicBean> specialTopicList) {
		this.specialTopicList = specialTopicList;
	}

}
