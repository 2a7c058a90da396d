/*
 * Holds one response of the recommended feed: three lists of feed items and a flag telling whether
 * older history follows. Each of the four public fields also has a plain getter and setter, so
 * callers may read either way.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

import java.util.List;

/**
 * 猜你喜欢的返回结构
 */
public class HomeRecommendFeedListBean implements ObfuscateKeep {
    public List<HomeRecommendFeedItemBean> list;
    /**
     * Read through isHasNextHistory; stays false unless the parsed data sets it.
     */
    public boolean hasNextHistory;
    public List<HomeRecommendFeedItemBean> top;
    public List<HomeRecommendFeedItemBean> rcmd;

    public List<HomeRecommendFeedItemBean> getList() {
        return list;
    }

    public void setList(List<HomeRecommendFeedItemBean> list) {
        this.list = list;
    }

    public boolean isHasNextHistory() {
        return hasNextHistory;
    }

    public void setHasNextHistory(boolean hasNextHistory) {
        this.hasNextHistory = hasNextHistory;
    }

    public List<HomeRecommendFeedItemBean> getTop() {
        return top;
    }

    public void setTop(List<HomeRecommendFeedItemBean> top) {
        this.top = top;
    }

    public List<HomeRecommendFeedItemBean> getRcmd() {
        return rcmd;
    }

    public void setRcmd(List<HomeRecommendFeedItemBean> rcmd) {
        this.rcmd = rcmd;
    }
}
