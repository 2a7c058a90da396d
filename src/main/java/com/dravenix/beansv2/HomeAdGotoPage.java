package com.dravenix.beansv2;

/** Where a home-page ad leads: the kind of page, its address, its related page and the ids it needs. */
public class HomeAdGotoPage {
	private String gotoType;
	private String url;
	private String relatedTypeUrl;
	private HomeAdGotoPageParameters parameters;

	public String getGotoType() {
		return gotoType;
	}

	public String getUrl() {
		return url;
	}

	public String getRelatedTypeUrl() {
		return relatedTypeUrl;
	}

	public HomeAdGotoPageParameters getParameters() {
		return parameters;
	}
}
