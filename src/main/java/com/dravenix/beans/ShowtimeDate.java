/*
 * One showtime date as a display string plus a seconds value stored as a nullable Long.
 */
package com.dravenix.beans;

public class ShowtimeDate {

	private String dateValue;
	private Long seconds;
	
	public String getDateValue() {
		return dateValue;
	}

	public void setDateValue(String dateValue) {
		this.dateValue = dateValue;
	}

	/**
	 * Returns the boxed Long, which is null when unset; unboxing it straight into a long would
	 * then throw NullPointerException.
	 */
	public Long getSeconds() {
		return seconds;
	}

	public void setSeconds(Long seconds) {
		this.seconds = seconds;
	}
	
	
}
