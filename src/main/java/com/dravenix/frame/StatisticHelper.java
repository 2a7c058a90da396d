package com.dravenix.frame;

import android.content.Context;
import android.content.Intent;

import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.frame.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The statistics of one page (or dialog) that is no {@link BaseActivity}: its name, the refer it
 * was opened with and the business parameters of all its events. It makes the page's events (the
 * path of the clicked element, area1/num1 .. area3/num3) and the page itself as the refer of the
 * pages it opens; onResume/onPause send how long it was shown.
 */
public class StatisticHelper {

    private String pageName = "";
    private String refer = "";
    private String eventName = "";
    private final Map<String, String> baseParams = new HashMap<>();
    private long resumeTime;

    /** The refer the intent of a page was opened with ("" when none). */
    public static String getFromTag(Intent intent) {
        String refer = intent == null ? null : intent.getStringExtra(BaseActivity.KEY_REFER);
        return refer == null ? "" : refer;
    }

    // -------------------------- the page -------------------------- //

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageLabel(String pageName) {
        setPageName(pageName);
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageLabel() {
        return pageName;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getRefer() {
        return refer;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void putBaseParam(String key, String value) {
        baseParams.put(key, value);
    }

    public void addBaseParam(String key, String value) {
        putBaseParam(key, value);
    }

    public Map<String, String> getBaseParams() {
        return baseParams;
    }

    /** This page as the refer of the pages it opens: its name, its refer and its parameters. */
    public StatisticPageBean getCurrentPage() {
        StatisticPageBean bean = new StatisticPageBean();
        bean.pageName = pageName;
        bean.refer = refer;
        bean.businessParam = new HashMap<>(baseParams);
        return bean;
    }

    public StatisticPageBean getPageInfo() {
        return getCurrentPage();
    }

    public StatisticPageBean getStatisticInfo() {
        return getCurrentPage();
    }

    public StatisticPageBean getPageId() {
        return getCurrentPage();
    }

    public StatisticPageBean getPageBean() {
        return getCurrentPage();
    }

    public StatisticPageBean build() {
        return getCurrentPage();
    }

    // -------------------------- events -------------------------- //

    /**
     * An event of this page: the path of the element (area and number, three levels deep) and
     * the page's parameters with params.
     */
    public StatisticPageBean assemble(String area1, String num1, String area2, String num2, String area3,
                                      String num3, Map<String, String> params) {
        StatisticPageBean bean = getCurrentPage();
        bean.path = new HashMap<>();
        bean.path.put("area1", area1);
        bean.path.put("num1", num1);
        bean.path.put("area2", area2);
        bean.path.put("num2", num2);
        bean.path.put("area3", area3);
        bean.path.put("num3", num3);
        if (params != null) {
            bean.businessParam.putAll(params);
        }
        return bean;
    }

    public StatisticPageBean buildEvent(String area1, String num1, String area2, String num2, String area3,
                                        String num3, Map<String, String> params) {
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    public StatisticPageBean createEvent(String area1, String num1, String area2, String num2, String area3,
                                         String num3, Map<String, String> params) {
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    /** The business parameters of the page's events, to which an event adds its own. */
    public Map<String, String> getPageParams() {
        return baseParams;
    }

    public StatisticPageBean createPageBean(String area1, String num1, String area2, String num2, String area3,
                                            String num3, Map<String, String> params) {
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    public StatisticPageBean track(String area1, String num1, String area2, String num2, String area3,
                                   String num3, Map<String, String> params) {
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    /** An event of element area2 in area1, with these parameters. */
    public StatisticPageBean assemble(Map<String, String> params, String area1, String area2) {
        return assemble(area1, null, area2, null, null, null, params);
    }

    /** An event of element area3 of area2 in area1, with these parameters. */
    public StatisticPageBean assemble(Map<String, String> params, String area1, String area2, String area3) {
        return assemble(area1, null, area2, null, area3, null, params);
    }

    /** An event of the element at num2 in area2 of area1, with these parameters. */
    public StatisticPageBean assembleWithIndex(Map<String, String> params, String area1, String num1, String area2,
                                               String num2, String area3) {
        return assemble(area1, num1, area2, num2, area3, null, params);
    }

    /** An event of element action in area, its parameters written out as text. */
    public StatisticPageBean trackEvent(Map<String, ?> params, String area, String action) {
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                values.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return assemble(area, null, action, null, null, null, values);
    }

    // -------------------------- time shown -------------------------- //

    public void onResume(Context context) {
        resumeTime = System.currentTimeMillis();
    }

    /** Sends how long the page was shown since onResume. */
    public void onPause(Context context) {
        if (resumeTime == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("duration", String.valueOf(System.currentTimeMillis() - resumeTime));
        resumeTime = 0;
        StatisticManager.getInstance().submit(assemble("timing", null, null, null, null, null, params));
    }
}
