package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One navigator icon of the mall front page.
 */
public class MallNavigatorIcon extends MBaseBean {
}
