package com.dravenix.bussiness.home.original.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** A page of the home page's original-content feed. */
public class HomeOriginalFeedListBean extends MBaseBean {
    public List<HomeOriginalFeedItemBean> list;
}
