package com.dravenix.bussiness.home.original.bean;

import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedAdvBean;

/** The advert of an original feed item: placed and linked as a recommend feed advert. */
public class HomeOriginalFeedAdvBean extends HomeRecommendFeedAdvBean {
}
