/*
 * Holds a movie's highlighted reviews in two forms, a mini version and a plus version; each
 * reference is null until its setter is called.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 影片的精彩影评
 *
 */
@Deprecated
public class MovieHotCommensBean extends MBaseBean {

	/** mini： 影评迷你版 **/
	private MovieHotCommentsMini mini;
	/** plus：影评plus版 **/
	private MovieHotCommentsPlus plus;

	public MovieHotCommentsMini getMini() {
		return mini;
	}

	public MovieHotCommentsPlus getPlus() {
		return plus;
	}

	public void setMini(MovieHotCommentsMini mini) {
		this.mini = mini;
	}

	public void setPlus(MovieHotCommentsPlus plus) {
		this.plus = plus;
	}
}
