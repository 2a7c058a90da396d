/*
 * Feed item that adds per-article count info to the inherited item fields, plus a setter for the
 * inherited relatedId, the value HomeMtimePublicFeedListBean joins into its article id string.
 */
package com.dravenix.bussiness.home.mtimepublic.bean;

import com.dravenix.bussiness.home.bean.HomeFeedItemBean;

public class HomeMtimePublicFeedItemBean extends HomeFeedItemBean {
    public HomeMtimePublicArticleCountInfoBean countInfo;

    public HomeMtimePublicArticleCountInfoBean getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(HomeMtimePublicArticleCountInfoBean countInfo) {
        this.countInfo = countInfo;
    }

    public void setRelatedId(long relatedId) {
        this.relatedId = relatedId;
    }
}
