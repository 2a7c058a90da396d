/*
 * Summarizes the earliest showing of a movie: how many cinemas and showtimes it has, its day
 * offset, and whether tickets sell online.
 */
package com.dravenix.beans;

/** 
 * @see 最早的场次信息
 */
public class V2_NearestShowtime {
	private int nearestCinemaCount;//最早放映场次的影院数量

	private int nearestShowtimeCount;//最早放映的场次数量

	private long nearestShowDay;//最早放映的日期（距当天）

	private boolean isTicket;//是否可以在线购票
	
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
	 * Takes an int even though the field and getter are long, so callers can only pass values that
	 * fit in an int; the value widens when stored.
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
