package com.dravenix.beans;

import java.util.List;

/**
 * Only wraps the trailers list, which is null until set.
 */
public class TrailerMainBean {
	private List<TrailerListBean> trailers;

	/**
	 * @return the trailers
	 */
	public List<TrailerListBean> getTrailers() {
		return trailers;
	}

	/**
	 * @param trailers the trailers to set
	 */
	public void setTrailers(List<TrailerListBean> trailers) {
		this.trailers = trailers;
	}

}
