package com.dravenix.beans;

/**
 * Unlike the goods beans, these getters return null for an unset text, so callers check before
 * use.
 */
public class SearchTipsBean {
	
	private String homeDescribe;
	
	private String mallDescribe;

	/**
	 * @return the homeDescribe
	 */
	public String getHomeDescribe() {
		return homeDescribe;
	}

	/**
	 * @param homeDescribe the homeDescribe to set
	 */
	public void setHomeDescribe(String homeDescribe) {
		this.homeDescribe = homeDescribe;
	}

	/**
	 * @return the mallDescribe
	 */
	public String getMallDescribe() {
		return mallDescribe;
	}

	/**
	 * @param mallDescribe the mallDescribe to set
	 */
	public void setMallDescribe(String mallDescribe) {
		this.mallDescribe = mallDescribe;
	}
}
