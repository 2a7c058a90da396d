/*
 * Groups a movie's news list, events object, data-bank entry and related-movie list.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.ticket.movie.bean.MovieEventsBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieNewsBean;

import java.util.List;

public class ExtendMovieDetaiBean {
	// 相关新闻
	private List<MovieNewsBean> news;
	// 相关活动
	private MovieEventsBean events;
	// 影片资料库
	private MovieDataBankEntryBean dataBankEntry;
	// 相关影片
	private List<MovieRelatedMoviesBean> relelatedMovielist;
	
	public List<MovieNewsBean> getNews(){
		return news;
	}
	/**
	 * events and dataBankEntry have getters but no setters in this class, and the data-bank getter
	 * is named getMovieDataBankEntryBean rather than after its field, so code reading it must use
	 * that name.
	 */
	public MovieEventsBean getEvents(){
		return events;
	}
	public MovieDataBankEntryBean getMovieDataBankEntryBean(){
		return dataBankEntry;
	}
	public List<MovieRelatedMoviesBean> getRelelatedMovielist(){
		return relelatedMovielist;
	}
	
	public void setNews(List<MovieNewsBean> news){
		this.news = news;
	}
	
	public void setRelelatedMovielist(List<MovieRelatedMoviesBean> relelatedMovielist){
		this.relelatedMovielist = relelatedMovielist;
	}
}
