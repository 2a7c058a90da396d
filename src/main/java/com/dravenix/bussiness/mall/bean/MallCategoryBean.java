package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One goods category of the mall front page.
 */
public class MallCategoryBean extends MBaseBean {
}
