/*
 * Gathers the parts of a live-list response as one GridItem: ads, dynamic appointments, live
 * previews, ongoing lives and wonder VODs. The adapter reads only its ads, for an ad row, and
 * needs that list to be non-null.
 */
package com.dravenix.mlive.logic.livelist;

import com.dravenix.mlive.model.response.LiveAdDataModel;

import java.util.List;

public class LiveListModel extends GridItem {
    /**
     * Each list stays null until its setter runs, and each setter keeps the given reference rather
     * than copying it.
     */
    private List<LiveAdDataModel> ads;
    private List<LiveListItemModel> dynamicAppoints;
    private List<LiveListItemModel> livePreviews;
    private List<LiveListItemModel> livings;
    private List<LiveListItemModel> wonderVods;

    public LiveListModel() {
    }

    /**
     * Forwards the row title, type, paddings and span size to GridItem, so one instance can go
     * straight into the adapter's list.
     */
    public LiveListModel(String itemTitle, int type, int paddingTop, int paddingBottom, int spanSize) {
        super(itemTitle, type, paddingTop, paddingBottom, spanSize);
    }

    public List<LiveAdDataModel> getAds() {
        return ads;
    }

    public void setAds(List<LiveAdDataModel> ads) {
        this.ads = ads;
    }

    public List<LiveListItemModel> getDynamicAppoints() {
        return dynamicAppoints;
    }

    public void setDynamicAppoints(List<LiveListItemModel> dynamicAppoints) {
        this.dynamicAppoints = dynamicAppoints;
    }

    public List<LiveListItemModel> getLivePreviews() {
        return livePreviews;
    }

    public void setLivePreviews(List<LiveListItemModel> livePreviews) {
        this.livePreviews = livePreviews;
    }

    public List<LiveListItemModel> getLivings() {
        return livings;
    }

    public void setLivings(List<LiveListItemModel> livings) {
        this.livings = livings;
    }

    public List<LiveListItemModel> getWonderVods() {
        return wonderVods;
    }

    public void setWonderVods(List<LiveListItemModel> wonderVods) {
        this.wonderVods = wonderVods;
    }

}
