package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

/** A page of the old home tab's recommendation feed; count is the number of pages. */
public class HomeFeedAllBean {
    private int count;
    private List<HomeFeedBean> data = new ArrayList<HomeFeedBean>();

    public int getCount() {
        return count;
    }

    public List<HomeFeedBean> getData() {
        return data;
    }
}
