/*
 * Records the nearest cinema count, showtime count and show day, and whether tickets can be
 * bought, as plain fields with accessors.
 */
package com.dravenix.beansv2;

public class V2_NearestShowtime {

	private int nearestCinemaCount;
	private int nearestShowtimeCount;
	private long nearestShowDay;
	private boolean isTicket;

	public int getNearestCinemaCount() {
		return nearestCinemaCount;
	}

	public void setNearestCinemaCount(int nearestCinemaCount) {
		this.nearestCinemaCount = nearestCinemaCount;
	}

	public int getNearestShowtimeCount() {
		return nearestShowtimeCount;
	}

	public void setNearestShowtimeCount(int nearestShowtimeCount) {
		this.nearestShowtimeCount = nearestShowtimeCount;
	}

	public long getNearestShowDay() {
		return nearestShowDay;
	}

	/**
	 * The int argument is widened to the long field, so values outside the int range cannot be
	 * stored through this setter.
	 */
	public void setNearestShowDay(int nearestShowDay) {
		this.nearestShowDay = nearestShowDay;
	}

	public boolean isTicket() {
		return isTicket;
	}

	public void setIsTicket(boolean isTicket) {
		this.isTicket = isTicket;
	}
}
