/*
 * Wraps a single list of NewsRecommendBean entries, which stays null until setNewsList is called.
 */
package com.dravenix.beans;

import java.util.List;

public class NewsRecommendListBean {
    private List<NewsRecommendBean> newsList;

    public List<NewsRecommendBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsRecommendBean> newsList) {
        this.newsList = newsList;
    }
}
