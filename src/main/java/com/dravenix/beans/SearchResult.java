package com.dravenix.beans;

public class SearchResult {
	/**
	 * All fields start at zero or null, so a default id of 0 or 0 coordinates look the same as
	 * values that were really set to 0.
	 */
	private int id;//影院标识
	private String n;//影院名称
	private double addrN;
	private double addrE;
	/**
	 * Only stored and returned through getDistance and setDistance. Nothing here computes it.
	 */
	private double d;//与指定的经纬度相差的距离

	/***
	 * 获取影院标识
	 * @return
	 */
	public int getId() {
		return id;
	}

	/***
	 * 设置影院标识
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	} 
	
	/***
	 * 获取影院名称
	 * @return
	 */
	public String getCinemaName() {
		return n;
	}

	/**
	 * 设置影院名称
	 * @param cinemaName
	 */
	public void setCinemaName(String cinemaName) {
		this.n = cinemaName;
	}
	
	/**
	 * 获取纬度
	 * @return
	 */
	public double getAddrN() {
		return addrN;
	}

	/**
	 * 设置纬度
	 * @param addrN
	 */
	public void setAddrN(double addrN) {
		this.addrN = addrN;
	}

	/**
	 * 获取经度
	 * @return
	 */
	public double getAddrE() {
		return addrE;
	}

	/**
	 * 设置经度
	 * @param addrE
	 */
	public void setAddrE(double addrE) {
		this.addrE = addrE;
	}

	/**
	 * 获取相差的距离
	 * @return
	 */
	public double getDistance() {
		return d;
	}

	/**
	 * 设置相差的距离
	 * @param distance
	 */
	public void setDistance(double distance) {
		this.d = distance;
	}
}
