/*
 * Tells the movie's data-bank entry which sections have content, using flags for
 * behind-the-scenes, more, soundtrack, distribution companies, classic lines and media reviews,
 * plus item counts for four of them. Flags and counts are set independently and nothing keeps a
 * flag in step with its count, so a flag can be false while its count is positive. All values
 * default to false or 0.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 电影数据银行入口
 *
 */
@Deprecated
public class MovieDataBankEntryBean extends MBaseBean {

	/** isBehind : 幕后花絮是否有数据，boolean */
	private boolean isBehind = false;
	/** isMore : 更多 是否弹出，boolean */
	private boolean isMore = false;
	/** isSound : 配乐，boolean */
	private boolean isSound = false;
	/** isCompany : 发行公司，boolean */
	private boolean isCompany = false;
	/** isClassicLines : 经典台词，boolean */
	private boolean isClassicLines = false;
	/** isMediaReview : 媒体评论，boolean */
	private boolean isMediaReview = false;
	/** soundCount : 配乐数量，Integer */
	private int soundCount = 0;
	/** companyCount : 发行公司数量，Integer */
	private int companyCount = 0;
	/** classicLinesCount : 经典台词数量，Integer */
	private int classicLinesCount = 0;
	/** mediaReviewCount : 媒体评论数量，Integer */
	private int mediaReviewCount = 0;

	public int getClassicLinesCount() {
		return classicLinesCount;
	}

	public int getCompanyCount() {
		return companyCount;
	}

	public int getMediaReviewCount() {
		return mediaReviewCount;
	}

	public int getSoundCount() {
		return soundCount;
	}

	/**
	 * JavaBeans drops the is prefix for boolean getters, so the field isBehind is exposed as the
	 * property behind, which matches setBehind.
	 */
	public boolean isBehind() {
		return isBehind;
	}

	public boolean isClassicLines() {
		return isClassicLines;
	}

	public boolean isCompany() {
		return isCompany;
	}

	public boolean isMediaReview() {
		return isMediaReview;
	}

	public boolean isMore() {
		return isMore;
	}

	public boolean isSound() {
		return isSound;
	}

	public void setBehind(boolean isBehind) {
		this.isBehind = isBehind;
	}

	public void setClassicLines(boolean isClassicLines) {
		this.isClassicLines = isClassicLines;
	}

	/**
	 * Counts are plain ints with no range check, so a negative value is stored as given.
	 */
	public void setClassicLinesCount(int classicLinesCount) {
		this.classicLinesCount = classicLinesCount;
	}

	public void setCompany(boolean isCompany) {
		this.isCompany = isCompany;
	}

	public void setCompanyCount(int companyCount) {
		this.companyCount = companyCount;
	}

	public void setMediaReview(boolean isMediaReview) {
		this.isMediaReview = isMediaReview;
	}

	public void setMediaReviewCount(int mediaReviewCount) {
		this.mediaReviewCount = mediaReviewCount;
	}

	public void setMore(boolean isMore) {
		this.isMore = isMore;
	}

	public void setSound(boolean isSound) {
		this.isSound = isSound;
	}

	public void setSoundCount(int soundCount) {
		this.soundCount = soundCount;
	}
}
