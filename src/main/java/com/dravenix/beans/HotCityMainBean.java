/*
 * Groups a current city with lists of hot cities and location cities into one object. The lists
 * are stored and returned as the same references, with no copy. They stay null until their setters
 * are called.
 */
package com.dravenix.beans;

import java.util.List;

public class HotCityMainBean {
	private CurrentCity currentCity;
	private List<HotCity> hotCities;
	private List<LocationCity> locations;

	public List<LocationCity> getLocations() {
		return locations;
	}

	public void setLocations(List<LocationCity> locations) {
		this.locations = locations;
	}

	public CurrentCity getCurrentCity() {
		return currentCity;
	}

	public void setCurrentCity(CurrentCity currentCity) {
		this.currentCity = currentCity;
	}

	public List<HotCity> getHotCities() {
		return hotCities;
	}

	public void setHotCities(List<HotCity> hotCities) {
		this.hotCities = hotCities;
	}
}
