package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One goods album of the mall front page.
 */
public class MallTopicBean extends MBaseBean {
}
