/*
 * Holds news IDs as one string in newsIDs; the string is null until set.
 */
package com.dravenix.beans;

public class NewsIdLsitBean {
	private String newsIDs;

	public String getNewsIDs() {
		return newsIDs;
	}

	public void setNewsIDs(String newsIDs) {
		this.newsIDs = newsIDs;
	}

}
