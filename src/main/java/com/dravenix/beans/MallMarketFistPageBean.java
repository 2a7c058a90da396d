/*
 * Holds the content blocks of one page: a search-bar text, a background image string, lists of
 * scroll images, navigator icons, categories and topics, and three cell objects. Getters return
 * the stored references directly, so a caller that adds to a returned list changes this bean's
 * list. Setters replace references without copying them or checking for null.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.bean.MallTopicBean;
import com.dravenix.bussiness.mall.bean.MallUrlAndImgBean;
import com.dravenix.bussiness.mall.bean.MallCategoryBean;
import com.dravenix.bussiness.mall.bean.MallCellAAndB;
import com.dravenix.bussiness.mall.bean.MallNavigatorIcon;

import java.util.ArrayList;
import java.util.List;

public class MallMarketFistPageBean {
	private String searchBarDescribe;
	private String navBackgroundBigImg;
	/**
	 * The four lists start empty, so their getters return non-null unless a setter has stored
	 * null.
	 */
	private List<MallUrlAndImgBean> scrollImg = new ArrayList<MallUrlAndImgBean>();
	private List<MallNavigatorIcon> navigatorIcon = new ArrayList<MallNavigatorIcon>();
	/**
	 * cellA and cellB share the MallCellAAndB type, and all three cell fields start null until
	 * set.
	 */
	private MallCellAAndB cellA;
	private MallCellAAndB cellB;
	/**
	 * MallCellC has no import and so resolves from this package, unlike the other element types,
	 * which come from the mall bean package.
	 */
	private MallCellC cellC;
	private List<MallCategoryBean> category = new ArrayList<MallCategoryBean>();
	private List<MallTopicBean> topic = new ArrayList<MallTopicBean>();

	public String getSearchBarDescribe() {
		return this.searchBarDescribe;
	}

	public void setSearchBarDescribe(final String searchBarDescribe) {
		this.searchBarDescribe = searchBarDescribe;
	}

	public String getNavBackgroundBigImg() {
		return this.navBackgroundBigImg;
	}

	public void setNavBackgroundBigImg(final String navBackgroundBigImg) {
		this.navBackgroundBigImg = navBackgroundBigImg;
	}

	public List<MallUrlAndImgBean> getScrollImg() {
		return this.scrollImg;
	}

	public void setScrollImg(final List<MallUrlAndImgBean> scrollImg) {
		this.scrollImg = scrollImg;
	}

	public List<MallNavigatorIcon> getNavigatorIcon() {
		return this.navigatorIcon;
	}

	public void setNavigatorIcon(final List<MallNavigatorIcon> navigatorIcon) {
		this.navigatorIcon = navigatorIcon;
	}

	public MallCellAAndB getCellA() {
		return this.cellA;
	}

	public void setCellA(final MallCellAAndB cellA) {
		this.cellA = cellA;
	}

	public MallCellAAndB getCellB() {
		return this.cellB;
	}

	public void setCellB(final MallCellAAndB cellB) {
		this.cellB = cellB;
	}

	public MallCellC getCellC() {
		return this.cellC;
	}

	public void setCellC(final MallCellC cellC) {
		this.cellC = cellC;
	}

	public List<MallCategoryBean> getCategory() {
		return this.category;
	}

	public void setCategory(final List<MallCategoryBean> category) {
		this.category = category;
	}

	public List<MallTopicBean> getTopic() {
		return this.topic;
	}

	public void setTopic(final List<MallTopicBean> topic) {
		this.topic = topic;
	}

}
