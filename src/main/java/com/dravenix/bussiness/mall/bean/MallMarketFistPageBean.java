/*
 * Front-page data for the second-hand market: carousel images, navigator icons, category entries,
 * three activity cells and album topics, plus a navigator background image and search placeholder
 * text. The four list fields start as empty ArrayLists, so their getters return an empty list
 * rather than null unless a setter was given null. The three cell fields and the two strings have
 * no default and stay null until set.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手市场首页信息
 *
 */
public class MallMarketFistPageBean extends MBaseBean {
	
	/**
	 * Empty by default so callers can iterate without a null check; each list setter replaces the
	 * whole list reference instead of adding to the existing list.
	 */
	private List<MallUrlAndImgBean> scrollImg = new ArrayList<MallUrlAndImgBean>();//轮播 [ { redirectUrl, imgUrl }, { redirectUrl, imgUrl }, ...]
	private List<MallNavigatorIcon> navigatorIcon = new ArrayList<MallNavigatorIcon>();//navigatorIcon信息
	private String navBackgroundBigImg;//navigatorBarBackground背景图
	private String searchBarDescribe;//搜索栏里面显示的描述（placeHolder）
	private List<MallCategoryBean> category = new ArrayList<MallCategoryBean>();//商品类别 [ { redirectUrl, imgUrl }, { redirectUrl, imgUrl }, ...]
	/**
	 * cellA and cellB share the MallCellAAndB type, while cellC uses MallCellC.
	 */
	private MallCellAAndB cellA;//cellA 活动图片
	private MallCellAAndB cellB;//cellB 活动图片
	private MallCellC cellC;//cellC 活动图片
	private List<MallTopicBean> topic = new ArrayList<MallTopicBean>();//专辑
	
	public List<MallCategoryBean> getCategory() {
		return category;
	}
	public MallCellAAndB getCellA() {
		return cellA;
	}
	public MallCellAAndB getCellB() {
		return cellB;
	}
	public MallCellC getCellC() {
		return cellC;
	}
	public String getNavBackgroundBigImg() {
		return navBackgroundBigImg;
	}
	public List<MallNavigatorIcon> getNavigatorIcon() {
		return navigatorIcon;
	}
	public List<MallUrlAndImgBean> getScrollImg() {
		return scrollImg;
	}
	public String getSearchBarDescribe() {
		return searchBarDescribe;
	}
	public List<MallTopicBean> getTopic() {
		return topic;
	}
	public void setCategory(List<MallCategoryBean> category) {
		this.category = category;
	}
	public void setCellA(MallCellAAndB cellA) {
		this.cellA = cellA;
	}
	public void setCellB(MallCellAAndB cellB) {
		this.cellB = cellB;
	}
	public void setCellC(MallCellC cellC) {
		this.cellC = cellC;
	}
	public void setNavBackgroundBigImg(String navBackgroundBigImg) {
		this.navBackgroundBigImg = navBackgroundBigImg;
	}
	public void setNavigatorIcon(List<MallNavigatorIcon> navigatorIcon) {
		this.navigatorIcon = navigatorIcon;
	}
	public void setScrollImg(List<MallUrlAndImgBean> scrollImg) {
		this.scrollImg = scrollImg;
	}
	public void setSearchBarDescribe(String searchBarDescribe) {
		this.searchBarDescribe = searchBarDescribe;
	}
	public void setTopic(List<MallTopicBean> topic) {
		this.topic = topic;
	}
}
