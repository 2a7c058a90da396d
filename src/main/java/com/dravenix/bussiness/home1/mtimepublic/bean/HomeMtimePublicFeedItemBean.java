/*
 * Feed item that adds a related article id and its count info to HomeFeedItemBean;
 * HomeMtimePublicFeedListBean reads the id and later fills countInfo.
 */
package com.dravenix.bussiness.home1.mtimepublic.bean;

import com.dravenix.bussiness.home1.bean.HomeFeedItemBean;

public class HomeMtimePublicFeedItemBean extends HomeFeedItemBean {

    /**
     * Joined by HomeMtimePublicFeedListBean.getArticleIds, so each item contributes one id to the
     * pipe-separated string.
     */
    public long relatedId;
    /**
     * Set by position from HomeMtimePublicFeedListBean.setArticleCountInfo.
     */
    public HomeMtimePublicArticleCountInfoBean countInfo;

    public HomeMtimePublicFeedItemBean() {
    }

    public long getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(long relatedId) {
        this.relatedId = relatedId;
    }

    public HomeMtimePublicArticleCountInfoBean getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(HomeMtimePublicArticleCountInfoBean countInfo) {
        this.countInfo = countInfo;
    }
}
