package com.dravenix.statistic.large;

import com.dravenix.statistic.large.bean.H5ApplinkBean;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.frame.utils.LogWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * The page statistics of the Java screens: each page bean submitted is written to the statistics
 * log (tag "statistic") as its JSON. The helpers build the beans' parts: the refer of a web page
 * and the business parameters of a topic, video or comment page.
 */
public class StatisticManager {

    public static final String TAG = "statistic";

    private static final StatisticManager INSTANCE = new StatisticManager();

    public static StatisticManager getInstance() {
        return INSTANCE;
    }

    /** The page name and refer of the last page submitted. */
    private final Map<String, String> pageParams = new HashMap<>();

    private StatisticManager() {
    }

    /** The page name ("pn") and refer of the last page submitted; empty before the first. */
    public synchronized Map<String, String> getPageParams() {
        return new HashMap<>(pageParams);
    }

    /** Forgets the last page (a new session starts without a refer). */
    public synchronized void release() {
        pageParams.clear();
    }

    /** Records one page event; a bean without page name is not sent. */
    public void submit(StatisticPageBean bean) {
        if (bean == null) {
            return;
        }
        synchronized (this) {
            pageParams.clear();
            if (bean.pageName != null) {
                pageParams.put("pn", bean.pageName);
            }
            if (bean.refer != null) {
                pageParams.put("refer", bean.refer);
            }
        }
        String json = bean.toString();
        if (json.length() > 0) {
            LogWriter.i(TAG, json);
        }
    }

    public void report(StatisticPageBean bean) {
        submit(bean);
    }

    public void track(StatisticPageBean bean) {
        submit(bean);
    }

    public void record(StatisticPageBean bean) {
        submit(bean);
    }

    public void statisticPage(StatisticPageBean bean) {
        submit(bean);
    }

    public void sendStatistic(StatisticPageBean bean) {
        submit(bean);
    }

    /** A page shown, how long it stayed, a page closed: page events like the others. */
    public void trackOpen(StatisticPageBean bean) {
        submit(bean);
    }

    public void trackTiming(StatisticPageBean bean) {
        submit(bean);
    }

    public void trackClose(StatisticPageBean bean) {
        submit(bean);
    }

    public void trackPage(StatisticPageBean bean) {
        submit(bean);
    }

    // -------------------------- parts of the beans -------------------------- //

    /** The refer of a web page: {"pn":"webview","url":url}. */
    public static String buildRefer(String url) {
        return new H5ApplinkBean(url).toString();
    }

    public static String buildSelfUrl(String url) {
        return buildRefer(url);
    }

    public static String convertUrl(String url) {
        return buildRefer(url);
    }

    public static String encodeUrl(String url) {
        return buildRefer(url);
    }

    public static String formatUrl(String url) {
        return buildRefer(url);
    }

    public static String fromUrl(String url) {
        return buildRefer(url);
    }

    public static String getPageIdFromUrl(String url) {
        return buildRefer(url);
    }

    public static String getSourceData(String url) {
        return buildRefer(url);
    }

    /** The business parameters of a topic page: its topic, video and comment ids (empty ones left out). */
    public static Map<String, String> buildParams(String topicId, String videoId, String commentId) {
        Map<String, String> params = new HashMap<>();
        putIfSet(params, "topicID", topicId);
        putIfSet(params, "videoID", videoId);
        putIfSet(params, "commentID", commentId);
        return params;
    }

    public static Map<String, String> buildTrackParams(String topicId, String videoId, String commentId) {
        return buildParams(topicId, videoId, commentId);
    }

    /** The "goto" parameter of a banner: its type and address. */
    public static String encodeGoto(String gotoType, String url) {
        return gotoType + "_" + (url == null ? "" : url);
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (value != null && value.length() > 0) {
            params.put(key, value);
        }
    }
}
