package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One goods item listed under a mall special topic.
 */
public class RelatedGoodsBean extends MBaseBean {
}
