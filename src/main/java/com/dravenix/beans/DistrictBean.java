/*
 * Groups a list of CinemaBaseBean entries under a district name and id, all read and written
 * through plain accessors.
 */
package com.dravenix.beans;

import java.util.List;

public class DistrictBean {
	private List<CinemaBaseBean> cinemas;
	/**
	 * 区域名称
	 */
	private String destrictName;
	/**
	 * The district id is held as a double, not an int.
	 */
	private double destrictId;

	public List<CinemaBaseBean> getCinemas() {
		return cinemas;
	}

	public void setCinemas(List<CinemaBaseBean> cinemas) {
		this.cinemas = cinemas;
	}

	public String getDestrictName() {
		return destrictName;
	}

	public void setDestrictName(String destrictName) {
		this.destrictName = destrictName;
	}

	public double getDestrictId() {
		return destrictId;
	}

	public void setDestrictId(double destrictId) {
		this.destrictId = destrictId;
	}
}
