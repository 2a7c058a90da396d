/*
 * Serializable holder of one comment's text fields, where each short field name is exposed under a
 * longer accessor name: ca as Name, caimg as Image, cal as City, ce as Content, cd as Date, lcd as
 * LocatalDate and cr as Rating.
 */
package com.dravenix.beans;

import java.io.Serializable;

public class DetailComment implements Serializable{

	private static final long serialVersionUID = 1176105111238232061L;
	private String ca;
	private String caimg;
	private String cal;
	private String ce; // 评论内容
	private String cd; // 评论时间
	private String lcd;
	private String cr;

	public String getContent() {
		return ce;
	}

	public void setContent(String content) {
		this.ce = content;
	}

	public String getName() {
		return ca;
	}

	public void setName(String name) {
		this.ca = name;
	}

	public String getDate() {
		return cd;
	}

	public void setDate(String date) {
		this.cd = date;
	}

	public String getLocatalDate() {
		return lcd;
	}

	public void setLocatalDate(String localDate) {
		this.lcd = localDate;
	}

	public String getImage() {
		return caimg;
	}

	public void setImage(String image) {
		this.caimg = image;
	}

	public String getCity() {
		return cal;
	}

	public void setCity(String city) {
		this.cal = city;
	}

	/**
	 * The rating is kept and returned as a String, not a number.
	 */
	public String getRating() {
		return cr;
	}

	public void setRating(String rating) {
		this.cr = rating;
	}

}
