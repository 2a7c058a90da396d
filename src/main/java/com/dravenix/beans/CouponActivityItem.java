package com.dravenix.beans;

/** A coupon activity of a cinema in the showtime list: its tag and whether it is the selected one. */
public class CouponActivityItem {
	private String tag;
	private boolean isSelected;

	public String getTag() {
		return tag;
	}

	public boolean getIsSelected() {
		return isSelected;
	}
}
