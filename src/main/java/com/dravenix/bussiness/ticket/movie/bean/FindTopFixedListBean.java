/*
 * Holds a list of FindTopFixedBean entries in topList on top of MBaseBean, with a plain getter and
 * setter.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.FindTopFixedBean;

import java.util.List;

public class FindTopFixedListBean extends MBaseBean {
    private List<FindTopFixedBean> topList;

    public List<FindTopFixedBean> getTopList() {
        return topList;
    }

    public void setTopList(List<FindTopFixedBean> topList) {
        this.topList = topList;
    }
}
