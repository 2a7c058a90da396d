/*
 * Wraps a single list of CinemaNewListBean entries, stored and returned by reference.
 */
package com.dravenix.beans;

import java.util.List;

public class CinemaNewMainBean {
	/**
	 * 影院列表
	 */
	private List<CinemaNewListBean> cinemas;

	public List<CinemaNewListBean> getCinemas() {
		return cinemas;
	}

	public void setCinemas(List<CinemaNewListBean> cinemas) {
		this.cinemas = cinemas;
	}
}
