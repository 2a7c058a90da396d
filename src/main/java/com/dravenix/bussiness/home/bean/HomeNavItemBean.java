package com.dravenix.bussiness.home.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One entry of the home page's navigation (a tab of the home pager).
 */
public class HomeNavItemBean extends MBaseBean {
    /** The tab's title. */
    public String name;
    /** Which page the tab shows (see HomeNavCache.createFragment). */
    public int type;
}
