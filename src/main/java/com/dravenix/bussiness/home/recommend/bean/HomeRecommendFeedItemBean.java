package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.bussiness.home.bean.HomeFeedItemBean;

/**
 * An item of the home page's recommendation feed.
 */
public class HomeRecommendFeedItemBean extends HomeFeedItemBean {
}
