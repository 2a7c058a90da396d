/*
 * Gathers the sections of one page into a single object: four lists and four single nested beans,
 * each reached through a getter and setter with no logic between them.
 */
package com.dravenix.beans;

import java.util.List;

/**
 * 首页
 * */
public class FirstPageAdvAndNewsBean {
	/**
	 * 顶部海报
	 * */
	private List<FirstPageTopPosterBean> topPosters;
	/**
	 * 影电快讯
	 * */
	private FirstArea areaFirst;
	/**
	 * 更多资讯
	 * */
	private SecondArea areaSecond;
	/**
	 * 第一区域广告
	 * */
	private List<FirstPageAdvList> advList;
	/**
	 * 热点当红
	 * */
	private List<FirstPageHotPoint> hotPoints;
	/**
	 * 周热门影片推荐
	 * */
	private FirstPageHotMovie hotMovie;
	/**
	 * 每周最热明星推荐
	 * */
	private FirstPageHotPerson hotPerson;
	/**
	 * 商城多区域入口
	 * */
	private List<FirstPageMallEntryBean> mallEntrys;
	/**
	 * Getters hand back the stored references directly, so a caller that changes a returned list
	 * changes this bean's contents too.
	 */
	public List<FirstPageAdvList> getAdvList() {
		return advList;
	}
	public FirstArea getAreaFirst() {
		return areaFirst;
	}
	public SecondArea getAreaSecond() {
		return areaSecond;
	}
	public FirstPageHotMovie getHotMovie() {
		return hotMovie;
	}
	public FirstPageHotPerson getHotPerson() {
		return hotPerson;
	}
	public List<FirstPageHotPoint> getHotPoints() {
		return hotPoints;
	}
	public List<FirstPageMallEntryBean> getMallEntrys() {
		return mallEntrys;
	}
	public List<FirstPageTopPosterBean> getTopPosters() {
		return topPosters;
	}
	/**
	 * Setters accept null and keep the passed list or object reference rather than a copy; any
	 * field that is never set stays null, so readers must check before iterating or dereferencing
	 * it.
	 */
	public void setAdvList(List<FirstPageAdvList> advList) {
		this.advList = advList;
	}
	public void setAreaFirst(FirstArea areaFirst) {
		this.areaFirst = areaFirst;
	}
	public void setAreaSecond(SecondArea areaSecond) {
		this.areaSecond = areaSecond;
	}
	public void setHotMovie(FirstPageHotMovie hotMovie) {
		this.hotMovie = hotMovie;
	}
	public void setHotPerson(FirstPageHotPerson hotPerson) {
		this.hotPerson = hotPerson;
	}
	public void setHotPoints(List<FirstPageHotPoint> hotPoints) {
		this.hotPoints = hotPoints;
	}
	public void setMallEntrys(List<FirstPageMallEntryBean> mallEntrys) {
		this.mallEntrys = mallEntrys;
	}
	public void setTopPosters(List<FirstPageTopPosterBean> topPosters) {
		this.topPosters = topPosters;
	}
}
