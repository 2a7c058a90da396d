package com.dravenix.bussiness.home.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * An item of a home page feed: what it is (contentType 3 is an advert, never kept in the local
 * feed history) and the id of the article, video ... it shows.
 */
public class HomeFeedItemBean extends MBaseBean {
    public int contentType;
    public long relatedId;
}
