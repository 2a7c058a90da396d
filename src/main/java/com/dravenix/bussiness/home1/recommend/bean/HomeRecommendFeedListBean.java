/*
 * Holds one feed response split into three item lists (pinned top items, ordinary items and sticky
 * recommended items) together with the hasNextHistory flag, each reachable through a public field
 * or through its getter and setter.
 */
package com.dravenix.bussiness.home1.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

import java.util.List;

/**
 * 信息流各项接口返回的数据集合。
 */
public class HomeRecommendFeedListBean implements ObfuscateKeep {
    /**
     * All three lists share one element type, so the field an item sits in is the only record of
     * its group.
     */
    public List<HomeRecommendFeedItemBean> top;//置顶
    public List<HomeRecommendFeedItemBean> list;//普通
    public List<HomeRecommendFeedItemBean> rcmd;//粘性
    public boolean hasNextHistory;

    public boolean isHasNextHistory() {
        return hasNextHistory;
    }

    public void setHasNextHistory(boolean hasNextHistory) {
        this.hasNextHistory = hasNextHistory;
    }

    public List<HomeRecommendFeedItemBean> getRcmd() {
        return rcmd;
    }

    public void setRcmd(List<HomeRecommendFeedItemBean> rcmd) {
        this.rcmd = rcmd;
    }

    public List<HomeRecommendFeedItemBean> getList() {
        return list;
    }

    public void setList(List<HomeRecommendFeedItemBean> list) {
        this.list = list;
    }

    public List<HomeRecommendFeedItemBean> getTop() {
        return top;
    }

    public void setTop(List<HomeRecommendFeedItemBean> top) {
        this.top = top;
    }
}
