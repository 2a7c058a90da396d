package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A way the price of goods is lowered (a promotion of the goods).
 */
public class MallMainpropBean extends MBaseBean {
}
