/*
 * Serializable holder for a title, a smaller title and a page sub-area id, set and read through
 * plain accessors.
 */
package com.dravenix.beans;

import java.io.Serializable;

public class FindTopFixedSubBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String title;
	private String titleSmall;
	private String pageSubAreaId;

	public String getTitle() {
		// Null reads back as an empty string, as in the other two getters, so callers never see
		// null here.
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

}
