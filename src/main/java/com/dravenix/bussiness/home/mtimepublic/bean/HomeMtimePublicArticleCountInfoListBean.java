package com.dravenix.bussiness.home.mtimepublic.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** The counts of a page of the public-account feed, in the order of its articles. */
public class HomeMtimePublicArticleCountInfoListBean extends MBaseBean {
    public List<HomeMtimePublicArticleCountInfoBean> list;
}
