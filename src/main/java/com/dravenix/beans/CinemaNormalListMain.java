/*
 * Holds one entry of a cinema list: the id, name and district, two ticketing flags, and the counts
 * and rating kept as strings. The two ticket flags are stored as booleans but read back as ints.
 */
package com.dravenix.beans;

public class CinemaNormalListMain {
	
	private int cinemaId;
	private String cinameName;
	private String districtID;
	private boolean isETicket;
	private boolean isTicket;
	private String movieCount;
	private String showtimeCount;
	private String ratingFinal;
	
	public int getCinemaId() {
		return cinemaId;
	}
	public void setCinemaId(int cinemaId) {
		this.cinemaId = cinemaId;
	}
	public String getCinameName() {
		return cinameName;
	}
	public void setCinameName(String cinameName) {
		this.cinameName = cinameName;
	}
	public String getDistrictID() {
		return districtID;
	}
	public void setDistrictID(String districtID) {
		this.districtID = districtID;
	}
	/**
	 * Returns 1 when the flag is true and 0 otherwise, so after setETicket(true) this yields 1.
	 * isTicket works the same way.
	 */
	public int isETicket() {
		return isETicket?1:0;
	}
	public void setETicket(boolean isETicket) {
		this.isETicket = isETicket;
	}
	public int isTicket() {
		return isTicket?1:0;
	}
	public void setTicket(boolean isTicket) {
		this.isTicket = isTicket;
	}
	public String getMovieCount() {
		return movieCount;
	}
	public void setMovieCount(String movieCount) {
		this.movieCount = movieCount;
	}
	public String getShowtimeCount() {
		return showtimeCount;
	}
	public void setShowtimeCount(String showtimeCount) {
		this.showtimeCount = showtimeCount;
	}
	public String getRatingFinal() {
		return ratingFinal;
	}
	public void setRatingFinal(String ratingFinal) {
		this.ratingFinal = ratingFinal;
	}
	
	
}
