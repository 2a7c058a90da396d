/*
 * Holds two id lists, fixed and top, each packed into a single string; both stay null until their
 * setters run.
 */
package com.dravenix.beans;

public class TopIdList {
	private String fixedListIDs;
	private String topListIDs;

	public String getTopListIDs() {
		return topListIDs;
	}

	public void setTopListIDs(String topListIDs) {
		this.topListIDs = topListIDs;
	}

	public String getFixedListIDs() {
		return fixedListIDs;
	}

	public void setFixedListIDs(String fixedListIDs) {
		this.fixedListIDs = fixedListIDs;
	}

}
