package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.base.bean.MBaseBean;

/** A reason a reader gives for not liking a feed item. */
public class HomeRecommendFeedLogxBean extends MBaseBean {
    public int categoryType;
    public String name;
}
