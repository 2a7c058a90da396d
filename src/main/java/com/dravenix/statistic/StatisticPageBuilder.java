package com.dravenix.statistic;

import com.dravenix.statistic.large.bean.StatisticPageBean;

import java.util.HashMap;
import java.util.Map;

/**
 * A page event of a page (pageTag) opened from fromPage: the action and what it was about (tab,
 * movie, a note) go with the extra parameters; empty values are left out.
 */
public class StatisticPageBuilder {

    public static StatisticPageBean build(String fromPage, String pageTag, String action, String tabId, String tabName,
                                          String movieId, String movieName, String info, Map<String, String> extra) {
        StatisticPageBean bean = new StatisticPageBean();
        bean.pageName = pageTag;
        bean.refer = fromPage;
        Map<String, String> params = new HashMap<>();
        put(params, "action", action);
        put(params, "tabId", tabId);
        put(params, "tabName", tabName);
        put(params, "movieId", movieId);
        put(params, "movieName", movieName);
        put(params, "info", info);
        if (extra != null) {
            params.putAll(extra);
        }
        bean.businessParam = params;
        return bean;
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}
