/*
 * Holds a title, news id, cover string and FirstPageMovie, with the string getters returning empty
 * text in place of null.
 */
package com.dravenix.beans;

import android.text.TextUtils;

public class FirstPageHotMovie {
	private String title;
	private int newsId;
	private String topCover;
	private FirstPageMovie movie;
	
	/**
	 * TextUtils.isEmpty covers both null and empty, and the class has no setter for title.
	 */
	public String getTitle(){
		return TextUtils.isEmpty(title)?"":title;
	}
	public int getNewsId(){
		return newsId;
	}
	public void setNewsId(int newsId){
		this.newsId = newsId;
	}
	public String getTopCover(){
		return topCover==null?"":topCover;
	}
	public void setTopCover(String topCover){
		this.topCover = topCover;
	}
	public FirstPageMovie getMovie(){
		return movie;
	}
	public void setMovie(FirstPageMovie movie){
		this.movie = movie;
	}
}
