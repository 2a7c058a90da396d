package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One page of official broadcasts and the total count for paging.
 */
public class BroadcastListBean extends MBaseBean {

    private List<BroadcastBean> broadcastList;
    private int totalcount;

    public List<BroadcastBean> getBroadcastList() {
        return broadcastList;
    }

    public int getTotalcount() {
        return totalcount;
    }
}
