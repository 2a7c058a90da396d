/*
 * Data holder extending BaseBean with three string fields, applink data, reach id and statistics
 * data, each read and written through a plain getter and setter with no checks or conversion.
 */
package com.dravenix.beans;

import com.dravenix.base.bean.BaseBean;

public class GetPushInfoBean extends BaseBean {
    private String applinkData;
    private String reach_id;
    private String statisticsData;

    public String getApplinkData() {
        return applinkData;
    }

    public void setApplinkData(String applinkData) {
        this.applinkData = applinkData;
    }

    public String getStatisticsData() {
        return statisticsData;
    }

    public void setStatisticsData(String statisticsData) {
        this.statisticsData = statisticsData;
    }

    public String getReach_id() {
        return reach_id;
    }

    public void setReach_id(String reach_id) {
        this.reach_id = reach_id;
    }
}
