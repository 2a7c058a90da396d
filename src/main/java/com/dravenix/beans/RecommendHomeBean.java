/*
 * Groups five section objects in separate fields: news, review, viewing guide, trailer and top
 * list. Each has a plain getter and setter, and any section not set reads as null.
 */
package com.dravenix.beans;

public class RecommendHomeBean {
	private News news;
	private Review review;
	private ViewingGuide viewingGuide;
	private RecommendTrailer trailer;
	private TopList topList;
	
	public News getNews() {
		return news;
	}
	public void setNews(News news) {
		this.news = news;
	}
	public RecommendTrailer getTrailer() {
		return trailer;
	}
	public void setTrailer(RecommendTrailer trailer) {
		this.trailer = trailer;
	}
	public Review getReview() {
		return review;
	}
	public void setReview(Review review) {
		this.review = review;
	}
	public ViewingGuide getViewingGuide() {
		return viewingGuide;
	}
	public void setViewingGuide(ViewingGuide viewingGuide) {
		this.viewingGuide = viewingGuide;
	}
	public TopList getTopList() {
		return topList;
	}
	public void setTopList(TopList topList) {
		this.topList = topList;
	}
}
