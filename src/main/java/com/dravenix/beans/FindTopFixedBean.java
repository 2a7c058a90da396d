/*
 * Serializable tree node with two titles, an area id string and a list of child FindTopFixedBean
 * nodes. Getters replace null with an empty string or empty list, so callers never receive null.
 */
package com.dravenix.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindTopFixedBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String title;
	private String titleSmall;
	private String pageSubAreaId;
	private List<FindTopFixedBean> subTopList;

	public String getTitle() {
		return title == null ? "" : title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleSmall() {
		return titleSmall == null ? "" : titleSmall;
	}

	public void setTitleSmall(String titleSmall) {
		this.titleSmall = titleSmall;
	}

	public String getPageSubAreaId() {
		return pageSubAreaId == null ? "" : pageSubAreaId;
	}

	public void setPageSubAreaId(String pageSubAreaId) {
		this.pageSubAreaId = pageSubAreaId;
	}

	/**
	 * For a null field, a fresh list is returned on each call and not stored, so items added to it
	 * are lost; use setSubTopList instead.
	 */
	public List<FindTopFixedBean> getSubTopList() {
		return subTopList == null ? new ArrayList<FindTopFixedBean>()
				: subTopList;
	}

	public void setSubTopList(List<FindTopFixedBean> subTopList) {
		this.subTopList = subTopList;
	}
}
