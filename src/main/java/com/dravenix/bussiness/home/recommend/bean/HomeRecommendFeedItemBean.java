package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.bussiness.home.bean.HomeFeedItemBean;

/**
 * An item of the home page's recommendation feed; an advert (contentType 3) carries its adv.
 */
public class HomeRecommendFeedItemBean extends HomeFeedItemBean {
    public HomeRecommendFeedAdvBean adv;

    public HomeRecommendFeedAdvBean getAdv() {
        return adv;
    }
}
