package com.dravenix.beans;

/** What a cinema of the showtime list offers, each 1 when it does (2D, 3D, IMAX, DMAX, parking, WIFI). */
public class V2_ShowTimeCinemaFeature {
	private int has2D;
	private int has3D;
	private int hasIMAX;
	private int isDMAX;
	private int hasPark;
	private int hasWifi;

	public int getHas2D() {
		return has2D;
	}

	public int getHas3D() {
		return has3D;
	}

	public int getHasIMAX() {
		return hasIMAX;
	}

	public int getIsDMAX() {
		return isDMAX;
	}

	public int getHasPark() {
		return hasPark;
	}

	public int getHasWifi() {
		return hasWifi;
	}
}
