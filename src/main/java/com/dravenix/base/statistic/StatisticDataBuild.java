package com.dravenix.base.statistic;

import com.dravenix.statistic.large.bean.StatisticPageBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a page statistic: the page opened from refer, the action and its details as business
 * parameters (empty ones left out), then the extra parameters.
 */
public class StatisticDataBuild {

    public static StatisticPageBean assemble(String refer, String pageName, String action, String product,
                                             String producttype, String appversion, String screentype,
                                             String resolution, Map<String, String> extraParams) {
        StatisticPageBean bean = new StatisticPageBean();
        bean.refer = refer;
        bean.pageName = pageName;
        Map<String, String> params = new HashMap<>();
        put(params, "action", action);
        put(params, "product", product);
        put(params, "producttype", producttype);
        put(params, "appversion", appversion);
        put(params, "screentype", screentype);
        put(params, "resolution", resolution);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        bean.businessParam = params;
        return bean;
    }

    /**
     * An event of a page: its id and position, the clicked element's name and value, then the
     * extra parameters.
     */
    public static StatisticPageBean assemble(String refer, String pageName, String eventId, String eventIndex,
                                             String clickName, String clickValue, Map<String, String> extraParams) {
        StatisticPageBean bean = new StatisticPageBean();
        bean.refer = refer;
        bean.pageName = pageName;
        Map<String, String> params = new HashMap<>();
        put(params, "event", eventId);
        put(params, "index", eventIndex);
        put(params, "name", clickName);
        put(params, "value", clickValue);
        if (extraParams != null) {
            params.putAll(extraParams);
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
