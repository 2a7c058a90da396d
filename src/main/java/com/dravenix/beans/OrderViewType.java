/*
 * Pairs an isH5 flag with a url string; the flag is false and the url null until set.
 */
package com.dravenix.beans;

public class OrderViewType {

	private boolean isH5;
	private String url;
	
	public boolean isH5() {
		return isH5;
	}

	public void setH5(boolean isH5) {
		this.isH5 = isH5;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
