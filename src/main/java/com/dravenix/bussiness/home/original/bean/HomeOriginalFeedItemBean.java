package com.dravenix.bussiness.home.original.bean;

import com.dravenix.bussiness.home.bean.HomeFeedItemBean;

/**
 * An item of the home page's original-content feed; an advert (contentType 3) carries its adv.
 */
public class HomeOriginalFeedItemBean extends HomeFeedItemBean {
    public HomeOriginalFeedAdvBean adv;
}
