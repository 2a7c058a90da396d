/*
 * Holds one cinema's display values together with two lists of EticketListBean, one for etickets
 * and one for coupons, which getEticketWithCouponList can merge. Both lists are stored and
 * returned by reference, and size is a separate int that nothing here keeps in step with either
 * list.
 */
package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

public class Cinemas {
	private int cinemaId;
	private String cinemaName;
	private String address;
	private String showOften;
	private String showLeft;

	private int size = 0;
	private ArrayList<EticketListBean> etickets;//新版多张兑换码，展示更多兑换码链接
	private ArrayList<EticketListBean> coupons;//新版优惠券，已用到的
	
	/**固定兑换码描述 电影票后面，显示文本描述**/
	private String fixedEticketDesc;
	/**固定优惠券公告，显示在兑换码下面**/
	private String fixedCouponAnnounce;

	public String getShowOften() {
		return showOften;
	}

	public void setShowOften(String showOften) {
		this.showOften = showOften;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getShowLeft() {
		return showLeft;
	}

	public void setShowLeft(String showLeft) {
		this.showLeft = showLeft;
	}

	public int getCinemaId() {
		return cinemaId;
	}

	public void setCinemaId(int cinemaId) {
		this.cinemaId = cinemaId;
	}

	public String getCinemaName() {
		return cinemaName;
	}

	public void setCinemaName(String cinemaName) {
		this.cinemaName = cinemaName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public List<EticketListBean> getEtickets() {
		return etickets;
	}

	public void setEtickets(ArrayList<EticketListBean> etickets) {
		this.etickets = etickets;
	}

	public ArrayList<EticketListBean> getCoupons() {
		return coupons;
	}
	public void setCoupons(ArrayList<EticketListBean> coupons) {
		this.coupons = coupons;
	}

	/**
	 * This returns the etickets list followed by the coupons list. Without coupons it returns the same
	 * etickets list as getEtickets.
	 */
	public List<EticketListBean> getEticketWithCouponList() {
		// When coupons is null or empty, the etickets field itself comes back, possibly null, so
		// callers must handle null, and changes to the result alter the bean's own list.
		if (coupons == null || coupons.isEmpty()) {
			return etickets;
		}
		// Otherwise a new list is built on each call: etickets [A, B] with coupons [C] gives [A,
		// B, C], and null etickets with coupons [C] gives just [C].
		List<EticketListBean> list = new ArrayList<EticketListBean>();
		if (etickets != null) {
			list.addAll(etickets);
		}
		list.addAll(coupons);
		return list;
	}

	public String getFixedEticketDesc() {
		return fixedEticketDesc;
	}

	public void setFixedEticketDesc(String fixedEticketDesc) {
		this.fixedEticketDesc = fixedEticketDesc;
	}

	public String getFixedCouponAnnounce() {
		return fixedCouponAnnounce;
	}

	public void setFixedCouponAnnounce(String fixedCouponAnnounce) {
		this.fixedCouponAnnounce = fixedCouponAnnounce;
	}
}
