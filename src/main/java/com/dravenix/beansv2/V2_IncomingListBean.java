/*
 * Keeps two lists of IncomingBean items, one named attention and one of coming movies. Both start
 * as empty lists, so they are non-null unless a setter passes null.
 */
package com.dravenix.beansv2;

import com.dravenix.beans.IncomingBean;

import java.util.ArrayList;
import java.util.List;

public class V2_IncomingListBean {

	private List<IncomingBean> attention = new ArrayList<IncomingBean>();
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
