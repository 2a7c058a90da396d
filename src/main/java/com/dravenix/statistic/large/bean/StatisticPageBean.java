package com.dravenix.statistic.large.bean;

import android.text.TextUtils;

import com.dravenix.base.bean.BaseBean;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.statistic.large.StatisticManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计pn的bean
 */

public class StatisticPageBean extends BaseBean {
    public String pageName;//当前页面名称
    public String refer;//当前页面的来源页面名称
    public Map<String,String> path;//从首页到当前页的路径
    public Map<String,String> businessParam;//业务参数 用来区分业务

    @Override
    public String toString() {
        String json = "";
        if (!TextUtils.isEmpty(pageName)) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("pn", pageName);
            if (path != null && path.size() > 0) {
                paramMap.putAll(path);
            }
            if (businessParam != null && businessParam.size() > 0) {
                paramMap.putAll(businessParam);
            }
            json = MJsonUtils.toString(paramMap);
        }
        return json;
    }

    /** Sends this event and answers it as text (the refer that goes to the page it opens). */
    public String submit() {
        StatisticManager.getInstance().submit(this);
        return toString();
    }

    public String send() {
        return submit();
    }

    /** This event as text, without sending it. */
    public String build() {
        return toString();
    }

    public String toStatisticString() {
        return toString();
    }

    /** This event as the refer of the page it opens. */
    public String getReferer() {
        return toString();
    }
}
