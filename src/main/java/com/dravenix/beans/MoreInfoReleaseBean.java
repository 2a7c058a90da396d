/*
 * Holds two location strings, locationCn and locationEn, plus a date kept as a String; nothing
 * parses or validates the date.
 */
package com.dravenix.beans;

public class MoreInfoReleaseBean {
	private String locationCn;
	private String locationEn;
	private String date;

	public String getLocationCn() {
		return locationCn;
	}

	public String getLocationEn() {
		return locationEn;
	}

	public String getDate() {
		return date;
	}

	public void setLocationCn(String locationCn) {
		this.locationCn = locationCn;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setLocationEn(String locationEn) {
		this.locationEn = locationEn;
	}

}
