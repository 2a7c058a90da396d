package com.dravenix.bussiness.home.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One entry of the home page's navigation (a tab of the home pager).
 */
public class HomeNavItemBean extends MBaseBean {
}
