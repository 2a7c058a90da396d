/*
 * Holds public string fields for session, reach, platform, city and mu, with no behaviour.
 */
package com.dravenix.statistic.large.bean;

import com.dravenix.base.bean.BaseBean;

public class StatisticH5Bean extends BaseBean {
    public String session_id;
    public String reach_id;
    public String platform;
    public String city_id;
    public String city_name;
    public String mu;
}
