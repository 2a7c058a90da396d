package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The activity picture of cell A or B of the mall front page.
 */
public class MallCellAAndB extends MBaseBean {
}
