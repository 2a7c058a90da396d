package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The paying user part of the mall pay info reply.
 */
public class MallPayUserBean extends MBaseBean {
}
