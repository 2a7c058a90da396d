package com.dravenix.bussiness.home.trailer.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A trailer of the home page's trailer list.
 */
public class HomeTrailerBean extends MBaseBean {
}
