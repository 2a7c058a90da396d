/*
 * Wraps a list of MovieSubjectBean items together with a total count and a hasMore flag.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import com.helen.obfuscator.KeepBean;

import java.util.List;

public class MovieSubjectListBean implements KeepBean {
    private List<MovieSubjectBean> list;
    private int total;
    private boolean hasMore;
    
    public List<MovieSubjectBean> getList() {
        return list;
    }
    public int getTotal() {
        return total;
    }
    public boolean isHasMore() {
        return hasMore;
    }
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}
	public void setList(List<MovieSubjectBean> list) {
		// The reference is stored as given, so the caller and this bean share one list and later
		// changes show through both.
		this.list = list;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
