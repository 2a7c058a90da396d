/*
 * Holds two movie lists, followed and upcoming, and each starts empty. The getters return the
 * stored lists themselves, so additions made through them change this bean.
 */
package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * @see 即将上映影片
 * 
 */
public class V2_IncomingListBean {

	/**
	 * 关注相关
	 */
	private List<IncomingBean> attention = new ArrayList<IncomingBean>();
	//即将上映的影片
	private List<IncomingBean> moviecomings = new ArrayList<IncomingBean>();

	public List<IncomingBean> getAttention() {
		return attention;
	}

	public void setAttention(List<IncomingBean> attention) {
		this.attention = attention;
	}

	public List<IncomingBean> getMoviecomings() {
		return moviecomings;
	}

	public void setMoviecomings(List<IncomingBean> moviecomings) {
		this.moviecomings = moviecomings;
	}


}
