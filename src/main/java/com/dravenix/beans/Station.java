package com.dravenix.beans;

public class Station {
	
	/**
	 * Defaults to 0 until it is set, with no check on the value.
	 */
	private int stationId;

	/**
	 * @return the stationId
	 */
	public int getStationId() {
		return stationId;
	}

	/**
	 * @param stationId the stationId to set
	 */
	public void setStationId(int stationId) {
		this.stationId = stationId;
	}

}
