/*
 * Groups the data for one home index result: a search bar text, two FirstPageAdvList lists, mall
 * recommendations, mall entries, special topics and live items. All accessors store and return
 * references directly with no defaults, so every list and the single live item stay null until
 * set. HomeLiveItem appears both as the single live field and as the element type of liveList, and
 * the class keeps the two unrelated.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.bean.MallSpecialTopicBean;

import java.util.List;

public class HomeIndexBean {
    /**
     * A plain string, returned as stored and possibly null.
     */
    private String searchBarDescribe;
    /**
     * topPosters and advList share the FirstPageAdvList element type but are separate lists, so
     * setting one does not affect the other.
     */
    private List<FirstPageAdvList> topPosters;
    private List<FirstPageAdvList> advList;
    private List<HomeMallRecommendBean> mallRecommends;
    private List<FirstPageMallEntryBean> mallEntrys;
    private List<MallSpecialTopicBean> specialTopicList;

    /**
     * Single live item kept alongside liveList; neither is derived from the other here.
     */
    private HomeLiveItem live;
    private List<HomeLiveItem> liveList;

    public String getSearchBarDescribe() {
        return searchBarDescribe;
    }

    public void setSearchBarDescribe(String searchBarDescribe) {
        this.searchBarDescribe = searchBarDescribe;
    }

    /**
     * Returns the list itself, so changes made by the caller alter the stored list.
     */
    public List<FirstPageAdvList> getTopPosters() {
        return topPosters;
    }

    public void setTopPosters(List<FirstPageAdvList> topPosters) {
        this.topPosters = topPosters;
    }

    public List<FirstPageAdvList> getAdvList() {
        return advList;
    }

    public void setAdvList(List<FirstPageAdvList> advList) {
        this.advList = advList;
    }

    public List<HomeMallRecommendBean> getMallRecommends() {
        return mallRecommends;
    }

    public void setMallRecommends(List<HomeMallRecommendBean> mallRecommends) {
        this.mallRecommends = mallRecommends;
    }

    public List<FirstPageMallEntryBean> getMallEntrys() {
        return mallEntrys;
    }

    public void setMallEntrys(List<FirstPageMallEntryBean> mallEntrys) {
        this.mallEntrys = mallEntrys;
    }

    public List<MallSpecialTopicBean> getSpecialTopicList() {
        return specialTopicList;
    }

    public void setSpecialTopicList(List<MallSpecialTopicBean> specialTopicList) {
        this.specialTopicList = specialTopicList;
    }

    public HomeLiveItem getLive() {
        return live;
    }

    public void setLive(HomeLiveItem live) {
        this.live = live;
    }

    public List<HomeLiveItem> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<HomeLiveItem> liveList) {
        this.liveList = liveList;
    }
}
