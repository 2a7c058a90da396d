/*
 * Holds one favourited cinema's ids, name, image, address, keep time, a reason string and the
 * user's total favourite count, with short field names behind longer accessors.
 */
package com.dravenix.beans;

/**
 * 用户收藏的影院对象
 */
public class FavouriteCinemaBean {
	/** 收藏编号 */
	private int fid;
	/** 影院编号 */
	private int id;
	/** 影院名称 */
	private String title;
	/** 影院 image */
	private String image;
	/** 影院地址 */
	private String address;
	/** 收藏时间 */
	private long keepDate;
	private String reason;
	/** 用户收藏总数，注意，这里是总数，不是总的页数 */
	private int totalCount;

	/**
	 * fid is exposed as FavoriteId, id as CinemaId and title as CinemaName, so these accessor
	 * names differ from the fields they read.
	 */
	public int getFavoriteId() {
		return fid;
	}

	public void setFavoriteId(int favoriteId) {
		this.fid = favoriteId;
	}

	public int getCinemaId() {
		return id;
	}

	public void setCinemaId(int cinemaId) {
		this.id = cinemaId;
	}

	public String getCinemaName() {
		return title;
	}

	public void setCinemaName(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * The keep time is a raw long; this class fixes no unit for it.
	 */
	public long getKeepDate() {
		return keepDate;
	}

	public void setKeepDate(long keepDate) {
		this.keepDate = keepDate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
