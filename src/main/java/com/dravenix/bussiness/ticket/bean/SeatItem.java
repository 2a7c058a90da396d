/*
 * Wraps one seat description string and builds a list of them from a comma-separated text.
 */
package com.dravenix.bussiness.ticket.bean;

import android.text.TextUtils;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

public class SeatItem extends MBaseBean {

	private String seatInfo;

	/**
	 * Null or empty input gives an empty list, never null; "A,B" gives two items, pieces are not
	 * trimmed, and trailing empty pieces are dropped by split.
	 */
	public static List<SeatItem> parseSeat(String str) {
		List<SeatItem> list=new ArrayList<SeatItem>();
		if (!TextUtils.isEmpty(str)) {
			String[] seats=str.split(",");
			String seatInfo=null;
			SeatItem seatItem=null;
			for (int i = 0; i < seats.length; i++) {
				seatInfo=seats[i];
				seatItem=new SeatItem();
				seatItem.setSeatInfo(seatInfo);
				list.add(seatItem);
			}
		}
		return list;
	}

	public String getSeatInfo() {
		return seatInfo;
	}

	public void setSeatInfo(String seatInfo) {
		this.seatInfo = seatInfo;
	}

}
